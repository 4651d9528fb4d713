/*
 * Shows one customer's history screen: identity details, invoices, assets and coupon codes fetched
 * through the navigator and filtered to a date range, plus a form that either records a payment or
 * settles the balance and deactivates the customer. A customer arrives either from the factory
 * argument plus the stored "customer_pref" object or from the search box, and both paths end in
 * loadHistory. The fetch callback stores the full response in customerItem and copies its lists
 * into the adapter-backed lists. The date views carry Calendar tags, and any text change on them
 * reruns filterByDate, which rebuilds the three lists from customerItem. The outstanding amount in
 * the response decides which of the two amount fields is focusable, and the validators and both
 * submit buttons rely on that focusability.
 */
package com.belnono.app.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.belnono.app.adapters.CustomerAssetAdapter;
import com.belnono.app.adapters.CustomerAutoCompleteAdapter;
import com.belnono.app.adapters.CustomerCouponAdapter;
import com.belnono.app.adapters.CustomerDetailAdapter;
import com.belnono.app.adapters.PaymentTypesAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.base.utils.KeyboardUtils;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.StringCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.DeactivateCustomerResponse;
import com.belnono.app.models.local.CustomerAsset;
import com.belnono.app.models.local.CustomerCouponCode;
import com.belnono.app.models.local.CustomerItemResponse;
import com.belnono.app.models.local.InvoicesTransaction;
import com.belnono.app.models.local.OrderItemDetail;
import com.belnono.app.models.local.PaymentDetails;
import com.belnono.app.receipt.ReceiptUtils;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as click listener for its own buttons and date views and as text watcher for the date
 * views, and is passed to the order adapter, with onResult2 as its StringCallback method.
 */
public class CustomerDetailFragment extends BaseFragment implements View.OnClickListener, TextWatcher, StringCallback {

    /**
     * Id whose history is fetched and which the order, update, deactivate and pay actions act on;
     * it stays 0 until set from the arguments or a search selection.
     */
    private long customerId;
    private TextView customerIdView, customerNameView, phoneView, addressView, orderListLabel, assetListLabel, couponListLabel;
    private Button historyButton, deactivateButton, paidButton, payButton;
    private TextView toDateView, fromDateView;
    private LinearLayout orderListContainer, assetListContainer, couponListContainer;
    private TextView totalOutstandingView;
    private EditText paymentReceivedInput, paidOutInput;
    private EditText checkNoInput;
    private Spinner paymentCategorySpinner;
    private TextInputLayout paymentReceivedLayout, paidOutLayout;
    private TextInputLayout checkNoLayout;

    private RecyclerView orderList, assetList, couponCodeList;
    private RelativeLayout expandableArea;
    /**
     * Unfiltered server response for the current customer; filterByDate always rebuilds the
     * visible lists from it, and null means no successful load yet, so filtering is skipped.
     */
    private CustomerItemResponse customerItem;

    /**
     * Creates the fragment with an empty arguments Bundle, so getArguments() is non-null in
     * setupViews but holds no customer id and the header stays empty until a search selection.
     */
    public static CustomerDetailFragment newInstance() {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the id under "customer_id"; setupViews reads it back, but the header shows whatever
     * Customer the "customer_pref" preference holds, so only the id comes from this argument.
     */
    public static CustomerDetailFragment newInstanceForCustomer(long customerId) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();
        args.putLong("customer_id", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_closure;
    }

    private CustomerDetailAdapter orderAdapter;
    private CustomerAssetAdapter assetAdapter;
    private CustomerCouponAdapter couponAdapter;

    /**
     * These are the list instances the adapters were constructed with; loadCustomerData and
     * filterByDate clear and refill them in place and then notify the adapters.
     */
    private List<OrderItemDetail> orders = new ArrayList<>();
    private List<CustomerAsset> assets = new ArrayList<>();
    private List<CustomerCouponCode> coupons = new ArrayList<>();

    private AutoCompleteTextView customerSearch;

    private Customer customer;
    /**
     * Payment summary of the last successful load; its outstanding amount decides which amount
     * field is editable and what validatePayment must match, and the deactivate and pay actions do
     * nothing while it is null.
     */
    private PaymentDetails paymentDetails;
    /**
     * First company in the session, set in onCreate; while null, the default colours are used and
     * the currency suffix is dropped from the outstanding total.
     */
    private Company company;

    @Override
    protected void setupViews(View rootView, Bundle savedInstanceState) {

        getActivity().setTitle(Html.fromHtml("<medium><b> " + getString(R.string.history) + " </b></medium>"));

        // Drops any response held from an earlier view so filterByDate does nothing until the new
        // fetch returns.
        this.customerItem = null;
        this.totalOutstandingView = rootView.findViewById(R.id.tv_total_outstanding);
        this.paymentReceivedInput = rootView.findViewById(R.id.et_payment_received);
        this.paidOutInput = rootView.findViewById(R.id.et_paid_out);
        this.customerIdView = rootView.findViewById(R.id.customer_id);
        this.customerNameView = rootView.findViewById(R.id.customer_name);
        this.phoneView = rootView.findViewById(R.id.contact_number);
        this.addressView = rootView.findViewById(R.id.customer_address);
        TextView emptiesStatus = rootView.findViewById(R.id.cd_empties_deposit);
        this.historyButton = rootView.findViewById(R.id.btn_customer_history);
        Button updateButton = rootView.findViewById(R.id.btn_customer_update);
        Button orderButton = rootView.findViewById(R.id.btn_customer_order);
        Button completeHistoryButton = rootView.findViewById(R.id.btn_load_complete_history);
        this.expandableArea = rootView.findViewById(R.id.expendable_area);
        this.deactivateButton = rootView.findViewById(R.id.btn_customer_deactivate);
        this.paymentCategorySpinner = rootView.findViewById(R.id.sp_payment_categary);
        this.checkNoLayout = rootView.findViewById(R.id.til_check_no);
        this.checkNoInput = rootView.findViewById(R.id.et_check_no);
        this.paymentReceivedLayout = rootView.findViewById(R.id.til_payment_received);
        this.paidOutLayout = rootView.findViewById(R.id.til_payout);

        this.orderListLabel = rootView.findViewById(R.id.txt_order_list);
        this.assetListLabel = rootView.findViewById(R.id.txt_asset_list);
        this.couponListLabel = rootView.findViewById(R.id.txt_cc_list);
        payButton = rootView.findViewById(R.id.btn_pay);
        toDateView = rootView.findViewById(R.id.toDateValue);
        fromDateView = rootView.findViewById(R.id.fromDateValue);

        this.orderListContainer = rootView.findViewById(R.id.ll_txt_order_list);
        this.assetListContainer = rootView.findViewById(R.id.ll_txt_asset_list);
        this.couponListContainer = rootView.findViewById(R.id.ll_txt_cc_list);

        paidButton = rootView.findViewById(R.id.btn_paid);
        customerSearch = rootView.findViewById(R.id.co_search_customer);
        // Order List
        orderList = rootView.findViewById(R.id.cd_order_list);
        orderList.setHasFixedSize(true);
        orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // smoothly scroll
        orderList.setNestedScrollingEnabled(false);
        // company was set in onCreate, which runs before the view is set up, so the adapter gets
        // it here whenever the session has one; passing this hands the adapter the fragment's
        // StringCallback.
        orderAdapter = new CustomerDetailAdapter(orders, company, this);
        orderList.setAdapter(orderAdapter);

        // Asset List
        assetList = rootView.findViewById(R.id.cd_asset_list);
        assetList.setHasFixedSize(true);
        assetList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // smoothly scroll
        assetList.setNestedScrollingEnabled(false);
        assetAdapter = new CustomerAssetAdapter(assets);
        assetList.setAdapter(assetAdapter);

        // Coupon Code List
        couponCodeList = rootView.findViewById(R.id.cd_cc_list);
        couponCodeList.setHasFixedSize(true);
        couponCodeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // smoothly scroll
        couponCodeList.setNestedScrollingEnabled(false);
        couponAdapter = new CustomerCouponAdapter(coupons);
        couponCodeList.setAdapter(couponAdapter);

        // Stays hidden until a history load succeeds and loadHistory expands it.
        expandableArea.setVisibility(View.GONE);

        this.historyButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        completeHistoryButton.setOnClickListener(this);
        deactivateButton.setOnClickListener(this);
        paidButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        toDateView.setOnClickListener(this);
        fromDateView.setOnClickListener(this);
        // Both date views are watched, so any text change, whether from a picker, the
        // complete-history button or setDefaultDates, reruns filterByDate.
        toDateView.addTextChangedListener(this);
        fromDateView.addTextChangedListener(this);

        // Adapter for Customer Search
        CustomerAutoCompleteAdapter customerAdapter = new CustomerAutoCompleteAdapter(getActivity(), getSession(), new CreateOrderFragment2.CustomerSelectListener() {

            @Override
            public void onCustomerSelected(Customer customer) {
                customerSearch.dismissDropDown();
                customerSearch.clearListSelection();
                customerSearch.setText("");
                KeyboardUtils.hideKeyboard(getActivity(), customerSearch);
                CustomerDetailFragment.this.customer = customer;
                CustomerDetailFragment.this.customerId = customer.getId();
                showCustomer();
                loadHistory();
            }

            @Override
            public void onCleared() {

            }
        });
        customerSearch.setAdapter(customerAdapter);

        // The customer shown comes from the "customer_pref" preference. getArguments() is non-null
        // only when the fragment is built through one of the factory methods, which always set a
        // Bundle.
        if (getArguments().containsKey("customer_id")) {
            customerId = getArguments().getLong("customer_id");
            this.customer = PreferencesManager.getObject("customer_pref", Customer.class);
            showCustomer();
        }

        // Load Closure
        loadHistory();

        paymentCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the only category that shows the cheque number field; each
                // selection empties the field, so a number typed for one category does not carry
                // over. The submitted category is the position plus one, and both validators
                // demand a cheque number at position 1.
                switch (position) {
                    case 0:
                        checkNoLayout.setVisibility(View.GONE);
                        checkNoInput.setText("");
                        break;
                    case 1:
                        checkNoLayout.setVisibility(View.VISIBLE);
                        checkNoInput.setText("");
                        break;
                    default:
                        checkNoLayout.setVisibility(View.GONE);
                        checkNoInput.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The order of categories in this adapter decides which one shows the cheque field and
        // which number is sent on submit.
        paymentCategorySpinner.setAdapter(new PaymentTypesAdapter(getActivity()));

        // Style everything
        styleWidgets(rootView);
    }

    /**
     * Shows a progress dialog, fetches the customer's items for customerId and, on success, stores
     * the response and its payment details before calling loadCustomerData, which reads
     * paymentDetails, so these assignments must come first. On failure the progress is dismissed
     * and the screen keeps what it showed.
     */
    private void loadHistory() {
        showProgressOnce(getString(R.string.submitting_request), false);
        getNavigator().fetchCustomerHistoryOrderItems(customerId, new ResponseCallback<CustomerItemResponse>() {
            @Override
            public void onResult(CustomerItemResponse response, boolean success, String message) {
                dismissProgress();
                if (success && response != null) {
                    customerItem = response;
                    paymentDetails = customerItem.getPaymentDetails();
                    loadCustomerData(response.getInvoicesTransactions(), response.getCustomerAssets(), response.getCustomerCouponCodes());
                    // Expands only after the lists are filled and filtered, so the asset and
                    // coupon sections open only when the filtered lists have entries.
                    setHistoryCollapsed(false);
                }
            }
        });
    }

    /**
     * Takes the first company from the session; a null or empty list leaves company null and the
     * default colours in use.
     */
    private void loadCompany() {
        List<Company> companyList = getSession().getCompanies();
        if (companyList != null && companyList.size() > 0) {
            company = companyList.get(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Done here rather than in setupViews so company is already set when the order adapter is
        // built and the widgets are styled.
        loadCompany();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so this screen shows an empty options menu.
        menu.clear();
    }

    @Override
    public void onResult2(String data) {
        // Opens an InvoiceWebFragment for any non-empty string, added to the back stack; null or
        // empty strings are ignored.
        if (data != null && data.length() > 0) {
            getBaseActivity().showFragment(InvoiceWebFragment.newInstance(data), true, true);
        }
    }

    /**
     * Fills the header from the customer field and does nothing while it is null; a null address
     * leaves the address view's current text as is.
     */
    private void showCustomer() {
        if (customer != null) {
            this.customerIdView.setText(String.valueOf(customer.getId()));
            this.customerNameView.setText(customer.getName());
            this.phoneView.setText(customer.getPhoneNumber());
            if (this.customer.getAddress() != null) {
                this.addressView.setText(customer.getAddress());
            }
        }
    }

    /**
     * Colours depend on company, so this runs at the end of setupViews, once every styled view has
     * been found.
     */
    private void styleWidgets(View rootView) {
        applyPrimaryBackground(historyButton);
        applyPrimaryTextColor(orderListLabel);
        applyPrimaryTextColor((TextView) rootView.findViewById(R.id.fromDateLable));
        applySecondaryTextColor((TextView) fromDateView);
        applyPrimaryTextColor((TextView) rootView.findViewById(R.id.toDateLable));
        applySecondaryTextColor((TextView) toDateView);

        applyPrimaryTextColor((TextView) rootView.findViewById(R.id.txt_label_total_outstanding));
        applySecondaryTextColor((TextView) totalOutstandingView);
        applySecondaryTextColor((TextView) totalOutstandingView);

        orderList.setBackgroundColor(getPrimaryColor());
        assetList.setBackgroundColor(getPrimaryColor());
        couponCodeList.setBackgroundColor(getPrimaryColor());
    }


    /**
     * Returns the company's primary colour, parsed with Color.parseColor, when it is non-empty,
     * otherwise the built-in default; used as the background of the three lists.
     */
    public int getPrimaryColor() {
        int colorDefault = Color.parseColor("#7E57C2");

        if (company != null && company.getColorPrimary().length() > 0) {
            colorDefault = Color.parseColor(company.getColorPrimary());
        }

        return colorDefault;
    }

    /**
     * Collapses the history lists when {@code collapsed} is true, otherwise shows them.
     */
    public void setHistoryCollapsed(boolean collapsed) {

        // Collapsing hides every list, label and container and the expandable area. Expanding
        // always shows the order section, even with no orders, while the asset and coupon sections
        // appear only when their lists hold entries.
        if (collapsed) {
            this.orderList.setVisibility(View.GONE);
            this.assetList.setVisibility(View.GONE);
            this.couponCodeList.setVisibility(View.GONE);

            this.orderListLabel.setVisibility(View.GONE);
            this.assetListLabel.setVisibility(View.GONE);
            this.couponListLabel.setVisibility(View.GONE);
            this.expandableArea.setVisibility(View.GONE);
            orderListContainer.setVisibility(View.GONE);
            assetListContainer.setVisibility(View.GONE);
            couponListContainer.setVisibility(View.GONE);
            this.historyButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.history_down_arrow, 0);
        } else {
            this.orderListContainer.setVisibility(View.VISIBLE);
            this.orderListLabel.setVisibility(View.VISIBLE);
            this.orderList.setVisibility(View.VISIBLE);


            // assets and coupons are the lists as last filtered by filterByDate, so expanding
            // reflects the current date range.
            if (assets != null && assets.size() > 0) {
                this.assetList.setVisibility(View.VISIBLE);
                this.assetListLabel.setVisibility(View.VISIBLE);
                assetListContainer.setVisibility(View.VISIBLE);
            } else {
                this.assetList.setVisibility(View.GONE);
                this.assetListLabel.setVisibility(View.GONE);
                assetListContainer.setVisibility(View.GONE);
            }

            if (coupons != null && coupons.size() > 0) {
                this.couponCodeList.setVisibility(View.VISIBLE);
                this.couponListLabel.setVisibility(View.VISIBLE);
                couponListContainer.setVisibility(View.VISIBLE);
            } else {
                this.couponCodeList.setVisibility(View.GONE);
                this.couponListLabel.setVisibility(View.GONE);
                couponListContainer.setVisibility(View.GONE);
            }
            expandableArea.setVisibility(View.VISIBLE);
            this.historyButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.history_down_arrow, 0);
        }
    }

    /**
     * Copies the full response lists into the adapter lists, then setDefaultDates resets the range
     * to the last day and filters them down. The outstanding text is written after that filter, so
     * it overwrites the filtered total that filterByDate put in the same view.
     */
    private void loadCustomerData(List<InvoicesTransaction> orders, List<CustomerAsset> assets, List<CustomerCouponCode> coupons) {
        this.orders.clear();
        this.orders.addAll(orders);

        this.assets.clear();
        this.assets.addAll(assets);


        this.coupons.clear();
        this.coupons.addAll(coupons);

        // The order adapter is notified with the full list first; setDefaultDates then filters all
        // three lists and notifies each adapter again.
        this.orderAdapter.notifyDataSetChanged();
        setDefaultDates();
        this.assetAdapter.notifyDataSetChanged();
        this.couponAdapter.notifyDataSetChanged();

        if (this.paymentDetails != null) {
            this.totalOutstandingView.setText(ReceiptUtils.formatAmount(this.paymentDetails.getOutstandingAmount()) + (company != null ? " " + company.getCompany_currency().getCurrencyCode() : ""));

            // A positive outstanding amount makes only Payment Received focusable; zero or
            // negative makes only Paid Out focusable. The validators test isFocusable to choose
            // which field to check, so these flags are part of the submit logic as well as the
            // styling.
            if (this.paymentDetails.getOutstandingAmount() > 0) {
                paymentReceivedInput.setFocusable(true);
                paymentReceivedInput.setBackgroundColor(
                        getResources().getColor(R.color.colorPrimary));
                paymentReceivedLayout.setBackgroundColor(
                        getResources().getColor(R.color.colorPrimary));

                // setBackground replaces the colours set just above with the rounded drawable.
                paymentReceivedInput.setBackground(getResources().getDrawable(R.drawable.round_fields));
                paymentReceivedLayout.setBackground(getResources().getDrawable(R.drawable.round_fields));

                paidOutInput.setFocusable(false);
                paidOutInput.setBackgroundColor(
                        getResources().getColor(R.color.bg_color_gray));
                paidOutLayout.setBackgroundColor(
                        getResources().getColor(R.color.bg_color_gray));
            } else {
                paidOutInput.setFocusable(true);
                paidOutInput.setBackgroundColor(
                        getResources().getColor(R.color.colorPrimary));
                paidOutLayout.setBackgroundColor(
                        getResources().getColor(R.color.colorPrimary));

                paymentReceivedInput.setFocusable(false);
                paymentReceivedInput.setBackgroundColor(
                        getResources().getColor(R.color.bg_color_gray));
                paymentReceivedLayout.setBackgroundColor(
                        getResources().getColor(R.color.bg_color_gray));
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_customer_order:
                getBaseActivity().showFragment(CreateOrderFragment2.newInstanceForCustomer(customerId, true), true, false);
                break;
            case R.id.btn_customer_deactivate: {

                // The active check reads the customer stored in the session, not the customer
                // field; an is_approved of 0 counts as inactive and stops the action with a toast.
                if (getSession().getCustomer(customerId).getIs_approved() != 0) {
                    // Deactivation needs loaded payment details and a full settlement accepted by
                    // validatePayment before anything is sent.
                    if (paymentDetails != null && validatePayment() == true) {
                        showProgressOnce(getString(R.string.submitting_request), false);
                        // Sends both amount fields as raw text, the spinner position plus one as
                        // the category and 0 as the final flag, where the pay button sends 1. On
                        // success the customer field is marked inactive, takes its balance from
                        // the response and is saved through the session.
                        getNavigator().deactivateCustomer(customerId, paymentReceivedInput.getText().toString(),
                                paidOutInput.getText().toString(),
                                paymentCategorySpinner.getSelectedItemPosition() + 1,
                                checkNoInput.getText().toString(),
                                0,
                                new ResponseCallback<DeactivateCustomerResponse>() {
                                    @Override
                                    public void onResult(DeactivateCustomerResponse response, boolean success, String message) {
                                        dismissProgress();
                                        if (success == true && response != null) {
                                            Toast.makeText(getActivity(), "Customer Deactivated Successfully", Toast.LENGTH_LONG).show();
                                            customer.setIs_approved(0);
                                            customer.setBalance(response.getCustomer().getBalance());
                                            getSession().saveCustomer(customer);
                                        } else {
                                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                } else {
                    Toast.makeText(getActivity(), "Customer already inactive", Toast.LENGTH_LONG).show();
                }

                break;
            }
            case R.id.btn_pay: {
                if (getSession().getCustomer(customerId).getIs_approved() != 0) {
                    // validateOptionalPayment only requires the editable amount to be filled, so a
                    // partial payment passes; on success the customer is kept at is_approved 1,
                    // takes the balance from the response and is saved through the session.
                    if (paymentDetails != null && validateOptionalPayment() == true) {
                        showProgressOnce(getString(R.string.submitting_request), false);
                        getNavigator().deactivateCustomer(customerId, paymentReceivedInput.getText().toString(),
                                paidOutInput.getText().toString(),
                                paymentCategorySpinner.getSelectedItemPosition() + 1,
                                checkNoInput.getText().toString(),
                                1,
                                new ResponseCallback<DeactivateCustomerResponse>() {
                                    @Override
                                    public void onResult(DeactivateCustomerResponse response, boolean success, String message) {
                                        dismissProgress();
                                        if (success == true && response != null) {
                                            Toast.makeText(getActivity(), "Payment Received", Toast.LENGTH_LONG).show();
                                            customer.setIs_approved(1);
                                            customer.setBalance(response.getCustomer().getBalance());
                                            getSession().saveCustomer(customer);
                                        } else {
                                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                } else {
                    Toast.makeText(getActivity(), "Customer already inactive", Toast.LENGTH_LONG).show();
                }

                break;
            }
            case R.id.toDateValue: {
                // The picker gets the view and the same "MMM dd, yyyy" pattern used elsewhere for
                // these views; the resulting text change reruns filterByDate, which reads the
                // Calendar tags rather than the text.
                ReceiptUtils.showDatePicker(getActivity(), toDateView, "MMM dd, yyyy");
                break;
            }

            case R.id.fromDateValue: {
                ReceiptUtils.showDatePicker(getActivity(), fromDateView, "MMM dd, yyyy");
                break;
            }
            case R.id.btn_customer_update:
                getBaseActivity().showFragment(RegisterCustomerFragment.newInstanceWithId(customerId), true, true);
                break;
            case R.id.btn_load_complete_history: {
                // The range opens from the earliest date, so every loaded entry up to the end date shows.
                Calendar from = Calendar.getInstance();
                from.setTimeInMillis(0);
                // The tag is set before the text, so the filter fired by setText already sees the
                // new start.
                fromDateView.setTag(from);
                fromDateView.setText(new SimpleDateFormat("MMM dd, yyyy").format(from.getTime()));
                break;
            }
            case R.id.btn_customer_history:
                // Toggles the section: a visible area collapses and a hidden one expands.
                setHistoryCollapsed(expandableArea.getVisibility() == View.VISIBLE);
                break;
        }
    }

    /**
     * Sets the range from exactly one day ago to now, both at the current clock time, and filters.
     * Opened at 14:30, the range runs from 14:30 yesterday to 14:30 today, so an entry whose
     * calendar reads 10:00 yesterday falls outside. Each setText also fires afterTextChanged, so
     * filterByDate can run more than once here; the closing call runs with both tags set.
     */
    private void setDefaultDates() {
        // set today
        Calendar calender = Calendar.getInstance();
        Date date = calender.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        String anEndDate = sdf.format(date);
        toDateView.setText(anEndDate);
        toDateView.setTag(calender);
        // set yesterday
        Calendar calender2 = Calendar.getInstance();
        calender2.add(Calendar.DATE, -1);
        String bodyEndDate = sdf.format(calender2.getTime());
        fromDateView.setText(bodyEndDate);
        fromDateView.setTag(calender2);

        Log.d("History", "--------------------Today: " + anEndDate);
        Log.d("History", "--------------------yesterday: " + bodyEndDate);
        filterByDate();
    }

    /**
     * Checks the editable amount field and, for category position 1, the cheque number; each
     * failure marks its field with an error and only the last failure's message is toasted. The
     * amount must equal the absolute outstanding amount: with an outstanding of -25.5 only Paid
     * Out is editable and it must read 25.5 ("25.50" also parses to 25.5), while 25 fails.
     */
    private boolean validatePayment() {
        boolean validForm = true;
        String errorMessage = "Outstanding amount must be settled completely";
        /*
            validation for payment paid out inputs
         */
        if (paymentReceivedInput.isFocusable()) {
            if (paymentReceivedInput.getText().toString().equalsIgnoreCase("")) {
                validForm = false;
                errorMessage = "Please enter Payment Received";
                paymentReceivedInput.setError("Please enter Payment Received");
            } else {

                // The typed text is parsed and compared with exact double equality, so any
                // difference from the outstanding amount fails.
                if (Math.abs(paymentDetails.getOutstandingAmount()) != Double.parseDouble(paymentReceivedInput.getText().toString())) {
                    validForm = false;
                    errorMessage = "Outstanding amount must be settled completely";
                    paymentReceivedInput.setError(errorMessage);
                }
            }
        } else if (paidOutInput.isFocusable()) {
            if (paidOutInput.getText().toString().equalsIgnoreCase("")) {
                validForm = false;
                errorMessage = "Please enter Paid Out Amount";
                paidOutInput.setError("Please enter Paid Out Amount");
            } else {

                if (Math.abs(paymentDetails.getOutstandingAmount()) != Double.parseDouble(paidOutInput.getText().toString())) {
                    validForm = false;
                    errorMessage = "Outstanding amount must be settled completely";
                    paidOutInput.setError(errorMessage);
                }
            }
        }

        /*
            validation for check no input
         */
        if (paymentCategorySpinner.getSelectedItemPosition() == 1) {
            if (checkNoInput.getText().toString().trim().length() == 0) {
                validForm = false;
                errorMessage = "Please enter cheque # ";
                checkNoInput.setError("Please enter cheque # ");
            }
        }

        if (!validForm) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }

        return validForm;
    }

    /**
     * Same field and cheque checks as validatePayment, but the editable amount only has to be
     * non-empty; any value, below or above the outstanding amount, passes. The message starts
     * empty because every failure path sets one.
     */
    private boolean validateOptionalPayment() {
        boolean validForm = true;
        String errorMessage = "";
        /*
            validation for payment paid out inputs
         */
        if (paymentReceivedInput.isFocusable()) {
            if (paymentReceivedInput.getText().toString().equalsIgnoreCase("")) {
                validForm = false;
                errorMessage = "Please enter Payment Received";
                paymentReceivedInput.setError("Please enter Payment Received");
            }
        } else if (paidOutInput.isFocusable()) {
            if (paidOutInput.getText().toString().equalsIgnoreCase("")) {
                validForm = false;
                errorMessage = "Please enter Paid Out Amount";
                paidOutInput.setError("Please enter Paid Out Amount");
            }
        }
        /*
            validation for check no input
         */
        if (paymentCategorySpinner.getSelectedItemPosition() == 1) {
            if (checkNoInput.getText().toString().trim().length() == 0) {
                validForm = false;
                errorMessage = "Please enter cheque # ";
                checkNoInput.setError("Please enter cheque # ");
            }
        }

        if (!validForm) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }

        return validForm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit to either date view refilters, including edits made in code by setDefaultDates
        // and the complete-history button.
        filterByDate();
    }

    /**
     * Rebuilds the three lists from the full customerItem, using the Calendar tags, not the
     * displayed text, as bounds; it does nothing until both tags exist and a response has loaded.
     */
    private void filterByDate() {
        if (fromDateView.getTag() == null || toDateView.getTag() == null || customerItem == null) {
            return;
        } else {
            Calendar fCal = (Calendar) fromDateView.getTag();
            Calendar tCal = (Calendar) toDateView.getTag();

            // Rejects a start later than the end with a toast and leaves the lists as they were;
            // an equal start and end pass, and then only entries at exactly that instant match.
            if (!(fCal.getTime().before(tCal.getTime()) || fCal.getTime().equals(tCal.getTime()))) {
                Toast.makeText(getActivity(), "End date must be after start date.", Toast.LENGTH_SHORT).show();
                return;
            }

            this.orders.clear();
            this.assets.clear();
            this.coupons.clear();

            double total = 0;

            for (InvoicesTransaction orderItem : customerItem.getInvoicesTransactions()) {
                Calendar orderItemCalendar = orderItem.getCreatedDateCalenderInstance();

                // Both bounds are inclusive; each list is tested on its own date: creation for
                // invoices, delivery for assets and redemption for coupons.
                if ((orderItemCalendar.getTime().after(fCal.getTime()) ||
                        orderItemCalendar.getTime().equals(fCal.getTime())) &&
                        (orderItemCalendar.getTime().before(tCal.getTime()) ||
                                orderItemCalendar.getTime().equals(tCal.getTime()))
                ) {
                    this.orders.add(orderItem);
                    // Sums the after-tax amounts of the invoices in range; two invoices of 100 and
                    // 50.25 give 150.25.
                    total += orderItem.getAmountAfterTax();
                }
            }

            for (CustomerAsset orderItem : customerItem.getCustomerAssets()) {
                Calendar orderItemCalendar = orderItem.getDeliverOnCalenderInstance();

                if ((orderItemCalendar.getTime().after(fCal.getTime()) ||
                        orderItemCalendar.getTime().equals(fCal.getTime())) &&
                        (orderItemCalendar.getTime().before(tCal.getTime()) ||
                                orderItemCalendar.getTime().equals(tCal.getTime()))
                ) {
                    this.assets.add(orderItem);
                }
            }


            for (CustomerCouponCode orderItem : customerItem.getCustomerCouponCodes()) {
                Calendar orderItemCalendar = orderItem.getRedeemedOnCalenderInstance();

                if ((orderItemCalendar.getTime().after(fCal.getTime()) ||
                        orderItemCalendar.getTime().equals(fCal.getTime())) &&
                        (orderItemCalendar.getTime().before(tCal.getTime()) ||
                                orderItemCalendar.getTime().equals(tCal.getTime()))
                ) {
                    this.coupons.add(orderItem);
                }
            }

            // Applies the same rule as the expanded branch of setHistoryCollapsed so the asset and
            // coupon sections follow the new range; the order section's visibility is left as it
            // was.
            if (assets != null && assets.size() > 0) {
                this.assetList.setVisibility(View.VISIBLE);
                this.assetListLabel.setVisibility(View.VISIBLE);
                assetListContainer.setVisibility(View.VISIBLE);
            } else {
                this.assetList.setVisibility(View.GONE);
                this.assetListLabel.setVisibility(View.GONE);
                assetListContainer.setVisibility(View.GONE);
            }

            if (coupons != null && coupons.size() > 0) {
                this.couponCodeList.setVisibility(View.VISIBLE);
                this.couponListLabel.setVisibility(View.VISIBLE);
                couponListContainer.setVisibility(View.VISIBLE);
            } else {
                this.couponCodeList.setVisibility(View.GONE);
                this.couponListLabel.setVisibility(View.GONE);
                couponListContainer.setVisibility(View.GONE);
            }

            this.orderAdapter.notifyDataSetChanged();
            this.assetAdapter.notifyDataSetChanged();
            this.couponAdapter.notifyDataSetChanged();

            // Shows the in-range total without a currency suffix, in the view that otherwise holds
            // the outstanding amount, until loadCustomerData writes that amount again.
            this.totalOutstandingView.setText(ReceiptUtils.formatAmount(total));
        }
    }

    /**
     * Returns the company's secondary text colour when it is non-empty, otherwise the built-in
     * default.
     */
    public int getSecondaryTextColor() {
        int colorDefault = Color.parseColor("#919191");

        if (company != null && company.getSecondaryTextColour().length() > 0) {
            colorDefault = Color.parseColor(company.getSecondaryTextColour());
        }

        return colorDefault;
    }

    public void applySecondaryTextColor(TextView label) {
        label.setTextColor(getSecondaryTextColor());
    }

    /**
     * Makes the same colour choice as getPrimaryColor and applies it as the button background.
     */
    public void applyPrimaryBackground(Button label) {
        int colorDefault = Color.parseColor("#7E57C2");

        if (company != null && company.getColorPrimary().length() > 0) {
            colorDefault = Color.parseColor(company.getColorPrimary());
        }

        label.setBackgroundColor(colorDefault);
    }

    /**
     * Returns the company's primary text colour when it is non-empty, otherwise the built-in
     * default.
     */
    public int getPrimaryTextColor() {
        int colorDefault = Color.parseColor("#4a4a4a");

        if (company != null && company.getPrimaryTextColour().length() > 0) {
            colorDefault = Color.parseColor(company.getPrimaryTextColour());
        }
        return colorDefault;
    }

    public void applyPrimaryTextColor(TextView label) {
        label.setTextColor(getPrimaryTextColor());
    }
}
