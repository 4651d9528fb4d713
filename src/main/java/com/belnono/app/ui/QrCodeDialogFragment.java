/*
 * Shows the stored customer's QR code in a dialog. onCreateView inflates the layout, then
 * onViewCreated finds the image view and loads the image from the customer's QR code link through
 * ImageLoader2.
 */
package com.belnono.app.ui;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.models.Customer;
import com.shawnlin.preferencesmanager.PreferencesManager;

public class QrCodeDialogFragment extends DialogFragment {
  public static QrCodeDialogFragment newInstance() {
    QrCodeDialogFragment fragment = new QrCodeDialogFragment();
    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    return fragment;
  }

  ImageView qrCodeView;

  /**
   * Expects qrCodeView to be bound and a customer to be stored under customer_pref before it runs.
   */
  public void loadQrCode(){
    Customer customer = PreferencesManager.getObject("customer_pref",Customer.class);
    ImageLoader2.loadUrl(customer.getQrCodeLink(), qrCodeView);
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_qr_code, null);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    qrCodeView = view.findViewById(R.id.ivQRCode);
    // Lets the dialog be dismissed with the back button.
    setCancelable(true);
    loadQrCode();
  }
}
