/*
 * Shows a card payment form for the session's e-wallet, fills it from the stored wallet, charges
 * the entered card and then records the payment back into the wallet. setupViews binds the views,
 * loads the wallet from the session, attaches the expiry-date formatter and the save click, and
 * then calls fillForm. A save click runs submitPayment, which validates the input and hands off to
 * chargeCard. On a successful response, chargeCard stores the returned Customer and calls
 * saveEWallet, which copies the form into the wallet and leaves the screen. The eWallet field is
 * shared by all three steps, so it must be loaded in setupViews before any of them run.
 */
package com.belnono.app.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnono.app.adapters.CardTypeAdapter;
import com.belnono.app.adapters.PaymentTermsAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.ProgressDialogHelper;
import com.belnono.app.models.Customer;
import com.belnono.app.models.EWallet;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.HashMap;
import java.util.Map;

public class EWalletFragment extends BaseFragment {


    Spinner paymentTermsSpinner;
    Spinner cardTypeSpinner;
    EditText cardNumberInput;
    EditText expiryDateInput;
    EditText billingAddressInput;
    EditText pinInput;
    EditText amountInput;
    CheckBox recurringCheckBox;
    EditText disclaimerInput;
    CheckBox agreeCheckBox;
    ImageView saveButton;
    EWallet eWallet;
    /**
     * Filled by submitPayment from the "MM/YY" text and passed on to chargeCard; they keep the
     * last parsed values between attempts.
     */
    int expMonth = 0, expYear = 0;


    public static EWalletFragment newInstance() {
        EWalletFragment fragment = new EWalletFragment();
        return fragment;
    }

    /**
     * Runs only from the success callback, so it reads the views as they are when the response
     * arrives, not when save was tapped.
     */
    private void saveEWallet() {
        String card_no = cardNumberInput.getText().toString().trim();
        String expire_date = expiryDateInput.getText().toString().trim();
        eWallet.setPayment_term(paymentTermsSpinner.getSelectedItem().toString());
        eWallet.setCard_type(cardTypeSpinner.getSelectedItem().toString());
        // Only the last four digits are kept, and the PIN not at all.
        eWallet.setCardNumber(card_no.replaceAll(".(?=.{4})", "*"));
        eWallet.setExpiry_date(expire_date);
        eWallet.setBilling_address(billingAddressInput.getText().toString());
        eWallet.setSecurity_pin(null);
        eWallet.setPay_amount(Double.parseDouble(amountInput.getText().toString()));
        // The balance is the negated amount, so entering 25.5 stores a pay amount of 25.5 and a
        // balance of -25.5.
        eWallet.setCurrent_bal(-1 * (Double.parseDouble(amountInput.getText().toString())));
        eWallet.setDisclaimer_text(disclaimerInput.getText().toString());
        // The wallet stores the checkbox as 1 or 0; fillForm reads any non-zero value back as
        // checked.
        eWallet.setIsRuccring(recurringCheckBox.isChecked() ? 1 : 0);
        eWallet.save(getSession());
        // Leaves the screen only while the fragment is still attached, because the callback can
        // arrive after it has been detached.
        if (isAdded()) {
            getActivity().onBackPressed();
        }
    }

    private void fillForm() {
        // The adapters turn the stored strings back into spinner positions, so the stored values
        // must match entries the adapters know.
        paymentTermsSpinner.setSelection(((PaymentTermsAdapter) paymentTermsSpinner.getAdapter()).findIndex(eWallet.getPayment_term()));
        cardTypeSpinner.setSelection(((CardTypeAdapter) cardTypeSpinner.getAdapter()).getPosition(eWallet.getCard_type()));
        cardNumberInput.setText(eWallet.getCardNumber());
        expiryDateInput.setText(eWallet.getExpiry_date());
        billingAddressInput.setText(eWallet.getBilling_address());
        pinInput.setText(eWallet.getSecurity_pin());

        // The amount is always cleared, so each payment starts from an empty amount even though
        // the last one is stored.
        amountInput.setText("");
        recurringCheckBox.setChecked(eWallet.getIsRuccring() == 0 ? false : true);
        disclaimerInput.setText(eWallet.getDisclaimer_text());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items added by the host activity, so this screen shows no menu entries.
        menu.clear();
    }


    @Override
    protected void setupViews(View v, Bundle savedInstanceState) {
        // Must run before fillForm and before any save, since both use this wallet.
        eWallet = getSession().getEWallet();
        getActivity().setTitle(getString(R.string.nav_ewallet));
        paymentTermsSpinner = (Spinner) v.findViewById(R.id.sp_payment_terms);
        paymentTermsSpinner.setAdapter(new PaymentTermsAdapter(getActivity()));
        cardTypeSpinner = (Spinner) v.findViewById(R.id.sp_card_type);
        cardTypeSpinner.setAdapter(new CardTypeAdapter(getActivity()));
        cardNumberInput = (EditText) v.findViewById(R.id.etCardNumber);
        expiryDateInput = (EditText) v.findViewById(R.id.etExpireDate);
        billingAddressInput = (EditText) v.findViewById(R.id.etBillingAddress);
        pinInput = (EditText) v.findViewById(R.id.etPinNo);
        amountInput = (EditText) v.findViewById(R.id.etPayAmount);
        recurringCheckBox = (CheckBox) v.findViewById(R.id.chkRecurring);
        disclaimerInput = (EditText) v.findViewById(R.id.etDisclaimerTerms);
        agreeCheckBox = (CheckBox) v.findViewById(R.id.chkAgree);
        saveButton = (ImageView) v.findViewById(R.id.save);


        // Formats the expiry date as MM/YY while typing
        expiryDateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int i2) {
                // Detaching the watcher while the text is being changed stops setText and append
                // from calling onTextChanged again.
                expiryDateInput.removeTextChangedListener(this);
                // Deleting one character from "12/3" leaves "12/" with before == 1, which is cut
                // to "1" so the separator and the month digit go together.
                if (expiryDateInput.getText().toString().length() == 3 && before == 1) {
                    expiryDateInput.setText(expiryDateInput.getText().toString().substring(0, 1));
                } else if (!expiryDateInput.getText().toString().contains("/")
                        && expiryDateInput.getText().toString().length() == 2 && before == 0) {
                    expiryDateInput.append("/");
                }
                // Setting the text puts the cursor at the start, so it is moved back to the end.
                expiryDateInput.setSelection(expiryDateInput.getText().toString().length());
                expiryDateInput.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });

        fillForm();
    }

    /**
     * Checks run in this order: the amount must be non-empty, the date must split into exactly two
     * numeric parts, and the terms box must be ticked. Each failure shows a toast and stops before
     * any request is sent.
     */
    private void submitPayment() {
        String card_no = cardNumberInput.getText().toString().trim();
        String date_str = expiryDateInput.getText().toString().trim();
        String amount_str = amountInput.getText().toString().trim();
        String[] date_itemS = date_str.split("/");
        if(amount_str.isEmpty()){
            Toast.makeText(getActivity(), "Please enter Amount", Toast.LENGTH_LONG).show();
            return;
        }
        if (date_itemS.length == 2) {
            try {
                // "03/27" gives a month of 3 and a year of 27; text that is not a number, such as
                // "ab/27", throws and is reported as an invalid date.
                expMonth = Integer.valueOf(date_itemS[0]);
                expYear = Integer.valueOf(date_itemS[1]);
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "Please enter valid date", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                return;
            }

            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), "Please Agree Terms", Toast.LENGTH_LONG).show();
                return;
            }
            chargeCard("", card_no, expMonth, expYear, amount_str);

        } else {
            Toast.makeText(getActivity(), "Please enter valid date", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * The card number and the expiry parts go into the request as strings, so a month of 3 is sent
     * as "3" rather than "03".
     */
    private void chargeCard(String amount, String cardNumber, int expMonth, int expYear, String amountStr) {
        Map<String, String> data = new HashMap<>();
        data.put("amount", amountStr);
        data.put("card_num", cardNumber);
        data.put("exp_month", "" + expMonth);
        data.put("exp_year", "" + expYear);
        ProgressDialogHelper.showProgress(getActivity(), getString(R.string.please_wait_str));
        new RestClient(getActivity(), null).makeStripePayment(data, new ResponseCallback<Customer>() {
            @Override
            public void onResult(Customer value, boolean status, String message) {
                // The progress dialog is dismissed for both outcomes before the status is checked.
                ProgressDialogHelper.dismissProgress();
                if (status) {
                    // The returned Customer is stored under "customer_pref" before the wallet is
                    // saved.
                    PreferencesManager.putObject("customer_pref", value);
                    saveEWallet();

                } else if (isAdded()) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ewallet;
    }
}
