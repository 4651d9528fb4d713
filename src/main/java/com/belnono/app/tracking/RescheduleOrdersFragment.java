/*
 * Shows the customer's pending orders and lets them reschedule or delete one. The list is fetched
 * from the server once the map is ready and again every 60 seconds, and each answer arrives in
 * onResult. Picking an order fills a bottom sheet with its details and puts its points on the map.
 * The user then picks a sender or receiver date/time or location card, fills the pickers, and
 * updateOrder sends the edit. The success callback copies the picked values into the order.
 * editMode, currentOrder and the selected* fields carry the edit from the click handlers to
 * updateOrder and its callback. company (loaded in onCreate) drives colours and courier mode, and
 * setupViews and showOrderDetails read it without a null check, so a company must exist in the
 * session.
 */
package com.belnono.app.tracking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.akplacepicker.models.AddressData;
import com.app.akplacepicker.utilities.b_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.SphericalUtil;
import com.belnono.app.adapters.AlertOrderItemAdapter;
import com.belnono.app.adapters.OrderAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.Callback2;
import com.belnono.app.listeners.OrderCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.DeliverBy;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.receipt.ProgressDialogHelper;
import com.belnono.app.receipt.ReceiptUtils;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * One object handles every role the screen needs. onClick serves the cards and the sheet;
 * onComplete2 receives back presses; onResult receives the pending order list; onOrderSelected
 * receives taps from the order adapter; onInfoWindowClick is the map's info window listener.
 */
public class RescheduleOrdersFragment extends BaseFragment implements View.OnClickListener
        , Callback2, GoogleMap.OnInfoWindowClickListener
        , ResponseCallback<List<Order>>, OrderCallback {

    private MapView mapView;
    private GoogleMap googleMap;
    private int mapState;
    private boolean mapReady;
    /**
     * Holds the most recently drawn curved route, so that clearMapOverlays can take it off the map
     * before the next order is drawn.
     */
    private Polyline routePolyline = null;
    /**
     * Maps each marker on the map to the order it belongs to; both markers of a route map to the
     * same order. showOrderOnMap removes the markers through clearMapOverlays and then empties
     * this map.
     */
    private HashMap<Marker, Order> markerOrders = new HashMap<>();
    private BottomSheetBehavior<LinearLayout> bottomSheet;
    private LinearLayout bottomSheetLayout;
    private LinearLayout orderItemList;
    private TextView detailText;
    private TextView priceText;
    private TextView orderNumberText;
    private ImageView orderLogo;
    private CardView driverCallCard;
    private CardView orderExpandableCard;
    private CardView editCard;
    private CardView deleteCard;
    private CardView senderDateCard;
    private CardView receiverDateCard;
    private CardView senderLocationCard;
    private CardView receiverLocationCard;
    private LinearLayout dateTimeLayout;
    private LinearLayout locationLayout;
    private TextView editTimeTitleText;
    private TextView editLocationText;
    private TextView senderLocationText;
    private TextView receiverLocationText;
    private TextView editOrderText;
    private TextView deleteOrderText;
    private TextView orderExpandableText;
    private TextView driverNameText;
    private TextView driverPhoneText;
    private TextView driverCallText;
    private TextView codCurrencyText;
    private TextView pickupHeadText;
    private TextView phoneHeadText;
    private TextView subTotalText;
    private TextView subTotalValueText;
    private TextView pickupAddressText;
    private TextView pickupPhoneHeadText;
    private TextView pickupPhoneText;
    private TextView receiveDateHeadText;
    private TextView receiveFromHeadText;
    private TextView receiveToHeadText;
    private TextView receiverAddressText;
    private TextView receiverPhoneText;
    private TextView receiveDateText;
    private TextView receiveFromText;
    private TextView receiveToText;
    private TextView deliverDateHeadText;
    private TextView fromTimeHeadText;
    private TextView toTimeHeadText;
    private TextView deliverDateText;
    private TextView orderFromTimeText;
    private TextView orderToTimeText;
    private TextView receiverHeadText;
    private LinearLayout codLayout;
    private LinearLayout receiverLayout;
    private LinearLayout subTotalLayout;
    private TextView subTotalCurrencyText;
    private TextView vatCurrencyText;
    private TextView codAmountText;
    private RecyclerView coOrderList;
    /**
     * Recreated for each order shown, with that order's items.
     */
    private AlertOrderItemAdapter orderItemsAdapter;
    private LinearLayout dateLocationLayout;
    private LinearLayout senderSection;
    private LinearLayout receiverSection;
    private LinearLayout deliveryTimeLayout;

    private CardView updateCard;
    private CardView cancelCard;

    private CardView dateCard;
    private CardView fromTimeCard;
    private CardView toTimeCard;
    private RecyclerView ordersList;
    private TextView dateText;
    private TextView fromTimeText;
    private TextView toTimeText;

    private TextView addressText;
    private TextView homeLocationText;
    private TextView workLocationText;
    private TextView currentLocationText;
    private TextView updateText;

    private LinearLayout receiverAddressLayout;
    private LinearLayout receiverPhoneLayout;

    private CardView homeLocationCard;
    private CardView workLocationCard;
    private CardView currentLocationCard;

    private ImageView calendarIcon;
    private ImageView fromTimeIcon;
    private ImageView toTimeIcon;
    private ImageView homeIcon;
    private ImageView officeIcon;
    private ImageView currentIcon;

    private Typeface regularFont;
    private Typeface boldFont;

    /**
     * Replaced wholesale by each onResult, including by a null response; a null response leaves
     * the old adapter on screen.
     */
    private List<Order> orders;
    private OrderAdapter ordersAdapter;
    
    /**
     * Built in onCreate from the saved customer's coordinates; stays null when no customer is
     * saved.
     */
    private Location customerLocation;
    /**
     * The date and times here are filled only inside updateOrder, from the picker text or the
     * order's stored values, and the success callback reads them back.
     */
    private String selectedDate = "";
    private String selectedFromTime = "";
    private String selectedToTime = "";
    /**
     * Set by the home, work or place picker choice; 0.0 in both means no location has been chosen.
     * resetSelection clears the address text but not these three fields, so a choice stays until
     * another choice replaces it.
     */
    private double selectedLatitude;
    private double selectedLongitude;
    private String selectedAddress;
    private Customer customer;
    private Company company;
    /**
     * Only one timer exists at a time: startRefreshTimer cancels the previous one, and onDestroy
     * cancels the last.
     */
    private Timer refreshTimer;

    /**
     * Set by showOrderDetails; showOrderOptions reads its items, so it can only run after an order
     * has been shown.
     */
    private Order currentOrder;

    /**
     * 0 until a card is picked, 1 after a sender card, 2 after a receiver card. updateOrder uses
     * it to choose which field group to send, and its callback uses it to choose which of the
     * order's fields to update.
     */
    private int editMode = 0;


    /**
     * Receives the place picker's answer. Only request code 1, the one openPlacePicker is given
     * from the current-location card, is handled; the result code is not checked, and only a null
     * intent is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                // The picker returns its choice as a parcelable under the "ADDRESS_INTENT" extra.
                AddressData addressData = (AddressData) data.getParcelableExtra("ADDRESS_INTENT");
                addressData.a();
                // The values read from the picker's data become the selected coordinates and
                // address that updateOrder sends and shows.
                selectedLatitude = addressData.b();
                selectedLongitude = addressData.c();
                selectedAddress = addressData.d();

                addressText.setText(selectedAddress);


            }
        }
    }
    /**
     * One listener serves many views and tells them apart by identity. The date and time cards
     * open pickers that write straight into dateText, fromTimeText and toTimeText, and updateOrder
     * later reads those texts back. updateCard has no branch here because showOrderDetails gives
     * it its own listener.
     */
    @Override
    public void onClick(View view) {
        if (view==bottomSheetLayout){
            toggleBottomSheet();
        }else if (view==dateCard){
            // The picked date lands in dateText as "dd-MM-yyyy", and updateOrder puts it before
            // each time it sends.
            ReceiptUtils.showDatePicker(getActivity(),dateText,"dd-MM-yyyy");
        }else if (view==fromTimeCard){
            // The picked time is written into fromTimeText as text; an empty field later means the
            // from time was not changed.
            ReceiptUtils.showTimePicker(getActivity(),fromTimeText,"hh:mm am");
        }else if (view==toTimeCard){
            ReceiptUtils.showTimePicker(getActivity(),toTimeText,"hh:mm am");
        }else if (view==homeLocationCard){
            // Only the chosen location card gets the primary colour and the other two go white;
            // the same pattern repeats for work and current location.
            homeLocationCard.setCardBackgroundColor(getPrimaryColor());
            workLocationCard.setCardBackgroundColor(Color.WHITE);
            currentLocationCard.setCardBackgroundColor(Color.WHITE);

            if (customer != null) {
                // A home address counts as set only with non-empty text and both coordinates
                // strictly above zero. For example, a latitude of -33.9 fails this check and is
                // treated like a missing address.
                if (customer.getAddress() != null && customer.getAddress().length() != 0
                        && customer.getLatitude() > 0.0
                        && customer.getLongitude() > 0.0) {
                    selectedLatitude = customer.getLatitude();
                    selectedLongitude = customer.getLongitude();
                    selectedAddress = customer.getAddress();


                    addressText.setText(customer.getAddress());
                } else {
                    // On failure only the text changes; any coordinates chosen earlier stay in the
                    // selected fields.
                    addressText.setText("No Address Found.");
                    Toast.makeText(getActivity(), "Customer Home address not set. Please select other option.", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(getActivity(), "Customer Home address not set. Please select other option.", Toast.LENGTH_SHORT).show();

            }
        }else if (view==workLocationCard){
            homeLocationCard.setCardBackgroundColor(Color.WHITE);
            workLocationCard.setCardBackgroundColor(getPrimaryColor());
            currentLocationCard.setCardBackgroundColor(Color.WHITE);

            if (customer != null) {
                // Work coordinates are strings. A null or empty value counts as not set; any other
                // non-numeric value throws from Double.parseDouble.
                if (customer.getWork_address() != null && customer.getWork_address().length() != 0
                        && customer.getWork_latitude() != null && customer.getWork_latitude().length() != 0
                        && customer.getWork_longitude() != null && customer.getWork_longitude().length() != 0
                        && Double.parseDouble(customer.getWork_latitude()) > 0.0
                        && Double.parseDouble(customer.getWork_longitude()) > 0.0) {
                    // The strings passed the numeric check above, so parsing them again gives the
                    // same values.
                    selectedLatitude = Double.parseDouble(customer.getWork_latitude());
                    selectedLongitude = Double.parseDouble(customer.getWork_longitude());
                    selectedAddress = customer.getWork_address();


                    addressText.setText(customer.getWork_address());
                } else {
                    addressText.setText("No Address Found.");
                    Toast.makeText(getActivity(), "Work address not set. Please select other option.", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(getActivity(), "Work address not set. Please select other option.", Toast.LENGTH_SHORT).show();

            }
        }else if (view==currentLocationCard){
            homeLocationCard.setCardBackgroundColor(Color.WHITE);
            workLocationCard.setCardBackgroundColor(Color.WHITE);
            currentLocationCard.setCardBackgroundColor(getPrimaryColor());
            // The highlight is set before the picker opens; the chosen place arrives later in
            // onActivityResult.
            openPlacePicker(1);

        }else if (view==senderDateCard){
            // Sender cards set mode 1: the date card opens the date/time panel and the location
            // card opens the location panel.
            editMode = 1;
            resetSelection(view);
            dateTimeLayout.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);

        }else if (view==senderLocationCard){
            editMode = 1;
            resetSelection(view);
            dateTimeLayout.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);

        }else if (view==receiverDateCard){
            // Receiver cards set mode 2, with the same date/time and location panels as the sender
            // cards.
            editMode = 2;
            resetSelection(view);
            dateTimeLayout.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);

        }else if (view==receiverLocationCard){
            editMode = 2;
            resetSelection(view);
            dateTimeLayout.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
        }else if (view==cancelCard){
            // Returns to the list of four edit options; the picker texts stay until the next card
            // click runs resetSelection.
            showOrderOptions();
        }
    }

    /**
     * Reads the saved customer and the session's company before the view exists, because
     * setupViews reads company as soon as it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        customer = PreferencesManager.getObject("customer_pref", Customer.class);
        if (customer != null) {
            // The Location is given an empty provider name and used only to carry the customer's
            // saved coordinates.
            customerLocation = new Location("");
            customerLocation.setLatitude(customer.getLatitude());
            customerLocation.setLongitude(customer.getLongitude());
        }

        loadCompany();
    }

    /**
     * Only takes the overlays off the map; the marker keys stay in markerOrders until the caller
     * clears it.
     */
    private void clearMapOverlays() {
        for (Marker marker : markerOrders.keySet()) {
            marker.remove();
        }
        if (routePolyline != null) {
            routePolyline.remove();
        }
    }

    /**
     * Takes the first company in the session; when the list is null or empty, company keeps its
     * previous value, which is null on first load.
     */
    private void loadCompany() {
        List<Company> companyList = getSession().getCompanies();
        if (companyList != null && companyList.size() > 0) {
            company = companyList.get(0);
        }
    }

    /**
     * Asynchronous; the list returns to onResult through this fragment. It is called when the map
     * becomes ready, on every timer run and after a delete.
     */
    private void fetchOrders() {
        new RestClient(getActivity()).fetchPendingOrders(this);
    }

    /**
     * The arguments bundle is empty; the fragment takes all its data from preferences, the session
     * and the server.
     */
    public static RescheduleOrdersFragment newInstance() {
        RescheduleOrdersFragment fragment = new RescheduleOrdersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the order adapter. showOrderDetails runs first so that currentOrder is set;
     * showOrderOnMap needs googleMap, which is safe because orders are only fetched once
     * onMapReady has stored it.
     */
    @Override
    public void onOrderSelected(Order order, int position) {
        showOrderDetails(order);
        showOrderOnMap(order);
    }

    /**
     * The success flag and message are ignored; any non-null list replaces the adapter, which also
     * gets company for display.
     */
    @Override
    public void onResult(List<Order> response, boolean success, String message) {
        orders = response;
        if (orders!=null){
            ordersAdapter = new OrderAdapter(orders, this, getActivity(),company);
            ordersList.setAdapter(ordersAdapter);

            if (ordersAdapter !=null){
                ordersAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Registered in onMapReady, but a tap on an info window does nothing.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }



    /**
     * Opens one edit card. It empties the picker texts so that an empty field later means "not
     * edited", hides all four option cards and the item list, and shows update and cancel. The
     * receiver section appears only for a receiver card under a courier company (isCourier not 0).
     */
    private void resetSelection(View view){
        dateText.setText("");
        fromTimeText.setText("");
        toTimeText.setText("");

        addressText.setText("");

        senderDateCard.setVisibility(View.GONE);
        senderLocationCard.setVisibility(View.GONE);
        receiverDateCard.setVisibility(View.GONE);
        receiverLocationCard.setVisibility(View.GONE);

        orderItemList.setVisibility(View.GONE);



        if (view==receiverLocationCard || view==receiverDateCard){
            if (company.getIsCourier()==0){
                receiverLayout.setVisibility(View.GONE);
                receiverSection.setVisibility(View.GONE);
            }else{
                receiverLayout.setVisibility(View.VISIBLE);
                receiverSection.setVisibility(View.VISIBLE);
            }
        }else{
            receiverLayout.setVisibility(View.GONE);
            receiverSection.setVisibility(View.GONE);
        }

        // All four cards were hidden above; this brings back only the one the user clicked.
        view.setVisibility(View.VISIBLE);

        senderSection.setVisibility(View.GONE);


        updateCard.setVisibility(View.VISIBLE);
        cancelCard.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of resetSelection: shows the four option cards, hides both edit panels and the
     * update/cancel cards, and shows the item list only when currentOrder has items. Cancel and a
     * successful update both return here.
     */
    private void showOrderOptions() {
        senderDateCard.setVisibility(View.VISIBLE);
        senderLocationCard.setVisibility(View.VISIBLE);
        receiverDateCard.setVisibility(View.VISIBLE);
        receiverLocationCard.setVisibility(View.VISIBLE);

        if (company.getIsCourier()==0){
            receiverLayout.setVisibility(View.GONE);
            receiverSection.setVisibility(View.GONE);
        }else{
            receiverLayout.setVisibility(View.VISIBLE);
            receiverSection.setVisibility(View.VISIBLE);
        }

        if (currentOrder.getOrderItems().size()>0){
            orderItemList.setVisibility(View.VISIBLE);
        }else{
            orderItemList.setVisibility(View.GONE);
        }

        dateTimeLayout.setVisibility(View.GONE);
        locationLayout.setVisibility(View.GONE);
        senderSection.setVisibility(View.VISIBLE);
        updateCard.setVisibility(View.GONE);
        cancelCard.setVisibility(View.GONE);
    }



    /**
     * Binds every view and listener, applies courier mode labels and starts the map. Orders are
     * not fetched here but in the map-ready callback.
     */
    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        getActivity().setTitle(Html.fromHtml("<medium><b> Reschedule Orders </b></medium>"));
        connectApi();
        // selectedPosition is static, so it is reset to -1, the value used throughout this
        // fragment for "no order chosen", before the list is filled.
        OrderAdapter.selectedPosition = -1;
        // Back presses come to onComplete2 while this screen is shown.
        getMainActivity().setBackPressListener(this);
        mapView = (MapView) view.findViewById(R.id.mapView);


        // Fonts are loaded from the app's assets once and reused by showOrderDetails.
        regularFont = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Regular.ttf");
        Typeface.createFromAsset(getResources().getAssets(), "Poppins-Medium.ttf");
        boldFont = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Bold.ttf");


        orders = new ArrayList<>();
        ordersList = (RecyclerView) view.findViewById(R.id.rv_orders_list);
        ordersList.setHasFixedSize(true);
        // Orders scroll sideways in a single row.
        ordersList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ordersList.setNestedScrollingEnabled(false);

        bottomSheetLayout = (LinearLayout) view.findViewById(R.id.bottom_sheet);
        bottomSheetLayout.setOnClickListener(this);
        // The sheet stays hidden until showOrderDetails fills it and makes it visible.
        bottomSheetLayout.setVisibility(View.GONE);
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);

        detailText = (TextView) view.findViewById(R.id.txt_detail);
        priceText = (TextView) view.findViewById(R.id.txt_price);
        orderNumberText = (TextView) view.findViewById(R.id.txt_order_number);
        orderLogo = (ImageView) view.findViewById(R.id.order_logo);
        driverCallCard = (CardView) view.findViewById(R.id.cvDriverCall);
        orderExpandableCard = (CardView) view.findViewById(R.id.cvOrderExpandable);
        editCard = (CardView) view.findViewById(R.id.cvEdit);
        deleteCard = (CardView) view.findViewById(R.id.cvDelete);
        senderDateCard = (CardView) view.findViewById(R.id.cvSenderDate);
        senderDateCard.setOnClickListener(this);
        receiverDateCard = (CardView) view.findViewById(R.id.cvReceiverDate);
        receiverDateCard.setOnClickListener(this);
        senderLocationCard = (CardView) view.findViewById(R.id.cvSenderLocation);
        senderLocationCard.setOnClickListener(this);
        receiverLocationCard = (CardView) view.findViewById(R.id.cvReceiverLocation);
        receiverLocationCard.setOnClickListener(this);
        dateTimeLayout = (LinearLayout) view.findViewById(R.id.ll_date_time);
        locationLayout = (LinearLayout) view.findViewById(R.id.ll_location);
        editTimeTitleText = (TextView) view.findViewById(R.id.txt_edit_time_title);
        editLocationText = (TextView) view.findViewById(R.id.txt_edit_location);
        senderLocationText = (TextView) view.findViewById(R.id.txt_sender_location);
        receiverLocationText = (TextView) view.findViewById(R.id.txt_receiver_location);
        editOrderText = (TextView) view.findViewById(R.id.txt_edit_order);
        deleteOrderText = (TextView) view.findViewById(R.id.txt_delete_order);
        orderExpandableText = (TextView) view.findViewById(R.id.txt_order_expandable);
        driverNameText = (TextView) view.findViewById(R.id.txt_driver_name);
        driverPhoneText = (TextView) view.findViewById(R.id.txt_phone);
        driverCallText = (TextView) view.findViewById(R.id.txt_driver_call);
        receiveDateHeadText = (TextView) view.findViewById(R.id.txt_head_rec_date);
        receiveFromHeadText = (TextView) view.findViewById(R.id.txt_head_rec_from_time);
        receiveToHeadText = (TextView) view.findViewById(R.id.txt_head_rec_to_time);
        receiveDateText = (TextView) view.findViewById(R.id.txt_rec_date);
        receiveFromText = (TextView) view.findViewById(R.id.txt_order_rec_from_time);
        receiveToText = (TextView) view.findViewById(R.id.txt_order_rec_to_time);
        pickupPhoneHeadText = (TextView) view.findViewById(R.id.txt_head_pick_phone);
        pickupPhoneText = (TextView) view.findViewById(R.id.txt_pickup_phone);

        subTotalText = (TextView) view.findViewById(R.id.suttotal);
        subTotalValueText = (TextView) view.findViewById(R.id.suttotalTxt);
        subTotalCurrencyText = (TextView) view.findViewById(R.id.sub_total_currency);
        codCurrencyText = (TextView) view.findViewById(R.id.cod_currency);
        vatCurrencyText = (TextView) view.findViewById(R.id.sub_total_vat_currency);
        codAmountText = (TextView) view.findViewById(R.id.cod_amount);

        codLayout = (LinearLayout) view.findViewById(R.id.ll_cod);
        subTotalLayout = (LinearLayout) view.findViewById(R.id.llSubTotal);
        orderItemList = (LinearLayout) view.findViewById(R.id.order_item_list);
        dateLocationLayout = (LinearLayout) view.findViewById(R.id.ll_date_location);
        coOrderList = (RecyclerView)view.findViewById(R.id.co_order_list);
        senderSection = (LinearLayout)view.findViewById(R.id.ll_sender_section);
        receiverSection = (LinearLayout)view.findViewById(R.id.ll_receiver_section);

        deliveryTimeLayout = (LinearLayout)view.findViewById(R.id.order_delivery_time);
        deliverDateHeadText = (TextView)view.findViewById(R.id.txt_head_deliver_date);
        fromTimeHeadText = (TextView)view.findViewById(R.id.txt_head_from_time);
        toTimeHeadText = (TextView)view.findViewById(R.id.txt_head_to_time);
        deliverDateText = (TextView)view.findViewById(R.id.txt_deliver_date);
        orderFromTimeText = (TextView)view.findViewById(R.id.txt_order_from_time);
        orderToTimeText = (TextView)view.findViewById(R.id.txt_order_to_time);


        coOrderList.setHasFixedSize(true);
        coOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        coOrderList.setNestedScrollingEnabled(false);

        dateText = (TextView) view.findViewById(R.id.txt_date);
        fromTimeText = (TextView) view.findViewById(R.id.tvFromTime);
        toTimeText = (TextView) view.findViewById(R.id.tvToTime);

        addressText = (TextView) view.findViewById(R.id.tvAddress);
        homeLocationText = (TextView) view.findViewById(R.id.tvHomeLocation);
        workLocationText = (TextView) view.findViewById(R.id.tvWorkLocation);
        currentLocationText = (TextView) view.findViewById(R.id.tvCurrentLocation);

        dateCard = (CardView) view.findViewById(R.id.cvDate);
        fromTimeCard = (CardView) view.findViewById(R.id.cvFromTime);
        toTimeCard = (CardView) view.findViewById(R.id.cvToTime);


        dateCard.setOnClickListener(this);
        fromTimeCard.setOnClickListener(this);
        toTimeCard.setOnClickListener(this);

        updateCard = (CardView) view.findViewById(R.id.cvOrderUpdate);
        cancelCard = (CardView) view.findViewById(R.id.cvOrderCancel);
        updateText = (TextView) view.findViewById(R.id.txt_order_update);
        calendarIcon = (ImageView) view.findViewById(R.id.icon_calender);
        fromTimeIcon = (ImageView) view.findViewById(R.id.icon_from_time);
        toTimeIcon = (ImageView) view.findViewById(R.id.icon_to_time);
        updateCard.setOnClickListener(this);
        cancelCard.setOnClickListener(this);


        homeIcon = (ImageView) view.findViewById(R.id.img_home);
        officeIcon = (ImageView) view.findViewById(R.id.img_office);
        currentIcon = (ImageView) view.findViewById(R.id.img_current);

        homeLocationCard = (CardView) view.findViewById(R.id.cvPHomeLocation);
        workLocationCard = (CardView) view.findViewById(R.id.cvPWorkLocation);
        currentLocationCard = (CardView) view.findViewById(R.id.cvPCurrentLocation);

        homeLocationCard.setOnClickListener(this);
        workLocationCard.setOnClickListener(this);
        currentLocationCard.setOnClickListener(this);

        LinearLayout pickupAddressLayout = (LinearLayout)view.findViewById(R.id.ll_pickup_address);
        receiverAddressLayout = (LinearLayout)view.findViewById(R.id.ll_receiver_address);
        receiverPhoneLayout = (LinearLayout)view.findViewById(R.id.ll_receiver_phone);
        receiverLayout = (LinearLayout)view.findViewById(R.id.ll_receiver);

        // Non-courier companies get no receiver part, and their edit titles read "Availability"
        // and "Location"; courier companies keep the layout's own texts.
        if (company.getIsCourier()==0){
            receiverLayout.setVisibility(View.GONE);
            editTimeTitleText.setText("Availability");
            senderLocationText.setText("Location");
            receiverSection.setVisibility(View.GONE);
        }

        pickupHeadText = (TextView) view.findViewById(R.id.txt_head_pickup);
        receiverHeadText = (TextView) view.findViewById(R.id.txt_head_receiver);
        phoneHeadText = (TextView) view.findViewById(R.id.txt_head_phone);

        pickupAddressText = (TextView) view.findViewById(R.id.txt_pickup_address);
        receiverAddressText = (TextView) view.findViewById(R.id.txt_receiver_address);
        receiverPhoneText = (TextView) view.findViewById(R.id.txt_receiver_phone);






        // MapView must receive its host's lifecycle calls; onResume, onPause, onDestroy and
        // onLowMemory below forward the rest.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        try {
            // A failed initialization is only printed; the map setup continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Maps library runs this callback on the main thread once the map exists. Fetching and
        // refreshing start here, so googleMap is set before any order can be selected and drawn.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mgoogleMap) {
                googleMap = mgoogleMap;
                mapState = 0;
                mapReady = true;

                try {
                    // A false result or a missing raw resource is only logged; the map keeps its
                    // default style.
                    boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));
                    if (!success) {
                        Log.e("MapError", "Style parsing failed.");
                    }
                } catch (Resources.NotFoundException e) {
                    Log.e("MapError", "Can't find style. Error: ", e);
                }

                Location currentLocation = lastLocation;
                Location homeLocation = customerLocation;

                // The timer's first run has no delay, so at startup the list is requested twice in
                // a row: once here and once from the timer.
                fetchOrders();
                startRefreshTimer();
                googleMap.setOnInfoWindowClickListener(RescheduleOrdersFragment.this);
            }
        });
    }

    /**
     * Each run asks the server for the pending orders again; the answer arrives in onResult.
     */
    class RefreshTask extends TimerTask {
        /**
         * Runs on the Timer's own background thread, not the main thread.
         */
        @Override
        public void run() {
                fetchOrders();
        }
    }

    /**
     * Restarting cancels any earlier timer, so only one refresh schedule runs at a time.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        RefreshTask task = new RefreshTask();
        // Delay 0 and a period of 60 × 1000 = 60000 ms; with fixed-rate scheduling, runs that
        // start late are followed by quick catch-up runs.
        refreshTimer.scheduleAtFixedRate(task, 0, TimeUnit.SECONDS.toMillis(60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pending_orders;
    }


    /**
     * Falls back to the built-in hex colour when there is no company or its primary colour is
     * empty. Color.parseColor throws IllegalArgumentException for a string it cannot read.
     */
    public int getPrimaryColor() {
        int color = Color.parseColor("#7E57C2");
        if (company != null && company.getColorPrimary().length() > 0) {
            color = Color.parseColor(company.getColorPrimary());
        }
        return color;
    }

    /**
     * Used for taps on the sheet itself and after a delete.
     */
    public void toggleBottomSheet() {
        // Any state other than expanded (collapsed, hidden, dragging or settling) expands.
        if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Fills the bottom sheet for one order. It closes any open edit panel, sets the texts, item
     * list and totals, and replaces the card listeners with ones bound to this order. Fonts and
     * colours are reapplied on every call, and the sheet is shown last.
     */
    private void showOrderDetails(final Order order) {
        currentOrder = order;

        locationLayout.setVisibility(View.GONE);
        dateTimeLayout.setVisibility(View.GONE);

        updateCard.setVisibility(View.GONE);
        cancelCard.setVisibility(View.GONE);

        deliveryTimeLayout.setVisibility(View.VISIBLE);

        // Shows the currency code followed by the order total string exactly as the server sent
        // it.
        priceText.setText("Amount\n"+company.getCompany_currency().getCurrencyCode() + " " + order.getOrder_total_amount());
        // A courier company shows the tracking number when there is one; every other case shows
        // the order id.
        if (company.getIsCourier() == 1) {
            if (order.getTracking_no() != null) {
                orderNumberText.setText("Tracking # " + order.getTracking_no());
            } else {
                orderNumberText.setText("Order # "+order.getId());
            }
        }else{
            orderNumberText.setText("Order # "+order.getId());
        }
        DeliverBy deliverBy = order.getDeliverBy();
        if(deliverBy!=null){
            driverNameText.setText("Driver Name: "+deliverBy.getSalesmanName());
            driverPhoneText.setText(deliverBy.getMobileNumber());
        }else{
            driverNameText.setText("No driver assign yet.");
            driverPhoneText.setText("123456789");
        }

        // The item list shows only when the order has items; a new adapter is built for each
        // order.
        if (order.getOrderItems().size()>0){
            orderItemList.setVisibility(View.VISIBLE);
            orderItemsAdapter = new AlertOrderItemAdapter(getActivity(),order.getOrderItems(),null,false,company,3);
            coOrderList.setAdapter(orderItemsAdapter);
        }else{
            orderItemList.setVisibility(View.GONE);
        }

        // All four card listeners are replaced each time an order is shown, so they always act on
        // the latest order passed in.
        driverCallCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an assigned driver there is no number to dial, so the tap does nothing.
                if (deliverBy == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+deliverBy.getMobileNumber()));
                startActivity(intent);
            }
        });

        // Shows or hides the date/location area and both action cards together, based on whether
        // the area is currently hidden.
        editCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateLocationLayout.getVisibility()==View.GONE){
                    dateLocationLayout.setVisibility(View.VISIBLE);
                    updateCard.setVisibility(View.VISIBLE);
                    cancelCard.setVisibility(View.VISIBLE);
                }else{
                    dateLocationLayout.setVisibility(View.GONE);
                    updateCard.setVisibility(View.GONE);
                    cancelCard.setVisibility(View.GONE);
                }

            }
        });

        // Replaces the onClick(this) set in setupViews, so a tap on update goes straight to
        // updateOrder with this order.
        updateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateOrder(order);
            }
        });

        deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDiscard(order);
            }
        });

        // The cash-on-delivery row is always hidden on this screen.
        codLayout.setVisibility(View.GONE);
        double subtotal = 0.0;

        // Without items the subtotal comes from the total string. Empty or the literal text "null"
        // gives 0.0, "12.5" gives 12.5, and any other non-numeric text throws
        // NumberFormatException.
        if (order.getOrderItems().size()==0){
            subTotalLayout.setVisibility(View.GONE);

            if (order.getOrder_total_amount().isEmpty() || order.getOrder_total_amount().equalsIgnoreCase("null")){
                subtotal = 0.0;
            }else{
                subtotal = Double.parseDouble(order.getOrder_total_amount());
            }
            subTotalValueText.setText(""+ReceiptUtils.formatAmount(subtotal));
        }else{
            subTotalLayout.setVisibility(View.VISIBLE);
            // With items, updateTotals sums them and writes both total texts itself; the coupon is
            // passed as "0".
            subtotal =updateTotals(order.getOrderItems(),"0");
        }

        // Pickup orders (flag 1) show the receiver address and label the main address "From : ";
        // other orders hide it and use "To : ".
        if (order.getIs_order_pickup()==1){
            receiverAddressLayout.setVisibility(View.VISIBLE);
            receiverAddressText.setText(order.getReceiver_address());
            
            pickupHeadText.setText("From : ");

        }else{
            receiverAddressLayout.setVisibility(View.GONE);

            pickupHeadText.setText("To : ");
        }

        // The address shown next to that label is the pickup address for pickup orders and the
        // create address for others.
        if (order.getIs_order_pickup()==1){
            pickupAddressText.setText(order.getPickup_address());
        }else{
            pickupAddressText.setText(order.getCreate_address());
        }


        // A null, empty or literal "null" phone hides the text instead of showing it.
        if (order.getPickup_phone()==null || order.getPickup_phone().isEmpty() || order.getPickup_phone().equalsIgnoreCase("null")){
            pickupPhoneText.setVisibility(View.GONE);
        }else{
            pickupPhoneText.setText(order.getPickup_phone());
        }

        // The receiver phone row is shown again before each check, and falls back to the
        // customer's mobile number when the order has none.
        receiverPhoneLayout.setVisibility(View.VISIBLE);

        if (order.getReceiver_phone()==null || order.getReceiver_phone().isEmpty() || order.getReceiver_phone().equalsIgnoreCase("null")){
            if (customer!=null){
                receiverPhoneText.setText(customer.getMobileNumber());
            }else {
                receiverPhoneLayout.setVisibility(View.GONE);
            }
        }else{
            receiverPhoneText.setText(order.getReceiver_phone());
        }


        subTotalCurrencyText.setText(" "+company.getCompany_currency().getCurrencyCode());
        codCurrencyText.setText(" "+company.getCompany_currency().getCurrencyCode());
        vatCurrencyText.setText(" "+company.getCompany_currency().getCurrencyCode());


        // Empty dates show a "DD-MM-YYYY" placeholder and empty times show "00:00".
        if (!order.getPickup_date().isEmpty()){
            receiveDateText.setText(order.getPickup_date());
        }else{
            receiveDateText.setText("DD-MM-YYYY");
        }

        if (!order.getPickup_time_from().isEmpty()){
            // Only the first five characters of a time are kept, so "09:30:00" shows as "09:30"; a
            // non-empty value shorter than five characters throws StringIndexOutOfBoundsException.
            receiveFromText.setText(order.getPickup_time_from().substring(0,5));
        }else{
            receiveFromText.setText("00:00");
        }

        if (!order.getPickup_time_to().isEmpty()){
            receiveToText.setText(order.getPickup_time_to().substring(0,5));
        }else{
            receiveToText.setText("00:00");
        }


        if (!order.getDelivery_date().isEmpty()){
            deliverDateText.setText(order.getDelivery_date());
        }else{
            deliverDateText.setText("DD-MM-YYYY");
        }

        if (!order.getDelivery_time_from().isEmpty()){
            orderFromTimeText.setText(order.getDelivery_time_from().substring(0,5));
        }else{
            orderFromTimeText.setText("00:00");
        }

        if (!order.getDelivery_time_to().isEmpty()){
            orderToTimeText.setText(order.getDelivery_time_to().substring(0,5));
        }else{
            orderToTimeText.setText("00:00");
        }

        
        // Fonts are set in code on every call rather than once in setupViews.
        editOrderText.setTypeface(boldFont);
        deleteOrderText.setTypeface(boldFont);
        orderExpandableText.setTypeface(boldFont);
        orderNumberText.setTypeface(boldFont);
        priceText.setTypeface(boldFont);
        detailText.setTypeface(boldFont);
        driverCallText.setTypeface(boldFont);
        editTimeTitleText.setTypeface(boldFont);
        editLocationText.setTypeface(boldFont);
        senderLocationText.setTypeface(boldFont);
        receiverLocationText.setTypeface(boldFont);

        codAmountText.setTypeface(regularFont);
        subTotalText.setTypeface(regularFont);
        subTotalValueText.setTypeface(regularFont);
        dateText.setTypeface(regularFont);
        fromTimeText.setTypeface(regularFont);
        toTimeText.setTypeface(regularFont);
        addressText.setTypeface(regularFont);
        homeLocationText.setTypeface(boldFont);
        workLocationText.setTypeface(boldFont);
        currentLocationText.setTypeface(boldFont);

        deliverDateHeadText.setTypeface(boldFont);
        fromTimeHeadText.setTypeface(boldFont);
        toTimeHeadText.setTypeface(boldFont);
        deliverDateText.setTypeface(regularFont);
        orderFromTimeText.setTypeface(regularFont);
        orderToTimeText.setTypeface(regularFont);

        pickupHeadText.setTypeface(boldFont);
        receiverHeadText.setTypeface(boldFont);
        phoneHeadText.setTypeface(boldFont);
        pickupAddressText.setTypeface(regularFont);
        receiverAddressText.setTypeface(regularFont);
        receiverPhoneText.setTypeface(regularFont);
        pickupPhoneHeadText.setTypeface(boldFont);
        pickupPhoneText.setTypeface(regularFont);
        receiveDateHeadText.setTypeface(boldFont);
        receiveFromHeadText.setTypeface(boldFont);
        receiveToHeadText.setTypeface(boldFont);

        receiveToText.setTypeface(regularFont);
        receiveDateText.setTypeface(regularFont);
        receiveFromText.setTypeface(regularFont);

        updateText.setTypeface(boldFont);

        applyTextColor(deliverDateHeadText);
        applyTextColor(fromTimeHeadText);
        applyTextColor(toTimeHeadText);

        applyTextColor(deliverDateText);
        applyTextColor(orderFromTimeText);
        applyTextColor(orderToTimeText);

        applyTextColor(pickupHeadText);
        applyTextColor(receiverHeadText);
        applyTextColor(phoneHeadText);

        applyTextColor(pickupAddressText);
        applyTextColor(receiverAddressText);
        applyTextColor(receiverPhoneText);


        // The location icons use getPrimaryColor, so they still get the default colour when the
        // company has none.
        ImageViewCompat.setImageTintList(homeIcon, ColorStateList.valueOf(getPrimaryColor()));
        ImageViewCompat.setImageTintList(officeIcon, ColorStateList.valueOf(getPrimaryColor()));
        ImageViewCompat.setImageTintList(currentIcon, ColorStateList.valueOf(getPrimaryColor()));

        applyTextColor(addressText);
        applyTextColor(workLocationText);
        applyTextColor(homeLocationText);
        applyTextColor(currentLocationText);
        applyTextColor(dateText);
        applyTextColor(fromTimeText);
        applyTextColor(toTimeText);

        applyTextColor(pickupPhoneHeadText);
        applyTextColor(pickupPhoneText);

        applyTextColor(receiveDateHeadText);
        applyTextColor(receiveFromHeadText);
        applyTextColor(receiveToHeadText);
        applyTextColor(receiveDateText);
        applyTextColor(receiveFromText);
        applyTextColor(receiveToText);

        // The picker icons are tinted with the same primary colour.
        calendarIcon.setColorFilter(getPrimaryColor());
        fromTimeIcon.setColorFilter(getPrimaryColor());
        toTimeIcon.setColorFilter(getPrimaryColor());


        applyTextColor(detailText);
        applyTextColor(priceText);
        applyTextColor(orderNumberText);
        applyTextColor(driverNameText);


        // Cards take the company's button colour and keep their layout colour when it is empty.
        applyCardColor(orderExpandableCard);
        applyCardColor(driverCallCard);
        applyCardColor(updateCard);
        applyCardColor(cancelCard);
        applyCardColor(editCard);
        applyCardColor(deleteCard);
        applyCardColor(senderDateCard);
        applyCardColor(receiverDateCard);
        applyCardColor(senderLocationCard);
        applyCardColor(receiverLocationCard);

       // The logo tint is posted to the view's queue and applied after the current UI work.
       applyIconTint(orderLogo);


        // The sheet is made visible only after every field has been filled.
        bottomSheetLayout.setVisibility(View.VISIBLE);
    }

    // Sends the edited pickup ("P"), delivery ("D") or receiver ("C") time window and location;
    // fields that were not edited are sent empty or as 0.0, except the times under a new date.
    private void updateOrder(final Order order) {
        // resetSelection emptied these fields when the edit card was opened, so empty text still
        // means the user did not pick a value.
        selectedDate = dateText.getText().toString();
        // Captured before the fallbacks below replace selectedDate with the stored date.
        boolean dateEdited = !selectedDate.isEmpty();
        selectedFromTime = fromTimeText.getText().toString();
        selectedToTime = toTimeText.getText().toString();

        // Empty strings and 0.0 coordinates are the values sent for any field group that is not
        // being edited.
        String pickUpFromTime = "";
        String pickUpToTime = "";
        String deliveryTimeFrom = "";
        String deliveryTimeTo = "";

        double Plat = 0.0;
        double PLng = 0.0;
        String PAddress="";
        double Clat = 0.0;
        double CLng = 0.0;
        String CAddress="";
        double Dlat = 0.0;
        double Dlng = 0.0;
        String DAddress="";

        // Pickup orders send the pickup group in mode 1, the receiver group in mode 2 and the
        // delivery group in mode 0. Every other order always sends the delivery group, whatever
        // the mode.
        if (order.getIs_order_pickup()==1){
            if (editMode==1){
                // An empty picker field means "not edited". The order's stored value is copied
                // into the selected* field for the local update in the callback; it is sent only
                // under an edited date, else the value sent stays "". A time, picked or stored, is
                // sent prefixed by the date in the picker's "dd-MM-yyyy" format and a space.
                if (selectedDate.isEmpty()) {
                    selectedDate = order.getPickup_date();
                }

                // Example: with dateText set to D and a picked from time F, the value sent is "D
                // F". With no picked time and no new date, nothing is sent for it.
                if (selectedFromTime.isEmpty()) {
                    selectedFromTime = order.getPickup_time_from();
                    if (dateEdited) pickUpFromTime = selectedDate + " " + selectedFromTime;
                } else {
                    pickUpFromTime = selectedDate + " " + selectedFromTime;
                }

                if (selectedToTime.isEmpty()) {
                    selectedToTime = order.getPickup_time_to();
                    if (dateEdited) pickUpToTime = selectedDate + " " + selectedToTime;
                } else {
                    pickUpToTime = selectedDate + " " + selectedToTime;
                }

                // A location is sent when either coordinate is non-zero, while the success
                // callback stores it only when both are non-zero. A point with latitude 0.0 and
                // longitude 32.5 is sent but not stored.
                if (!(selectedLatitude == 0.0) || !(selectedLongitude == 0.0)) {
                    Plat = selectedLatitude;
                    PLng = selectedLongitude;
                    PAddress = selectedAddress;
                }
            }else if (editMode==2){
                // Mode 2 takes the same steps as mode 1, but falls back to the delivery date and
                // times and fills the receiver coordinates.
                if (selectedDate.isEmpty()) {
                    selectedDate = order.getDelivery_date();
                }

                if (selectedFromTime.isEmpty()) {
                    selectedFromTime = order.getDelivery_time_from();
                    if (dateEdited) deliveryTimeFrom = selectedDate + " " + selectedFromTime;
                } else {
                    deliveryTimeFrom = selectedDate + " " + selectedFromTime;
                }

                if (selectedToTime.isEmpty()) {
                    selectedToTime = order.getDelivery_time_to();
                    if (dateEdited) deliveryTimeTo = selectedDate + " " + selectedToTime;
                } else {
                    deliveryTimeTo = selectedDate + " " + selectedToTime;
                }

                if (!(selectedLatitude == 0.0) || !(selectedLongitude == 0.0)) {
                    Clat = selectedLatitude;
                    CLng = selectedLongitude;
                    CAddress = selectedAddress;
                }
            }else{
                // Mode 0, when no edit card was picked, falls back to the delivery values and
                // fills the delivery coordinates.
                if (selectedDate.isEmpty()) {
                    selectedDate = order.getDelivery_date();
                }

                if (selectedFromTime.isEmpty()) {
                    selectedFromTime = order.getDelivery_time_from();
                    if (dateEdited) deliveryTimeFrom = selectedDate + " " + selectedFromTime;
                } else {
                    deliveryTimeFrom = selectedDate + " " + selectedFromTime;
                }

                if (selectedToTime.isEmpty()) {
                    selectedToTime = order.getDelivery_time_to();
                    if (dateEdited) deliveryTimeTo = selectedDate + " " + selectedToTime;
                } else {
                    deliveryTimeTo = selectedDate + " " + selectedToTime;
                }


                if (!(selectedLatitude == 0.0) || !(selectedLongitude == 0.0)) {
                    Dlat = selectedLatitude;
                    Dlng = selectedLongitude;
                    DAddress = selectedAddress;
                }
            }
        }else{
            // Orders that are not pickups fill only the delivery group, using the same fallback
            // rules.
            if (selectedDate.isEmpty()) {
                selectedDate = order.getDelivery_date();
            }

            if (selectedFromTime.isEmpty()) {
                selectedFromTime = order.getDelivery_time_from();
                if (dateEdited) deliveryTimeFrom = selectedDate + " " + selectedFromTime;
            } else {
                deliveryTimeFrom = selectedDate + " " + selectedFromTime;
            }

            if (selectedToTime.isEmpty()) {
                selectedToTime = order.getDelivery_time_to();
                if (dateEdited) deliveryTimeTo = selectedDate + " " + selectedToTime;
            } else {
                deliveryTimeTo = selectedDate + " " + selectedToTime;
            }

            if (!(selectedLatitude == 0.0) || !(selectedLongitude == 0.0)) {
                Dlat = selectedLatitude;
                Dlng = selectedLongitude;
                DAddress = selectedAddress;
            }
        }



        Log.d("OrderUpdate","--------------------------Date: "+selectedDate);
        Log.d("OrderUpdate","--------------------------from_time: "+pickUpFromTime);
        Log.d("OrderUpdate","--------------------------to_time: "+pickUpToTime);
        Log.d("OrderUpdate","--------------------------Mlat: "+Plat);
        Log.d("OrderUpdate","--------------------------Mlng: "+selectedLongitude);
        Log.d("OrderUpdate","--------------------------MAddress: "+selectedAddress);


        // The groups are passed in this order: delivery, pickup, receiver. Each group has a from
        // time, a to time, a latitude, a longitude and an address, and the answer comes back in
        // the callback below.
        new RestClient(getActivity()).updateOrder(order.getId()
                ,deliveryTimeFrom
                ,deliveryTimeTo
                ,Dlat
                , Dlng
                , DAddress
                ,pickUpFromTime
                ,pickUpToTime
                ,Plat
                , PLng
                , PAddress
                ,Clat
                , CLng
                , CAddress
                , new ResponseCallback<Object>() {

            @Override
            public void onResult(Object response, boolean success, String message) {
                // The progress dialog is dismissed before the result is checked.
                ProgressDialogHelper.dismissProgress();
                if (success) {
                    // Mode 1 copies the values, picked or stored, that were worked out above into
                    // the order's pickup fields.
                    if (editMode==1){
                        order.setPickup_time_from(selectedFromTime);
                        order.setPickup_time_to(selectedToTime);
                        order.setPickup_date(selectedDate);

                        // The order keeps its old point unless both coordinates are non-zero.
                        // Pickup orders get their pickup point updated and other orders their
                        // create point.
                        if (selectedLatitude != 0.0 && selectedLongitude != 0.0){
                            if (order.getIs_order_pickup()==1){
                                order.setPickup_latitude(selectedLatitude);
                                order.setPickup_longitude(selectedLongitude);
                                order.setPickup_address(selectedAddress);
                            }else{
                                order.setCreate_latitude(selectedLatitude);
                                order.setCreate_longitude(selectedLongitude);
                                order.setCreate_address(selectedAddress);
                            }

                        }

                        // A pickup order's window shows with the receive date, as in
                        // showOrderDetails; for any other order mode 1 edits the delivery window.
                        boolean pickup = order.getIs_order_pickup()==1;
                        (pickup ? receiveDateText : deliverDateText).setText(order.getPickup_date());
                        (pickup ? receiveFromText : orderFromTimeText).setText(order.getPickup_time_from());
                        (pickup ? receiveToText : orderToTimeText).setText(order.getPickup_time_to());



                        // Refreshes the main address line from the same source that
                        // showOrderDetails uses.
                        if (order.getIs_order_pickup()==1){
                            pickupAddressText.setText(order.getPickup_address());
                        }else{
                            pickupAddressText.setText(order.getCreate_address());
                        }

                    }else if (editMode==2){

                        // Mode 2 stores the delivery window and the receiver point, then shows
                        // them in the delivery and receiver fields.
                        order.setDelivery_time_from(selectedFromTime);
                        order.setDelivery_time_to(selectedToTime);
                        order.setDelivery_date(selectedDate);

                        if (selectedLatitude != 0.0 && selectedLongitude != 0.0){
                            order.setReceiver_latitude(selectedLatitude);
                            order.setReceiver_longitude(selectedLongitude);
                            order.setReceiver_address(selectedAddress);
                        }

                        deliverDateText.setText(order.getDelivery_date());
                        orderFromTimeText.setText(order.getDelivery_time_from());
                        orderToTimeText.setText(order.getDelivery_time_to());
                        receiverAddressText.setVisibility(View.VISIBLE);

                        receiverAddressText.setText(order.getReceiver_address());

                    }
                    // Returns to the option list and redraws the list from the orders it already
                    // holds; nothing is fetched again. In mode 0 the order is not changed, but the
                    // screen still returns here.
                    showOrderOptions();

                    ordersAdapter.notifyDataSetChanged();
                } else {

                    // On failure the order and the picker texts are left as they are, so the user
                    // can retry.
                    Toast.makeText(getActivity(), "Order not update. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Only latitudes decide whether a point exists. A pickup order with both the create and
     * receiver latitudes non-zero gets two markers and a curved route. Otherwise a non-zero create
     * latitude gives one marker, and with neither a toast reports that the location was not found.
     * googleMap must already be set.
     */
    private void showOrderOnMap(Order order) {
        clearMapOverlays();
        markerOrders.clear();
        if (order.getIs_order_pickup()==1)
        {
            // For pickup orders the "Pickup Address" marker is placed at the create coordinates,
            // not the pickup ones.
            if (order.getCreate_latitude() != 0.0 && order.getReceiver_latitude() != 0.0) {

                configureMap(googleMap);

                LatLng latLngPickup = new LatLng(order.getCreate_latitude(), order.getCreate_longitude());
                LatLng latLngDelivery = new LatLng(order.getReceiver_latitude(), order.getReceiver_longitude());


                Marker marker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLngPickup)
                                .draggable(false)
                                .visible(true)
                                .title("Pickup Address"));
                markerOrders.put(marker, order);

                Marker marker2 = googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLngDelivery)
                                .draggable(false)
                                .visible(true)
                                .title("Receiver Address"));
                markerOrders.put(marker2, order);

                // The camera centres on the pickup point at zoom 15, and the route is bent with
                // curvature 0.2.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngPickup, 15));
                drawCurvedRoute(latLngPickup, latLngDelivery, 0.2);

            } else {
                if (order.getCreate_latitude() != 0.0) {
                    configureMap(googleMap);

                    LatLng latLngPickup = new LatLng(order.getCreate_latitude(), order.getCreate_longitude());

                    Marker marker = googleMap.addMarker(
                            new MarkerOptions()
                                    .position(latLngPickup)
                                    .draggable(false)
                                    .visible(true)
                                    .title("Order Address"));
                    markerOrders.put(marker, order);

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngPickup, 15));
                } else {
                    Toast.makeText(getActivity(), "Order location not found.", Toast.LENGTH_LONG).show();

                }

            }
        }else {
            if (order.getCreate_latitude() != 0.0) {
                configureMap(googleMap);

                LatLng latLngPickup = new LatLng(order.getCreate_latitude(), order.getCreate_longitude());

                Marker marker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLngPickup)
                                .draggable(false)
                                .visible(true)
                                .title("Order Address"));
                markerOrders.put(marker, order);

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngPickup, 15));

            } else {
                Toast.makeText(getActivity(), "Order location not found.", Toast.LENGTH_LONG).show();

            }

        }

    }

    /**
     * Buildings and indoor maps are always turned on. When the activity is present and neither
     * fine nor coarse location permission is granted, a toast is shown and the method stops before
     * gestures and padding are set. With no activity the permission check is skipped.
     */
    private void configureMap(GoogleMap googleMap) {
        googleMap.setBuildingsEnabled(true);
        googleMap.setIndoorEnabled(true);

        if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "Please approve location permission", Toast.LENGTH_SHORT).show();
            return;
        }

        googleMap.setMyLocationEnabled(false);
        googleMap.setTrafficEnabled(true);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);

        // Insets the map's usable area by 300 px at the top and 200 px at the bottom, which also
        // moves where camera updates centre the map.
        googleMap.setPadding(0, 300, 0, 200);


    }

    /**
     * Adds every item's final price into the subtotal and every after-tax price into the total.
     * For items of 10 and 5 with after-tax prices of 11 and 5.5, it gives 15 and 16.5. It writes
     * both to the screen and returns the total; an empty list gives 0 for each.
     */
    public double updateTotals(List<OrderItem> orderItemList, String coupon_amount) {
        double subTotal = 0;
        double total = 0;
        for (int index = 0; index < orderItemList.size(); index++) {
            subTotal = subTotal + orderItemList.get(index).getFinalPrice();
            total = total + orderItemList.get(index).getAfterTax();
        }
        if (coupon_amount != null && !coupon_amount.isEmpty()) {
            Double.parseDouble(coupon_amount);
        }

        subTotalText.setText(""+ReceiptUtils.formatAmount(subTotal));
        subTotalValueText.setText(""+ReceiptUtils.formatAmount(total));

        return total;
    }

    /**
     * mapView is null until setupViews has run, hence the check.
     */
    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLocationUpdates();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Unregisters the back listener, closes the API connection opened in setupViews, destroys the
     * map and cancels the timer so no fetch starts after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getMainActivity() != null) {
            getMainActivity().setBackPressListener(null);
        }
        disconnectApi();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * Keeps only non-null fixes, so lastLocation always holds the most recent real location;
     * openPlacePicker centres on it.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (location != null) {
            lastLocation = location;
        }
    }

    /**
     * setHasOptionsMenu(true) in onCreate makes this run; clearing the menu leaves the screen with
     * no options items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    /**
     * Launches the activity built from the builder and gets its answer back in onActivityResult
     * with the same request code. It reads lastLocation, so a location fix must already have
     * arrived.
     */
    private void openPlacePicker(int requestCode) {


        b_2 builder = new b_2();
        builder.a(getString(R.string.map_key));
        builder.a(lastLocation.getLatitude(), lastLocation.getLongitude());
        builder.a(19.0F);
        builder.a(true);

        builder.c(R.color.reject);
        builder.b(R.color.black);
        builder.a(getPrimaryColor());
        builder.d(R.color.white);
        builder.e(R.color.white);

        startActivityForResult(builder.a(getActivity()), requestCode);
    }

    /**
     * Only changes the colour when there is a company with a non-empty primary colour; otherwise
     * the text keeps its layout colour.
     */
    private void applyTextColor(TextView textView){

        if (company!=null){
            if (company.getColorPrimary().length() > 0) {
                int color = Color.parseColor(company.getColorPrimary());
                textView.setTextColor(color);
            }
        }
    }
    /**
     * Uses the company's button colour, so cards can differ from the text colour.
     */
    private void applyCardColor(CardView cardView){
        if (company!=null){
            if (company.getButtonsBackgroundColour().length() > 0) {
                cardView.setCardBackgroundColor(Color.parseColor(company.getButtonsBackgroundColour()));
            }
        }
    }
    /**
     * The tint is posted to the view's queue, and SRC_ATOP recolours the drawn logo while keeping
     * its shape.
     */
    private void applyIconTint(final ImageView imageView){
        if (company!=null) {
            if (company.getColorPrimary().length() > 0) {
                final int color = Color.parseColor(company.getColorPrimary());
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    }
                });
            }
        }
    }

    /**
     * Asks before deleting. The callback runs whatever the server answers: it clears the
     * selection, hides and flips the sheet, and reloads the list, so a deleted order drops out
     * only once the new list arrives.
     */
    private void confirmDiscard(Order order) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setMessage(getString(R.string.discard_order))
                .setTitle(getString(R.string.discard_order_title))
                .setPositiveButton(getString(R.string.discard), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        showProgressOnce(getString(R.string.submitting_request), false);
                        getNavigator().deleteOrder(order.getId(), new ResponseCallback<Object>() {
                            @Override
                            public void onResult(Object response, boolean success, String message) {
                                dismissProgress();
                                dialog.dismiss();
                                OrderAdapter.selectedPosition = -1;
                                bottomSheetLayout.setVisibility(View.GONE);
                                // The sheet is already hidden, so this only flips its stored state
                                // for the next order shown.
                                toggleBottomSheet();
                                fetchOrders();

                            }
                        });
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();

    }


    // Draws a dashed arc between the two points around a centre offset sideways from their midpoint.
    private void drawCurvedRoute(LatLng source, LatLng dest, double curvature) {
        // Example with curvature 0.2 and d = 1000 m: k = 0.04, radius b = 1.04 × 500 / 0.4 = 1300
        // m, and the centre lies 0.96 × 500 / 0.4 = 1200 m sideways from the midpoint. Since 1200²
        // + 500² = 1300², the arc passes through both end points.
        double k = curvature * curvature;
        double d = SphericalUtil.computeDistanceBetween(source, dest);
        double h = SphericalUtil.computeHeading(source, dest);
        LatLng p = SphericalUtil.computeOffset(source, d * 0.5, h);
        double b = (1.0 + k) * d * 0.5 / (2.0 * curvature);
        // The centre sits 90 degrees clockwise from the route's heading, so the arc bends to the
        // other side.
        LatLng c = SphericalUtil.computeOffset(p, (1.0 - k) * d * 0.5 / (2.0 * curvature), h + 90.0);
        // The arc sweeps from the heading towards the source to the heading towards the
        // destination, as seen from the centre.
        double d2d = SphericalUtil.computeHeading(c, source);
        double d2a = SphericalUtil.computeHeading(c, dest);

        PolylineOptions options = new PolylineOptions();

        final List<PatternItem> pattern = Arrays.asList(
                new Dash(30), new Gap(20));

        // The sweep is split into 100 equal steps; the loop stops at i = 99, so the last point
        // lies one step short of the destination heading.
        double step = (d2a - d2d) / 100;
        for (int i = 0; i < 100; i++) {
            LatLng pi = SphericalUtil.computeOffset(c, b, d2d + i * step);
            options.add(pi);
        }

        // Geodesic is off, so the 100 points are joined by straight segments, drawn 10 px wide in
        // black with 30 px dashes and 20 px gaps.
        routePolyline = googleMap.addPolyline(options.width(10).color(Color.BLACK).geodesic(false).pattern(pattern));

    }
    /**
     * First collapses an expanded sheet. Otherwise it clears the selection, unregisters itself so
     * this fragment no longer receives back presses, and hands the press to the activity.
     */
    @Override
    public void onComplete2() {
        Log.d("ScanClicked", "---------------------------- BackPressed ");
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (getActivity() != null) {
                OrderAdapter.selectedPosition = -1;
                getMainActivity().setBackPressListener(null);
                getActivity().onBackPressed();
            }
        }

    }
}
