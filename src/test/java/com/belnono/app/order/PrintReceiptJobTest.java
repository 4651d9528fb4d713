/*
 * Checks that a receipt for a delivered cash order reaches a Bluetooth printer.
 * deliverOrderOfTwoBottles signs in, opens MainActivity with the delivered-notification action,
 * adds two items on CreateOrderFragment2, saves and confirms the order, and waits until printing
 * is allowed. The test then turns Bluetooth off, presses print, reports a found device by
 * broadcast and picks it in BluetoothPrinterDialog. The text BluetoothConnectionInsecure records
 * for that address is then compared with the expected receipt layout.
 */
package com.belnono.app.order;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.fcm_new.NotificationAction;
import com.belnono.app.stubs.server.ApiServer;
import com.zebra.sdk.comm.BluetoothConnectionInsecure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The receipt of a delivered order printed over Bluetooth, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PrintReceiptJobTest {
    /**
     * The device address the found-device broadcast reports and the printed text is looked up by.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    private ApiServer server;
    private Activity main;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        useApi(server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void printingADeliveredOrderTurnsBluetoothOnAndSendsTheReceiptToTheChosenPrinter() {
        CreateOrderFragment2 order = deliverOrderOfTwoBottles();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts off, so the test can show that printing turns it on and starts a scan.
        shadowOf(bluetooth).setEnabled(false);

        click(order, R.id.co_print);
        // The dialog is looked up by the tag it is shown with.
        BluetoothPrinterDialog dialog = (BluetoothPrinterDialog) main.getFragmentManager().findFragmentByTag("dialog");
        assertTrue(bluetooth.isEnabled());
        assertTrue(bluetooth.isDiscovering());

        // The Bluetooth stack reports the printer it found.
        BluetoothDevice printer = bluetooth.getRemoteDevice(PRINTER);
        shadowOf(printer).setName("Zebra ZQ320");
        // Simulates discovery finding the device; the dialog's receiver adds one button for it.
        main.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        idleFor(100);
        LinearLayout devices = dialog.getView().findViewById(R.id.linearlayoutdevices);
        assertEquals(1, devices.getChildCount());
        // The button label is the device name, a colon and a space, then the address.
        assertEquals("Zebra ZQ320: " + PRINTER, ((Button) devices.getChildAt(0)).getText().toString());

        devices.getChildAt(0).performClick();
        // Printing happens off the main thread, so the test polls until text has been recorded for
        // this address.
        waitFor(() -> !BluetoothConnectionInsecure.getPrintedText(PRINTER).isEmpty());
        String receipt = BluetoothConnectionInsecure.getPrintedText(PRINTER);
        assertEquals("Printed Successfully", ShadowToast.getTextOfLatestToast());
        // The stored company's header, the logged-in salesman, the line (name cut to 12 columns,
        // price, quantity, price with 5 % tax) and the order's totals.
        assertTrue(receipt.startsWith("           DemoCo            Demo Delivery Co.\nTel : 043000000"));
        assertTrue(receipt.contains("TRN VAT# 100200300400003"));
        assertTrue(receipt.contains("Route Code: +971500000001       Salesman: Sara"));
        // Worked line: unit price 12.0 × quantity 2 = 24.0, plus 5% tax 1.2, gives 25.2 in the
        // SubTotal column.
        assertTrue(receipt.contains("Item          Prc  Qty  SubTotal5 Gallon Bot 12.0   2       25.2\n"));
        assertTrue(receipt.contains("Sub Total:                  24.0\nTotal VAT:                   1.2\nTotal w VAT:                25.2\n"));
        // The collected amount equals the total with tax because the received amount was copied
        // from it.
        assertTrue(receipt.contains("Collected Amount:           25.2\n"));
    }

    /** Signs in, opens the order button of the History screen, orders two 5 Gallon Bottles and delivers them for cash. */
    private CreateOrderFragment2 deliverOrderOfTwoBottles() {
        Intent intent = shadowOf(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idleFor(300);
        ((EditText) login.findViewById(R.id.email)).setText("sara");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        idleFor(500);
        // The DELIVERED action extra makes MainActivity open the screen that has the customer
        // order button.
        main = Robolectric.buildActivity(MainActivity.class, next[0].putExtra("action", NotificationAction.DELIVERED.getValue())).setup().get();
        idleFor(300);
        click(current(), R.id.btn_customer_order);
        CreateOrderFragment2 order = (CreateOrderFragment2) current();
        // The order number is filled in asynchronously, and the item flow depends on it being
        // there.
        waitFor(() -> !text(order, R.id.co_order_number).isEmpty());

        click(order, R.id.co_add_item);
        Fragment picker = current();
        View quantity = picker.getView().findViewById(R.id.sp_quantity);
        ((EditText) quantity.findViewWithTag("quantity_view")).setText("0");
        quantity.findViewById(R.id.qty_up).performClick();
        quantity.findViewById(R.id.qty_up).performClick();
        // Allows the quantity changes to settle before the item is added.
        idleFor(600);
        click(picker, R.id.sp_add_item);
        click(picker, R.id.sp_add_final_items);

        click(order, R.id.co_save);
        // The save button being disabled shows that the save has finished.
        waitFor(() -> !order.getView().findViewById(R.id.co_save).isEnabled());
        idleFor(300);
        ((EditText) order.getView().findViewById(R.id.et_received_amount)).setText(text(order, R.id.txt_total_with_taxs));
        click(order, R.id.co_confirmed);
        // Print becomes available only once the delivery is confirmed.
        waitFor(() -> order.getView().findViewById(R.id.co_print).isEnabled());
        return order;
    }

    private Fragment current() {
        // The fragment now shown in the content frame, read again after each navigation step.
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Every click is followed by an idle, so the fragment changes it starts have finished
        // before the next lookup.
        idleFor(300);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
