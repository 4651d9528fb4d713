/*
 * Shows a horizontal list of two payment entries, Scan & Pay and Top Up, with the balance taken
 * from the customer saved in preferences under customer_pref. setupViews binds the RecyclerView
 * and then setupPaymentMethods fills it. Tapping Top Up switches to tab 1 and opens
 * EWalletFragment, while Scan & Pay opens QrCodeDialogFragment.
 */
package com.belnono.app.ui;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.payment.PaymentMethod;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.ViewClickListener;
import com.belnono.app.models.Customer;
import com.belnono.app.models.PaymentMethods;
import com.belnono.app.order.EWalletFragment;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsFragment extends BaseFragment implements View.OnClickListener {
  private RecyclerView recyclerView;

  private void setupPaymentMethods() {
    Customer customer = PreferencesManager.getObject("customer_pref",Customer.class);

    // The label reads Out Standing Balance only for a positive balance; zero and negative balances
    // count as available.
    String title="Available Balance";
    if(customer!=null && customer.getBalance()>0){
      title="Out Standing Balance";
    }
    // Without a customer the text is just the title. A balance of 25 appends a colon and 25, while
    // -10 appends a space and 10.
    String amount=title;
    if(customer!=null){
      if(customer.getBalance()>0)
        amount=title+": "+customer.getBalance();
      else {
        // Show the available amount without its minus sign
        amount=""+Math.abs(customer.getBalance());
        amount=title+" "+amount;
      }
    }

    recyclerView.setHasFixedSize(true);

    // Entries sit side by side and scroll horizontally.
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

    final List<PaymentMethods> paymentMethods = new ArrayList<>();
    paymentMethods.add(new PaymentMethods(PaymentMethod.SCAN_AND_PAY.getValue(), "Scan &\n Pay", R.drawable.ic_qr_code));
    paymentMethods.add(new PaymentMethods(PaymentMethod.TOP_UP.getValue(), "Top Up \n "+amount, R.drawable.ic_credit_card_black_24dp));

    final PaymentMethodsAdapter paymentMethodsAdapter = new PaymentMethodsAdapter(paymentMethods, new ViewClickListener() {
      @Override
      public void onItemClick(View v, final int pos) {
          // Entries are told apart by getType, compared case-insensitively with the PaymentMethod
          // values; any other type does nothing.
          if(paymentMethods.get(pos).getType().equalsIgnoreCase(PaymentMethod.TOP_UP.getValue())) {
              // The tab is selected before EWalletFragment is shown.
              getMainActivity().selectTab(1);
              getBaseActivity().showFragment(EWalletFragment.newInstance(), true, true);
          } else if(paymentMethods.get(pos).getType().equalsIgnoreCase(PaymentMethod.SCAN_AND_PAY.getValue())){
              showQrCodeDialog();
          }
        }
      });
      recyclerView.setAdapter(paymentMethodsAdapter);

  }

  public static PaymentOptionsFragment newInstance() {
    PaymentOptionsFragment fragment = new PaymentOptionsFragment();
    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    return fragment;
  }

  private void showQrCodeDialog() {
    // The dialog is a platform DialogFragment, so it is shown with the platform FragmentManager
    // and tagged by its class name.
    FragmentManager fm = getFragmentManager();
    DialogFragment dialogFragment = QrCodeDialogFragment.newInstance();
    dialogFragment.show(fm, dialogFragment.getClass().getSimpleName());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu is not called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Clears any items already in the menu, so this screen shows none.
    menu.clear();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();


  }

  @Override
  public void onPause() {
    super.onPause();

  }

  @Override
  public void onResume() {
    super.onResume();

  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_payment_options;
  }


  @Override
  public void onClick(View v) {

  }

  @Override
  protected void setupViews(View view, Bundle savedInstanceState) {

    getActivity().setTitle(Html.fromHtml("<medium><b> " + getString(R.string.payment_methods) + " </b></medium>"));

    // The list must be bound before setupPaymentMethods configures it.
    recyclerView=view.findViewById(R.id.rv);
    setupPaymentMethods();

  }
}
