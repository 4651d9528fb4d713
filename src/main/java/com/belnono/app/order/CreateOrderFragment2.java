/*
 * Builds, edits and delivers one customer order on a single screen. setupViews takes the order and
 * customer from the arguments or the session; if only a customer is known it asks the server to
 * create an order, and refreshOrder then fills the views and starts TotalsTask. Items come back
 * from SelectProductFragment through a sticky EventBus list, and coupon books are added from a
 * spinner after a sold check. saveOrder sends items, books and coupons as JSON strings, and
 * deliverOrder validates the input, then delivers online or marks the order for offline delivery.
 * The itemsChanged flag decides whether saving or confirming is offered.
 */
package com.belnono.app.order;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.maps.model.LatLng;
import com.belnono.app.adapters.CouponBookAdapter;
import com.belnono.app.adapters.CouponBookAdapter2;
import com.belnono.app.adapters.OrderItemAdapter;
import com.belnono.app.adapters.SingleStringAdapter;
import com.belnono.app.activities.BarCodeScannerActivity;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.base.utils.PermissionHelper;
import com.belnono.app.base.location.ReverseGeocodeTask;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.Callback2;
import com.belnono.app.listeners.CouponBookCallback;
import com.belnono.app.listeners.OrderItemCallback;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.Coupon;
import com.belnono.app.models.CouponBook;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.Product;
import com.belnono.app.models.Status;
import com.belnono.app.models.User;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.dto.OrderItemDTO;
import com.belnono.app.models.enums.PaymentType;
import com.belnono.app.models.local.VerfiyBookResponse;
import com.shawnlin.preferencesmanager.PreferencesManager;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for item taps, coupon book removal, reverse-geocoded addresses
 * and the main activity's back-press slot, so every callback works on the same order and customer
 * fields.
 */
public class CreateOrderFragment2 extends BaseFragment implements OrderItemCallback, View.OnClickListener, Callback2, CouponBookCallback, ReverseGeocodeTask.AddressListener {

    RecyclerView orderItemsRecycler;
    private OrderItemAdapter itemAdapter;
    private CouponBookAdapter2 couponBookAdapter;
    Order order;
    Customer customer;
    RelativeLayout customerDetailLayout;
    TextView orderNumberText, customerNameText, addressText, phoneText, customerTypeText, emptyView, qtyText, priceText, totalText;
    ImageView saveIcon, confirmedIcon, printIcon, addressIcon;
    Button addItemButton;
    /**
     * Static, so it is shared by every instance. The factory methods set it, and
     * createOrderForCustomer reads it to decide whether the server's available asset quantity is
     * copied into avlAssetQty.
     */
    private static boolean customerSelected;
    /**
     * Empty strings from onCreate until the first location update arrives. Create and deliver
     * calls send whatever value is held at that moment.
     */
    private String latitude, longitude;
    /**
     * Filled through setAddress by ReverseGeocodeTask, and only after a location update while
     * online, so it may stay empty.
     */
    private String address;
    private RelativeLayout orderItemsLayout;
    private EditText checkNoEdit, receivedAmountEdit;
    private RelativeLayout signatureLayout;
    private LinearLayout signaturePadContainer;
    private TextView emptyBooksText;
    /**
     * Mirrors the session's coupon books in spinner order. onClick treats the spinner position as
     * an index into this list, so the two must be replaced together, as refreshCouponBooks does.
     */
    private List<CouponBook> couponBooks = new ArrayList<>();
    private Spinner bookSpinner;
    private CouponBookAdapter bookSpinnerAdapter;
    private Spinner paymentSpinner;
    private TextInputLayout checkNoLayout;
    private CheckBox recurringCheckBox;
    private RecyclerView booksRecycler;
    /**
     * Passed to SelectProductFragment. It stays 0 unless a server-created order arrives while
     * customerSelected is true.
     */
    private int avlAssetQty;
    private LinearLayout finalButtonsLayout;
    private Button addBookButton;
    private TextView totalTaxText, totalWithTaxText, totalWithTaxView, previousBalanceText, creditLimitText;
    TextView creditLevelLabel, vatIdText, creditLevelText;
    private TextView subTotalText;
    private TextView grandTotalText;
    private TextView creditLimitLabel;
    private LinearLayout orderSummaryLayout;
    private LinearLayout creditLimitRow;
    private LinearLayout creditLevelRow;
    /**
     * True after items are added or a fresh order is created on the server, and false after a
     * successful save or when no order is held. updateOrderView enables Save when it is true and
     * Confirm when it is false.
     */
    private boolean itemsChanged;

    /**
     * Android recreates fragments through a public no-argument constructor, so state is set here
     * and in onCreate rather than through constructor parameters.
     */
    public CreateOrderFragment2() {
        couponBooks = new ArrayList<>();
        itemsChanged = false;
    }

    /**
     * Customer selection listener.
     */
    public interface CustomerSelectListener {

        void onCustomerSelected(Customer customer);

        void onCleared();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_order;
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        // The session's selected customer is the default. An order from the arguments replaces it
        // with that order's customer, and a customer_id argument is used only when no customer is
        // known yet.
        customer = getSession().getSelectedCustomer();
        // Back presses go to this fragment while it is shown. Navigation actions clear the slot,
        // and onResume sets it again on return.
        getMainActivity().setBackPressListener(this);
        getActivity().setTitle(getString(R.string.title_create_order));
        customerDetailLayout = view.findViewById(R.id.co_customer_detail);
        orderNumberText = view.findViewById(R.id.co_order_number);
        customerNameText = view.findViewById(R.id.co_customer_name);
        addressText = view.findViewById(R.id.tv_cust_address);
        addressIcon = view.findViewById(R.id.co_customer_address);
        qtyText = view.findViewById(R.id.co_qty);
        priceText = view.findViewById(R.id.co_price);
        totalText = view.findViewById(R.id.co_total);
        totalWithTaxText = view.findViewById(R.id.txt_totalamountwithTax);
        totalTaxText = view.findViewById(R.id.txt_total_tax);
        customerTypeText = view.findViewById(R.id.co_customer_type);
        phoneText = view.findViewById(R.id.co_number);
        emptyView = view.findViewById(R.id.empty_view);
        emptyBooksText = view.findViewById(R.id.empty_books);
        creditLevelText = view.findViewById(R.id.txt_credit_level);
        creditLevelLabel = view.findViewById(R.id.label_credit_level);
        vatIdText = view.findViewById(R.id.customer_vatId);
        totalWithTaxView = view.findViewById(R.id.txt_total_with_taxs);
        orderItemsLayout = view.findViewById(R.id.order_items_layout);
        previousBalanceText = view.findViewById(R.id.txt_previous_balance);
        creditLimitText = view.findViewById(R.id.txt_credit_limit);
        creditLimitLabel = view.findViewById(R.id.label_credit_limit);
        orderSummaryLayout = view.findViewById(R.id.orderSummary);
        creditLimitRow = view.findViewById(R.id.ll_label_credit_limit);
        creditLevelRow = view.findViewById(R.id.ll_label_credit_level);
        signatureLayout = view.findViewById(R.id.layout_signature_expandable);
        signaturePadContainer = view.findViewById(R.id.ll_signature_pad_container);
        finalButtonsLayout = view.findViewById(R.id.ll_final_buttons);

        saveIcon = view.findViewById(R.id.co_save);
        confirmedIcon = view.findViewById(R.id.co_confirmed);
        printIcon = view.findViewById(R.id.co_print);
        addItemButton = view.findViewById(R.id.co_add_item);
        addBookButton = view.findViewById(R.id.btn_add_book);
        receivedAmountEdit = view.findViewById(R.id.et_received_amount);
        paymentSpinner = view.findViewById(R.id.sp_payment_categary);
        recurringCheckBox = view.findViewById(R.id.co_recurring);
        checkNoEdit = view.findViewById(R.id.et_check_no);
        subTotalText = view.findViewById(R.id.suttotalTxt);
        grandTotalText = view.findViewById(R.id.txt_totalamount);
        bookSpinner = view.findViewById(R.id.sp_books);

        // The order == null guards keep an order already held by this instance when the view is
        // built again. Because order_obj is checked first, a serialized order wins over an
        // order_id.
        if (getArguments().containsKey("order_obj") && order == null) {
            order = (Order) getArguments().getSerializable("order_obj");
            customer = order.getCustomer();
        }

        if (getArguments().containsKey("order_id") && order == null) {
            order = getSession().getOrder(getArguments().getLong("order_id"));
            customer = order.getCustomer();
        }

        // Looks up a customer by id only when neither the session nor an order argument supplied
        // one.
        if (getArguments().containsKey("customer_id") && customer == null) {
            customer = getSession().getCustomer(getArguments().getLong("customer_id"));
        }

        TextInputLayout receivedAmountLayout = view.findViewById(R.id.til_received_amount);
        checkNoLayout = view.findViewById(R.id.til_check_no);
        // Loads the books before the spinner adapter is built, so the spinner positions line up
        // with couponBooks from the start.
        couponBooks = getSession().getCouponBooks();
        bookSpinnerAdapter = new CouponBookAdapter(getActivity(), couponBooks);
        bookSpinner.setAdapter(bookSpinnerAdapter);
        saveIcon.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        addressIcon.setClickable(true);
        addressIcon.setOnClickListener(this);
        confirmedIcon.setOnClickListener(this);
        printIcon.setOnClickListener(this);
        signatureLayout.setOnClickListener(this);
        addBookButton.setOnClickListener(this);
        orderItemsRecycler = view.findViewById(R.id.co_order_list);
        booksRecycler = view.findViewById(R.id.co_books_list);
        orderItemsRecycler.setHasFixedSize(true);
        orderItemsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderItemsRecycler.setNestedScrollingEnabled(false);
        booksRecycler.setHasFixedSize(true);
        booksRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        booksRecycler.setNestedScrollingEnabled(false);

        // A customer known at this point, with no order held yet, triggers a server createOrder.
        // Its reply sets order when it arrives; a view built again keeps the order it holds.
        if (customer != null && order == null) {
            showProgressOnce(getString(R.string.submitting_request), false);
            createOrderForCustomer(customer);
        }

        // Runs even with no order yet. In that case updateOrderView hides the items layout until
        // createOrderForCustomer's reply calls refreshOrder again.
        refreshOrder();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_add_book == v.getId()) {
            // With an empty spinner the position is -1, and 0 > -1 fails, so nothing happens. A
            // valid position always passes because the list and the spinner share the same books.
            int index = bookSpinner.getSelectedItemPosition();
            if (couponBooks.size() > index) {
                try {
                    CouponBook book = couponBooks.get(index);
                    if (NetworkMonitor.getInstance().isConnected()) {
                        if (book != null) {
                            long bookId = book.getId();
                            showProgressOnce(getString(R.string.submitting_request), false);
                            // Online, the server decides whether the book is sold. The reply looks
                            // up the book again at the spinner's position at reply time, rather
                            // than using the book captured before the call.
                            getNavigator().verifyCouponBook(bookId, new ResponseCallback<VerfiyBookResponse>() {
                                @Override
                                public void onResult(VerfiyBookResponse entity, boolean success, String message) {
                                    dismissProgress();
                                    if (success && entity != null) {
                                        // An isSold value of 0 is the only value that lets a book
                                        // be added. Duplicates are detected with contains, so they
                                        // depend on CouponBook equality.
                                        if (entity.getIsSold() == 0) {
                                            CouponBook book = couponBooks.get(bookSpinner.getSelectedItemPosition());
                                            if (order.getCouponBooks() != null) {
                                                if (order.getCouponBooks().contains(book)) {
                                                    Toast.makeText(getActivity(), getString(R.string.book_already_added), Toast.LENGTH_LONG).show();
                                                } else {
                                                    if (order.getCouponBooks() == null) {
                                                        Toast.makeText(getActivity(), getString(R.string.book_not_available), Toast.LENGTH_LONG).show();
                                                    } else {
                                                        order.getCouponBooks().add(book);
                                                        refreshCouponBooks();
                                                    }
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), getString(R.string.book_not_available), Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "Book already sold", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    } else {
                        // Offline, the cached isSold flag of the chosen book is checked before it
                        // is appended, and a book the order already contains is refused.
                        if (book.getIsSold() == 0 && order.getCouponBooks().contains(book)) {
                            Toast.makeText(getActivity(), getString(R.string.book_already_added), Toast.LENGTH_LONG).show();
                        } else if (book.getIsSold() == 0) {
                            order.getCouponBooks().add(book);
                            refreshCouponBooks();
                        } else {
                            Toast.makeText(getActivity(), "Book is already sold.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }

        // Clearing the back-press listener before saving means a back press during the request
        // leaves the screen normally; onResume registers the fragment again.
        if (R.id.co_save == v.getId()) {
            getMainActivity().setBackPressListener(null);
            saveOrder();
        }
        if (R.id.co_add_item == v.getId()) {
            // Registration happens just before the selector opens, so a list posted while it is
            // showing reaches onEvent. onResume drops the registration if the user came back
            // without a list.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            getMainActivity().setBackPressListener(null);
            // The current items are copied into a new list, so the selector sees what is already
            // chosen without holding the order's own list.
            List<OrderItem> selectedList = new ArrayList<>();
            selectedList.addAll(order.getOrderItems());
            getBaseActivity().showFragment(SelectProductFragment.newInstance(order.getCustomer().getId(), avlAssetQty, true, selectedList), true, true);
        }
        // Opens a map of the order's customer. It does nothing while no order exists yet, for
        // example before createOrderForCustomer has replied.
        if (R.id.co_customer_address == v.getId()) {
            if (order != null && order.getCustomer() != null) {
                Customer customer = order.getCustomer();
                if (customer != null) {
                    getMainActivity().setBackPressListener(null);
                    getBaseActivity().showFragment(CustomerMapFragment.newInstance(customer), true, true);
                } else {
                    Toast.makeText(getActivity(), "No Customer Found.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (R.id.co_print == v.getId()) {
            // An id of -1 or an unsynced flag marks an order kept only on the device, and such
            // orders get a toast instead of a receipt.
            if (order.getId() == -1 || !order.isSynced()) {
                Toast.makeText(getActivity(), "Local order cannot be printed.", Toast.LENGTH_LONG).show();
            } else {
                // The receipt text is handed to BluetoothPrinterDialog through a static setter
                // before the dialog is shown, so the setter call must come before show.
                String data = ReceiptUtils.buildOrderReceipt(order);
                DialogFragment newFragment = new BluetoothPrinterDialog();
                BluetoothPrinterDialog.setPrintContent(data);
                newFragment.show(getFragmentManager(), "dialog");
                Answers.getInstance().logCustom(new CustomEvent("Print Order")
                        .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId())
                );
            }
        }
        if (R.id.co_confirmed == v.getId()) {
            getMainActivity().setBackPressListener(null);
            // Confirm runs deliverOrder, which validates the input and then delivers the
            // order.
            deliverOrder();
        }
        // Tapping the signature header toggles the pad between shown and gone. GONE also frees the
        // pad's space in the layout.
        if (R.id.layout_signature_expandable == v.getId()) {
            if (signaturePadContainer.getVisibility() == View.VISIBLE) {
                signaturePadContainer.setVisibility(View.GONE);
            } else {
                signaturePadContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Location updates start only once the location API reports a connection; onResume also
        // starts them.
        super.onConnected(bundle);
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        super.onConnectionFailed(connectionResult);
    }

    @Override
    public void onConnectionSuspended(int i) {
        super.onConnectionSuspended(i);
    }

    /**
     * Location fields start as empty strings rather than null, so the create and deliver calls
     * always receive strings even before a fix.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = "";
        latitude = "";
        longitude = "";
        connectApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client and the back-press slot, so the main activity keeps no
        // reference to the destroyed fragment.
        disconnectApi();
        getMainActivity().setBackPressListener(null);
    }

    /**
     * Sticky delivery on the main thread means a list posted before registration is still
     * received. Unregistering first makes each selector visit deliver at most one list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(List<OrderItem> itemsList) {
        EventBus.getDefault().unregister(this);
        // Each item goes through addOrderItem, which appends it and starts a TotalsTask, so n
        // items start n recalculations.
        if (order != null && itemsList.size() > 0) {
            for (int i = 0; i < itemsList.size(); i++) {
                addOrderItem(itemsList.get(i));
                try {
                    String productName = itemsList.get(i).getProduct().getName();
                    if (productName.contains("Gallon") || productName.contains("Galon") || productName.contains("Gln")) {
                        itemsList.get(i).getQuantity();
                    }
                } catch (Exception e) {
                }
            }
        }
        // Removes every sticky event on the default bus, not only this list, so the same list is
        // not delivered again on the next registration.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // The coordinates come from lastLocation, the base class field, after super has handled
        // the update. Each update with a location also requests an address.
        if (lastLocation != null) {
            latitude = String.valueOf(lastLocation.getLatitude());
            longitude = String.valueOf(lastLocation.getLongitude());
            fetchAddressFromLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 5004 is handled. A granted first permission in the result opens the
        // barcode scanner, and any other outcome is ignored.
        if (requestCode == 5004) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openBarcodeScanner();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reclaims the back-press slot that the navigation actions cleared before opening another
        // screen.
        getMainActivity().setBackPressListener(this);
        // A registration left over from add-item or item-tap is dropped here, because any pending
        // sticky list would already have been delivered on registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Reconnects the location client only when location permission is held;
        // startLocationUpdates is called either way.
        if (PermissionHelper.hasLocationPermission(this)) {
            connectApi();
        }
        startLocationUpdates();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void showCustomer(Customer customer) {
        if (customer != null) {
            // Setting this.customer here is what deliverOrder later reads for the credit-category
            // check, so it tracks the customer on the latest order.
            this.customer = customer;
            customerNameText.setText(customer.getName());
            vatIdText.setText("VAT ID: " + customer.getVatId());
            // The VAT ID line is hidden when the ID is an empty string, compared without regard to
            // case.
            vatIdText.setVisibility(customer.getVatId().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            phoneText.setText(customer.getPhoneNumber());
            if (customer.getCustomerType() != null)
                customerTypeText.setText(customer.getCustomerType().getName());
            try {
                customer.getTotal();
                customer.getPaid();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // updateTotals parses this text back with Double.parseDouble, so the formatted balance
            // feeds straight into the grand total.
            previousBalanceText.setText(ReceiptUtils.formatAmount(Double.valueOf(customer.getBalance())));
            // Categories 3 and 4 show credit limit and level. The same ids gate the credit check
            // in deliverOrder. The rows use INVISIBLE so they keep their space.
            if (customer.getCustomerCategory() != null && (customer.getCustomerCategory().getId() == 3 || customer.getCustomerCategory().getId() == 4)) {

                creditLimitText.setText(String.valueOf(customer.getCreditLimit()));
                creditLimitText.setVisibility(View.VISIBLE);
                creditLimitLabel.setVisibility(View.VISIBLE);
                creditLimitRow.setVisibility(View.VISIBLE);
                creditLevelText.setText(String.valueOf(customer.getCreditLevel()));
                creditLevelLabel.setVisibility(View.VISIBLE);
                creditLevelText.setVisibility(View.VISIBLE);
                creditLevelRow.setVisibility(View.VISIBLE);
            } else {
                creditLimitText.setVisibility(View.GONE);
                creditLimitLabel.setVisibility(View.GONE);
                creditLimitRow.setVisibility(View.INVISIBLE);
                creditLevelLabel.setVisibility(View.GONE);
                creditLevelText.setVisibility(View.GONE);
                creditLevelRow.setVisibility(View.INVISIBLE);
            }

            if (customer.getAddress() != null) {
                addressText.setText(customer.getAddress());
            }
            customerDetailLayout.setVisibility(View.VISIBLE);
            // Only non-negative customer ids are written to the session. This reads order, so
            // showCustomer needs an order to be held.
            if (order.getCustomer().getId() >= 0) {
                getSession().setCustomerId(order.getCustomer().getId());
            }

            if (customer.getCustomerCategory() != null && customer.getCustomerCategory().getName() != null) {
                // The payment spinner gets a single entry, the category name, so the selected
                // payment is always that name. The cheque number field appears only for the
                // "Cheque" category.
                paymentSpinner.setAdapter(new SingleStringAdapter(getActivity(), customer.getCustomerCategory().getName()));
                if (customer.getCustomerCategory().getName().equalsIgnoreCase("Cheque")) {
                    checkNoLayout.setVisibility(View.VISIBLE);
                } else {
                    checkNoLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps a payment name to the server's numeric id without regard to case, for example "cash"
     * gives 1 and "Coupon Book" gives 5. Any other name gives 0.
     */
    private int paymentTypeId(String value) {
        if (value.equalsIgnoreCase("Cash")) {
            return 1;
        } else if (value.equalsIgnoreCase("Cheque")) {
            return 2;
        } else if (value.equalsIgnoreCase("Personal Credit")) {
            return 3;
        } else if (value.equalsIgnoreCase("Company Credit")) {
            return 4;
        } else if(value.equalsIgnoreCase("Coupon Book")){
            return 5;
        } else {
            return 0;
        }
    }

    private void deliverOrder() {
        // The checks run in order: received amount, cheque number, credit, then stock. Any failure
        // returns before the order is touched or any request is sent.
        if (receivedAmountEdit.getText().toString().trim().length() == 0) {
            receivedAmountEdit.setError(getString(R.string.error_field_required));
            receivedAmountEdit.requestFocus();
            return;
        }
        if (paymentSpinner.getSelectedItem() != null && paymentSpinner.getSelectedItem().toString().equalsIgnoreCase("Cheque")) {
            if (checkNoEdit.getText().length() == 0) {
                checkNoEdit.setError(getString(R.string.error_field_required));
                checkNoEdit.requestFocus();
                return;
            }
        }
        // The order total is read back from totalWithTaxView, the text written by updateTotals,
        // and empty text counts as 0. The received amount is read the same way.
        double orderTotalPrice = Double.parseDouble(totalWithTaxView.getText().toString().length() > 0 ? totalWithTaxView.getText().toString() : "0");
        double recievedPric = Double.parseDouble(receivedAmountEdit.getText().toString().length() > 0 ? receivedAmountEdit.getText().toString() : "0");
        // For credit customers the check applies only when the total exceeds the credit level.
        // With a total of 500 and a level of 200 under a positive limit, the received amount must
        // reach 300. A level of -50 raises that to 550, and a limit of 0 or less requires the full
        // 500.
        if (customer.getCustomerCategory().getId() == 3 || customer.getCustomerCategory().getId() == 4) {
            double currentTotalBalance = 0;
            if (order.getCustomer() != null) {
                if (orderTotalPrice > order.getCustomer().getCreditLevel()) {
                    if (order.getCustomer().getCreditLimit() > 0) {
                        if (order.getCustomer().getCreditLevel() < 0) {
                            currentTotalBalance = orderTotalPrice + (order.getCustomer().getCreditLevel() * -1);
                        } else {
                            currentTotalBalance = orderTotalPrice - order.getCustomer().getCreditLevel();
                        }
                    } else {
                        currentTotalBalance = orderTotalPrice;
                    }
                    if (recievedPric < currentTotalBalance) {
                        receivedAmountEdit.setError(String.format(getString(R.string.error_exceeding_limit), currentTotalBalance));
                        receivedAmountEdit.requestFocus();
                        return;
                    }
                }
            }
        }

        // Each item is matched to the first stored product with the same id. A quantity of 5
        // against 3 in stock shows "No enough … available" and stops. A match within stock breaks
        // to the next item, and an item with no stored product passes.
        List<Product> products = getSession().getAllProducts();
        if (order.getOrderItems().size() > 0) {
            int oSize = order.getOrderItems().size();
            for (int i = 0; i < oSize; i++) {
                for (int j = 0; j < products.size(); j++) {
                    if (order.getOrderItems().get(i).getProduct().getId() == products.get(j).getId()) {
                        if (order.getOrderItems().get(i).getQuantity() > products.get(j).getInStock()) {
                            String productName = products.get(j).getName();
                            Toast.makeText(getActivity(), "No enough " + productName + " available", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // The payment type is taken from the spinner text that showCustomer filled with the
        // customer's category name.
        order.setPaymentType(new PaymentType(paymentSpinner.getSelectedItem().toString()));
        int paymentType = (paymentTypeId(paymentSpinner.getSelectedItem().toString()));

        if (NetworkMonitor.getInstance().isConnected()) {
            showProgressOnce(getString(R.string.submitting_request), false);
            Answers.getInstance().logCustom(new CustomEvent("Deliver Order")
                    .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId())
            );
            // Online delivery sends the order id, the received amount, the mapped payment id, the
            // trimmed cheque number and the current address and coordinates in one call.
            getNavigator().confirmSaveOrder(order.getId(), Double.parseDouble(receivedAmountEdit.getText().toString()), paymentTypeId(paymentSpinner.getSelectedItem().toString()), checkNoEdit.getText().toString().trim(), address, latitude, longitude, new ResponseCallback<Order>() {
                @Override
                public void onResult(Order entity, boolean success, String message) {
                    if (success && entity != null) {
                        RealmList<OrderItem> orderItems = entity.getOrderItems();
                        for (int i = 0; i < orderItems.size(); i++) {
                            OrderItem orderItem = orderItems.get(i);
                            if (orderItem.getDiscount() == null) {
                                continue;
                            }
                            if (orderItem.getProduct() == null) {
                                continue;
                            }
                            if (orderItem.getProduct() != null) {
                                orderItems.get(i).getProduct().setInStock(orderItem.getProduct().getInStock());
                            }
                        }
                        // The returned order is stored with the payment name and becomes the held
                        // order. refreshOrder then redraws the buttons from its status, and
                        // printing is enabled.
                        entity.setOrderItems(orderItems);
                        entity.setPaymentMethod(paymentSpinner.getSelectedItem().toString());
                        getSession().saveOrder(entity);
                        dismissProgress();
                        order = entity;
                        refreshOrder();
                        printIcon.setEnabled(true);
                    } else {
                        dismissProgress();
                        // The error text is parsed as JSON and its msg field is shown. toString
                        // keeps the JSON quotes, an HTML body gives a generic toast, and a message
                        // that is not JSON is shown as it is.
                        try {
                            JsonObject jsonObject = new Gson().fromJson(message, JsonObject.class);
                            String errorMsg = jsonObject.get("msg").toString();
                            if (errorMsg.contains("<html>")) {
                                Toast.makeText(getActivity(), "Server response incorrect", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } else {
            // Offline, the delivery details are stored on the order itself, with a deliver status
            // and synced set to false. The print branch therefore refuses it until it is synced;
            // the screen is then closed.
            order.setCheckNo(checkNoEdit.getText().toString().trim());
            order.setLat(latitude);
            order.setLng(longitude);
            order.setAddress(address);
            order.setPayment_type(paymentTypeId(paymentSpinner.getSelectedItem().toString()));
            order.setReceivedPayment(Double.parseDouble(receivedAmountEdit.getText().toString()));
            order.setOfflineStatus(Status.createDeliverStatus());
            Toast.makeText(getActivity(), getString(R.string.order_saved_locally), Toast.LENGTH_SHORT).show();
            order.setSynced(false);
            getSession().saveOrder(order);
            getActivity().onBackPressed();
        }
    }

    /**
     * Attaches an empty Bundle so setupViews can call getArguments without a null check. Setting
     * the static flag affects every instance.
     */
    public static CreateOrderFragment2 newInstance() {
        CreateOrderFragment2 fragment = new CreateOrderFragment2();
        fragment.setArguments(new Bundle());
        customerSelected = true;
        return fragment;
    }

    private void fetchAddressFromLocation() {
        // Geocoding runs only while connected. Its result arrives later through setAddress, so the
        // address can lag behind the coordinates.
        if (NetworkMonitor.getInstance().isConnected()) {
            new ReverseGeocodeTask(this).fetchAddress(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
    }

    private void refreshCouponBooks() {
        // Both adapters are rebuilt rather than notified. The spinner list is reloaded from the
        // session at the same time, which keeps positions and couponBooks matched.
        couponBookAdapter = new CouponBookAdapter2(order.getCouponBooks(), this);
        booksRecycler.setAdapter(couponBookAdapter);
        couponBooks = getSession().getCouponBooks();
        bookSpinnerAdapter = new CouponBookAdapter(getActivity(), couponBooks);
        bookSpinner.setAdapter(bookSpinnerAdapter);

        if (order != null && order.getCouponBooks() != null && order.getCouponBooks().size() > 0) {
            // The empty-books hint is only ever hidden here; removing the last book does not show
            // it again.
            emptyBooksText.setVisibility(View.GONE);
        }

        // Book prices after tax are summed into subTotalText as a plain number, for example 100.5
        // and 50 give "150.5". updateTotals parses that text, so it must stay numeric.
        double couponPrice = 0;
        for (CouponBook book : order.getCouponBooks()) {
            couponPrice = couponPrice + book.getPriceAfterTax();
        }
        subTotalText.setText("" + couponPrice);


        new TotalsTask().execute();
    }

    /**
     * Writes the order's stored totals at once. TotalsTask then recomputes them on the main thread
     * and overwrites the price, quantity and tax texts.
     */
    private void refreshOrder() {
        updateOrderView();
        if (order != null) {
            // The quantity and price are written here, and again further down with formatting,
            // before TotalsTask overwrites them with fresh values.
            qtyText.setText("" + String.valueOf(order.getTotalQty()));
            priceText.setText(String.valueOf(order.getTotalAfterDiscount()));
            orderNumberText.setText(String.valueOf(order.getIdOrMId()));

            if (order != null && order.getCouponBooks() != null) {
                double couponPrice = 0;
                for (CouponBook book : order.getCouponBooks()) {
                    couponPrice = couponPrice + book.getPriceAfterTax();
                }
                subTotalText.setText("" + couponPrice);
            }
            // The items list is made visible on every refresh; the empty hint below is shown only
            // when the order has no items.
            orderItemsRecycler.setVisibility(View.VISIBLE);

            if (order.getOrderItems().size() == 0)
                emptyView.setVisibility(View.VISIBLE);
            else
                emptyView.setVisibility(View.GONE);
            if (order.getCouponBooks() != null && order.getCouponBooks().size() > 0)
                emptyBooksText.setVisibility(View.GONE);
            // Binds the customer of the held order, which also replaces the customer field that
            // deliverOrder checks.
            showCustomer(order.getCustomer());
            priceText.setText(String.format(getString(R.string.price_aed), order.getTotalAfterDiscount()));
            totalText.setText(String.format(getString(R.string.total_price_aed), order.getTotalAfterDiscount()));
            qtyText.setText("" + String.valueOf(order.getTotalQty()));
            if (order.getTotalTax() <= 0) {
                totalTaxText.setText("--");
            } else {
                totalTaxText.setText(String.format(getString(R.string.total_price_aed), order.getTotalTax()));
            }
            if (order.getAfterTax() <= 0) {
                totalWithTaxText.setText("--");
            } else {
                totalWithTaxText.setText(String.format(getString(R.string.total_price_aed), order.getAfterTax()));
            }

            // The recurring box is cleared on every refresh, so saveOrder sends 0 unless it is
            // checked again after the last refresh.
            recurringCheckBox.setChecked(false);

            // Started last, so its onPostExecute overwrites the totals written above with values
            // recomputed from the current items and coupons.
            new TotalsTask().execute();
        }
    }

    /**
     * Sets which actions are open. Status id 3 or above is read-only with only printing allowed.
     * Otherwise itemsChanged offers Save alone, and an unchanged order offers Confirm alone.
     */
    private void updateOrderView() {
        if (order == null) {
            orderItemsLayout.setVisibility(View.GONE);
            itemsChanged = false;
        } else {
            itemAdapter = new OrderItemAdapter(order.getOrderItems(), this);
            orderItemsRecycler.setAdapter(itemAdapter);
            couponBookAdapter = new CouponBookAdapter2(order.getCouponBooks(), this);
            booksRecycler.setAdapter(couponBookAdapter);
            orderItemsLayout.setVisibility(View.VISIBLE);

            if (order.getStatus().getId() >= 3) {
                confirmedIcon.setEnabled(false);
                saveIcon.setEnabled(false);
                addItemButton.setEnabled(false);
                printIcon.setEnabled(true);
                orderSummaryLayout.setVisibility(View.GONE);
            } else if (itemsChanged) {
                printIcon.setEnabled(false);
                confirmedIcon.setEnabled(false);
                saveIcon.setEnabled(true);
            } else {
                printIcon.setEnabled(false);
                confirmedIcon.setEnabled(true);
                saveIcon.setEnabled(false);
            }
            // While Save is enabled, the summary, signature and final buttons are hidden, so an
            // order has to be saved before it can be delivered.
            if (saveIcon.isEnabled() == true) {
                orderSummaryLayout.setVisibility(View.GONE);
                signatureLayout.setVisibility(View.GONE);
                finalButtonsLayout.setVisibility(View.GONE);
            } else {
                // The summary is shown only below status 3, and the signature section and final
                // buttons are shown whenever Save is off.
                if (order.getStatus().getId() < 3)
                    orderSummaryLayout.setVisibility(View.VISIBLE);
                signatureLayout.setVisibility(View.VISIBLE);
                finalButtonsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openBarcodeScanner() {
        startActivityForResult(new Intent(getActivity(), BarCodeScannerActivity.class), 101);
    }

    @Override
    public void onComplete2() {
        if (getActivity() != null) {
            // The screen is left at once if there is no order, either list is null, or the order
            // has any items or any books. Only an order with both lists empty triggers the discard
            // prompt.
            if (order == null || order.getOrderItems() == null || order.getOrderItems().size() > 0 || order.getCouponBooks() == null || order.getCouponBooks().size() > 0) {
                getMainActivity().setBackPressListener(null);
                if (getActivity() != null)
                    getActivity().onBackPressed();
            } else {
                if (!isDetached()) {
                    new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog)
                            .setMessage(getString(R.string.exit))
                            .setTitle(getString(R.string.discard_order))
                            .setPositiveButton(getString(R.string.discard), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    showProgressOnce(getString(R.string.submitting_request), false);
                                    // Discarding deletes the order on the server, then removes it
                                    // from the session and leaves, whatever the server's success
                                    // flag says.
                                    getNavigator().deleteOrder(order.getId(), new ResponseCallback<Object>() {
                                        @Override
                                        public void onResult(Object entity, boolean success, String message) {
                                            dismissProgress();
                                            getSession().deleteOrder(order.getId());
                                            dialog.dismiss();
                                            getMainActivity().setBackPressListener(null);
                                            getActivity().onBackPressed();
                                        }
                                    });
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
        }
    }

    /**
     * Create order instance for the Customer.
     */
    public static CreateOrderFragment2 newInstanceForCustomer(long customer, boolean customerSelected) {
        CreateOrderFragment2 fragment = new CreateOrderFragment2();
        Bundle args = new Bundle();
        args.putLong("customer_id", customer);
        fragment.setArguments(args);
        CreateOrderFragment2.customerSelected = customerSelected;
        return fragment;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Marks the order changed, appends the item to the list the adapter shows, and recomputes the
     * totals. The Save and Confirm buttons follow itemsChanged the next time refreshOrder runs.
     */
    private void addOrderItem(OrderItem item) {
        if (order != null && item != null) {
            itemsChanged = true;
            order.getOrderItems().add(item);
            if (itemAdapter != null)
                itemAdapter.notifyDataSetChanged();
            new TotalsTask().execute();
        }
    }

    private void createOrderForCustomer(Customer customer) {
        showProgressOnce(getString(R.string.submitting_request), false);
        long currentBranch = getSession().getCurrentBranch();
        if (customer == null) {
            Toast.makeText(getActivity(), "Please select Customer", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order is created on the server for the current branch, with whatever address and
        // coordinates are known at this moment.
        getNavigator().createOrder(false, currentBranch, customer.getId(), address, latitude, longitude, new ResponseCallback<Order>() {
            @Override
            public void onResult(Order entity, boolean success, String message) {
                dismissProgress();
                if (success) {
                    // A newly created order counts as unsaved, so updateOrderView will offer Save
                    // before Confirm.
                    itemsChanged = true;
                    order = entity;
                    if (order.getCustomer() != null && customerSelected) {
                        avlAssetQty = order.getCustomer().getAvlAssetCustQty();
                    }
                    // The reply can arrive after the fragment is detached; the views are refreshed
                    // only while it is attached.
                    if (isAdded()) {
                        refreshOrder();
                    }
                } else {
                    // Every failure shows the same inactive-customer toast, whatever message the
                    // server returned.
                    Toast.makeText(getActivity(), "Customer is inActive, Please wait for approval", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onOrderItemSelected(OrderItem orderItem) {
        if (order != null) {
            // Items can be edited only below status 3. The selector opens with this item's product
            // and quantity, and the edited result returns through onEvent.
            if (order.getStatus().getId() < 3) {
                getMainActivity().setBackPressListener(null);
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                List<OrderItem> selectedList = new ArrayList<>();
                selectedList.addAll(order.getOrderItems());
                getBaseActivity().showFragment(SelectProductFragment.newInstance(order.getCustomer().getId(), avlAssetQty, orderItem.getProduct().getId(), orderItem.getQuantity(), true, selectedList), true, true);
            }
        }
    }

    @Override
    public void onCouponBookSelected(CouponBook cb, int position) {
        // Removes the book at the tapped position when that position exists, then rebuilds the
        // lists and totals.
        if (position < order.getCouponBooks().size()) {
            order.getCouponBooks().remove(position);
            refreshCouponBooks();
        }
    }

    /**
     * Recomputes the totals on the main thread by writing into order, and updates the views
     * afterwards only while the fragment is attached. For example, item final prices 30 and 20
     * with coupons worth 10 give totalAfterDiscount 40. The clamp runs before coupons are
     * subtracted, so items of 5 with a coupon of 10 give -5.
     */
    private class TotalsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Everything runs in onPreExecute on the main thread, so the order is changed
            // synchronously before execute returns.
            List<OrderItem> items = order.getOrderItems();
            List<Coupon> coupons = order.getCoupons();
            if (order != null) {
                long totalQty = 0;
                double totalPrice = 0, totalAfterTax = 0;
                // The total price is reset and rebuilt from each item's total price, while the
                // local totalPrice sums the items' final prices for totalAfterDiscount.
                order.setTotalPrice(0);
                for (OrderItem item : items) {
                    totalQty += item.getQuantity();
                    totalPrice = totalPrice + item.getFinalPrice();
                    totalAfterTax = totalAfterTax + item.getAfterTax();
                    order.setTotalPrice(order.getTotalPrice() + item.getTotalPrice());
                }
                // Offline, the tax totals are computed locally from the items
                if (!NetworkMonitor.getInstance().isConnected()) {
                    order.setAfterTax(totalAfterTax);
                    // The tax is taken against the totalAfterDiscount from the previous pass,
                    // because the new value is written only at the end of this method.
                    order.setTotalTax(order.getAfterTax() - order.getTotalAfterDiscount());
                }
                // Coupon worth is subtracted after the clamp at zero, so the result can fall below
                // zero.
                double couponWorth = 0;
                if (coupons != null)
                    for (Coupon coupon : coupons)
                        couponWorth += coupon.getWorth();
                totalPrice = totalPrice < 0 ? 0 : totalPrice;
                totalPrice = totalPrice - couponWorth;
                order.setTotalQty(totalQty);
                order.setTotalAfterDiscount(totalPrice);
            }
        }

        /**
         * Does no work; the recalculation and the view updates happen in onPreExecute and
         * onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Views are touched only while the fragment is attached, since the task can finish
            // after the user has left.
            if (isAdded() && getActivity() != null) {
                priceText.setText(String.format(getString(R.string.price_aed), order.getTotalAfterDiscount()));
                totalText.setText(String.format(getString(R.string.total_price_aed), order.getTotalAfterDiscount()));

                qtyText.setText("" + String.valueOf(order.getTotalQty()));
                if (order.getTotalTax() <= 0) {
                    totalTaxText.setText("--");
                } else {
                    totalTaxText.setText(String.format(getString(R.string.total_price_aed), order.getTotalTax()));
                }
                if (order.getAfterTax() <= 0) {
                    totalWithTaxText.setText("--");
                } else {
                    totalWithTaxText.setText(String.format(getString(R.string.total_price_aed), order.getAfterTax()));
                }
                // Runs after the texts are set, because updateTotals reads subTotalText and
                // previousBalanceText back as numbers.
                updateTotals();
            }

        }
    }

    private void updateTotals() {
        double subtotal = order != null ? order.getTotalAfterDiscount() : 0;
        DecimalFormat df = new DecimalFormat("#.00");
        // The grand total adds the order's total after discount, the books subtotal text and the
        // previous balance text. For example, 40 + 150.5 + 9.5 gives "200.00", and "#.00" turns
        // 0.5 into ".50".
        double grandTotal = subtotal + Double.parseDouble(subTotalText.getText().toString()) + Double.parseDouble(previousBalanceText.getText().toString());

        grandTotalText.setText("" + df.format(grandTotal));

        if (order != null) {
            // This figure is the one deliverOrder reads as the order total. It is "0"
            // when afterTax is 0 or less, and otherwise afterTax plus books plus balance. For
            // example, 42 + 150.5 + 9.5 gives "202.00".
            if (order.getAfterTax() <= 0) {
                totalWithTaxView.setText("0");
            } else {
                double totalAmount = order.getAfterTax();
                totalWithTaxView.setText("" + df.format(totalAmount + Double.parseDouble(subTotalText.getText().toString()) + Double.parseDouble(previousBalanceText.getText().toString())));
            }
        }
    }

    /**
     * Builds an OrderDTO from the held order. Each item carries its product id, quantity, discount
     * id when present, deposit, flags and days, and books and coupons are sent as lists of ids.
     */
    private void saveOrder() {
        if (order != null) {
            showProgressOnce(getString(R.string.submitting_request), false);
            Answers.getInstance().logCustom(new CustomEvent("Save Order")
                    .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId())
            );
            final OrderDTO orderDTO = new OrderDTO();
            orderDTO.setOrderId(order.getId());
            orderDTO.setRecurring(recurringCheckBox.isChecked() ? 1 : 0);
            // The recurring value is written to both the DTO and the order, so the local copy
            // matches what was sent.
            order.setRecurring(recurringCheckBox.isChecked() ? 1 : 0);
            for (OrderItem item : order.getOrderItems()) {
                OrderItemDTO orderItemDTO = new OrderItemDTO();
                orderItemDTO.setProductId(item.getProduct().getId());
                orderItemDTO.setQuantity(item.getQuantity());
                if (item.getDiscount() != null) {
                    orderItemDTO.setDiscountId(item.getDiscount().getId());
                }
                orderItemDTO.setDepositAmount(item.getDepositAmount());
                orderItemDTO.setIs_extra(item.getIs_extra());
                orderItemDTO.setIs_temp(item.getIs_temp());
                orderItemDTO.setIs_regular(item.getIs_regular());
                orderItemDTO.setNo_of_days(item.getNo_of_days());
                orderDTO.getItems().add(orderItemDTO);
            }
            List<String> books = new ArrayList<>();
            if (order.getCouponBooks() != null) {
                for (CouponBook book : order.getCouponBooks()) {
                    books.add(String.valueOf(book.getId()));
                }
            }
            List<String> coupons = new ArrayList<>();
            if (order.getCoupons() != null) {
                for (Coupon coupon : order.getCoupons()) {
                    coupons.add(String.valueOf(coupon.getId()));
                }
            }
            Gson gson = new Gson();
            // Each list is serialized with Gson and backslashes are removed from the JSON. For
            // example, books 12 and 30 become ["12","30"].
            orderDTO.setItemsString(gson.toJson(orderDTO.getItems()).replace("\\", ""));
            orderDTO.setBooksJson(gson.toJson(books).replace("\\", ""));
            orderDTO.setCouponsJson(gson.toJson(coupons).replace("\\", ""));
            getNavigator().saveOrder(orderDTO, order, new ResponseCallback<Order>() {
                @Override
                public void onResult(Order entity, boolean success, String message) {
                    dismissProgress();
                    if (success && entity != null) {
                        // After a successful save, adding items and books is locked and
                        // itemsChanged is cleared, so refreshOrder offers Confirm instead of Save.
                        addBookButton.setEnabled(false);
                        addItemButton.setEnabled(false);
                        itemsChanged = false;
                        // Keep the locally known stock on the returned items
                        for (int i = 0; i < entity.getOrderItems().size(); i++) {
                            // Stock is copied by position, so the returned item list is taken to
                            // be in the same order and length as the local one.
                            entity.getOrderItems().get(i).getProduct().setInStock(order.getOrderItems().get(i).getProduct().getInStock());
                        }
                        order = entity;
                        refreshOrder();
                        if (NetworkMonitor.getInstance().isConnected()) {
                            Toast.makeText(getActivity(), getString(R.string.order_saved), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.order_saved_locally), Toast.LENGTH_LONG).show();
                            // When offline the save is only local, and printing is enabled here.
                            printIcon.setEnabled(true);
                        }
                    } else {
                        // A failed save reopens item and book entry so the user can change the
                        // order and try again.
                        addBookButton.setEnabled(true);
                        addItemButton.setEnabled(true);
                    }
                }
            });
        }
    }
}
