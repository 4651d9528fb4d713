/*
 * Shows a dialog that lists nearby Bluetooth devices and sends the shared print text to whichever
 * one the user taps. onCreateView sets up the window, then initViews registers a broadcast
 * receiver before starting discovery, so every discovery event reaches that receiver. The receiver
 * adds one button per newly found device and drives the progress bar on discovery start and
 * finish. It also restarts discovery once the adapter reports STATE_ON. printContent is static, so
 * setPrintContent must be called before a device is tapped. The receiver is released when the
 * dialog is dismissed or when the tv_add_printer view is clicked.
 */
package com.belnono.app.order;

import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.BluetoothPrinter;

import java.io.IOException;

public class BluetoothPrinterDialog extends DialogFragment {
    /**
     * Created in registerDiscoveryReceiver and null until then, which is what
     * unregisterDiscoveryReceiver checks before unregistering.
     */
    private BroadcastReceiver discoveryReceiver = null;
    private IntentFilter discoveryFilter = null;

    private ProgressBar searchProgress;
    private LinearLayout deviceList;
    /**
     * Static, so every instance of the dialog shares it; it is sent unchanged to the tapped
     * device.
     */
    static String printContent;


    /**
     * Can run twice when the tv_add_printer click unregisters and onDismiss then runs; the field
     * is not cleared, so the second call throws IllegalArgumentException, which the catch absorbs.
     */
    private void unregisterDiscoveryReceiver() {
        try {
            if (discoveryReceiver != null)
                getActivity().unregisterReceiver(discoveryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View view = inflator.inflate(R.layout.select_printer, container, false);
        try {
            // Window features have to be requested before the dialog's content is set, so window
            // setup runs here during view creation rather than later.
            configureWindow();
            initViews(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Whatever closes the dialog, the receiver is released here so the activity stops
        // delivering Bluetooth broadcasts to it.
        unregisterDiscoveryReceiver();
    }

    /**
     * Must be called before the user taps a device, because the click handler reads printContent
     * at that moment.
     */
    public static void setPrintContent(String content) {
        printContent = content;
    }

    private void configureWindow() {
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Full-width dialog whose soft keyboard state is set to always visible.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            getDialog().getWindow().setAttributes(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * With no adapter the dialog closes at once; if enable() is refused it also closes. enable()
     * is asynchronous, so after a successful request isEnabled is usually still false; the method
     * then returns and the STATE_CHANGED branch of the receiver calls it again once the adapter is
     * on.
     */
    private void startDiscovery() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();

        if (bluetooth == null) {
            dismiss();
            return;
        }


        if (!bluetooth.isEnabled()) {
            if (!bluetooth.enable()) {
                dismiss();
                return;
            }

            // Discovery starts once the adapter reports that it has been switched on.
            if (!bluetooth.isEnabled()) {
                return;
            }
        }

        // Cancelling any running scan before clearing the list means the buttons always come from
        // this fresh scan rather than from a mix of old and new results.
        bluetooth.cancelDiscovery();
        deviceList.removeAllViews();
        bluetooth.startDiscovery();
    }

    private void initViews(View view) {
        try {
            searchProgress = (ProgressBar) view.findViewById(R.id.progressBarSearchStatus);
            deviceList = (LinearLayout) view.findViewById(R.id.linearlayoutdevices);
            searchProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#27A1CC"), PorterDuff.Mode.MULTIPLY);

            // The receiver is registered before discovery starts so that DISCOVERY_STARTED and
            // STATE_CHANGED broadcasts triggered by startDiscovery are not missed.
            registerDiscoveryReceiver();
            startDiscovery();

            // Closes the dialog without printing, releasing the receiver first.
            view.findViewById(R.id.tv_add_printer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        unregisterDiscoveryReceiver();
                        dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void registerDiscoveryReceiver() {
        discoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only ACTION_FOUND broadcasts carry a device; for the other actions this is null
                // and is never read.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    if (device == null)
                        return;

                    final String address = device.getAddress();
                    String name = device.getName();

                    // A device with no name, or one whose name is just its address, gets the label
                    // "BT"; for example, an unnamed device at address A shows as "BT: A".
                    if (name == null || name.equals(address)) {
                        name = "BT";
                    }

                    final Button button = new Button(context);
                    button.setText(name + ": " + address);

                    // Restyles every existing button and stops as soon as one already has the same
                    // "name: address" label, so repeated ACTION_FOUND broadcasts for one device
                    // produce only one button.
                    for (int i = 0; i < deviceList.getChildCount(); i++) {
                        Button dvc = (Button) deviceList.getChildAt(i);
                        dvc.setBackgroundResource(R.drawable.blue_rect_stroke);
                        dvc.setTextColor(Color.WHITE);

                        if (dvc.getText().equals(button.getText())) {
                            return;
                        }
                    }


                    button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every device button is disabled while the print is sent, so a second
                            // tap cannot start another print; they are enabled again only if
                            // sending fails.
                            Toast.makeText(getActivity(), "Connecting. please wait", Toast.LENGTH_SHORT).show();
                            deviceList.setEnabled(false);
                            for (int i = 0; i < deviceList.getChildCount(); i++) {
                                ((Button) deviceList.getChildAt(i)).setEnabled(false);
                            }

                            BluetoothPrinter printer = new BluetoothPrinter(address);
                            try {
                                // The device's response text is shown and the dialog closes; on
                                // IOException the buttons are re-enabled so the user can try
                                // again.
                                String result = printer.sendPrintCommand(printContent);
                                Toast.makeText(getActivity(), "" + result, Toast.LENGTH_LONG).show();
                                dismiss();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "Printing failed. please try again", Toast.LENGTH_LONG).show();
                                deviceList.setEnabled(true);
                                for (int i = 0; i < deviceList.getChildCount(); i++) {
                                    ((Button) deviceList.getChildAt(i)).setEnabled(true);
                                }
                            }
                        }
                    });

                    // Alpha 100 out of 255 leaves the button background partly transparent.
                    button.getBackground().setAlpha(100);
                    deviceList.addView(button);

                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                    searchProgress.setIndeterminate(true);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    searchProgress.setIndeterminate(false);
                    searchProgress.setVisibility(ProgressBar.INVISIBLE);
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // Only the STATE_ON transition restarts discovery; turning-off and error
                    // states are ignored.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        startDiscovery();
                    }
                }
            }
        };

        // These four actions are the only broadcasts onReceive handles.
        discoveryFilter = new IntentFilter();
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);

        discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(discoveryReceiver, discoveryFilter);
    }
}
