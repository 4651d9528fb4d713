/*
 * Shows a customer's active deliveries on a map by polling the server for orders and their
 * drivers' recent positions. When the map becomes ready, fetchDriverLocations runs once and a
 * Timer then repeats it every 40 seconds, starting at once. Each reply goes to onResult, which
 * keeps or picks the selected order in the static currentOrder and redraws it through
 * showTrackingForOrder. That method reads the driver's last seven logs, picks a destination and a
 * vehicle icon, and places an animated driver marker; when the icon comes from a download, a
 * directions request follows, and its callback draws route polylines, end markers and the driver
 * card. Picking an order in the horizontal list also fills the bottom sheet, and the map, marker
 * map and Timer are state shared by all these paths.
 */
package com.belnono.app.tracking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.LatLng;
import com.google.maps.model.TravelMode;
import com.belnono.app.adapters.AlertOrderItemAdapter;
import com.belnono.app.adapters.OrderAdapter;
import com.belnono.app.adapters.OrderStatusAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.DirectionsCallback;
import com.belnono.app.listeners.LatLngInterpolator;
import com.belnono.app.listeners.OrderCallback;
import com.belnono.app.order.PromoDashboardFragment;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.sync.DirectionsRequest;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.DeliverBy;
import com.belnono.app.models.DriverLogs;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.VehicleType;
import com.belnono.app.models.responces.GetDriverLocationsResponce;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the bottom sheet's click listener, the map's info-window listener, the callback for the
 * driver-location request and the receiver of order-list selections, so each of those paths lands
 * in methods of this one class.
 */
public class DeliveryTrackingFragment extends BaseFragment implements View.OnClickListener, GoogleMap.OnInfoWindowClickListener, ResponseCallback<GetDriverLocationsResponce>, OrderCallback {
    /**
     * Static, so the selected order outlives this fragment instance and every refresh. onResult
     * only picks the first order while this is still null.
     */
    private static Order currentOrder;
    /**
     * Static, so it is shared by every instance; onResume sets it and onPause clears it, and while
     * it is false the "No active order found." toast and the current-location marker are skipped.
     */
    protected static boolean isVisibleToUser = false;
    private Typeface regularFont;
    private Typeface mediumFont;
    private Typeface boldFont;
    /**
     * Set to 0 when the map is ready; addRouteMarkers draws the driver marker and an end marker
     * tagged "Hotel" only while it is 0, otherwise just an end marker tagged "Customer".
     */
    private int mapMode;
    /**
     * Directions-API coordinates: the newest driver log and the chosen destination, both filled by
     * showTrackingForOrder and handed to requestDirections by VehicleImageTask.
     */
    private LatLng driverLocation;
    private LatLng destination;
    private RecyclerView orderListView;
    private RecyclerView statusListView;
    private Company company;
    private OrderAdapter orderListAdapter;
    private OrderStatusAdapter statusAdapter;
    private ImageView orderLogo;
    private TextView detailText;
    private TextView priceText;
    private TextView orderNumberText;
    private TextView driverCallText;
    private TextView driverPhoneText;
    private TextView driverNameText;
    private TextView codAmountText;
    private TextView subTotalText;
    private TextView subTotalValueText;
    private TextView orderExpandableText;
    private TextView subTotalCurrency;
    private TextView codCurrency;
    private TextView subTotalVatCurrency;
    private CardView driverCallCard;
    private CardView orderExpandableCard;
    private RecyclerView itemsListView;
    private AlertOrderItemAdapter itemsAdapter;
    private LinearLayout codLayout;
    private LinearLayout subTotalLayout;
    private BottomSheetBehavior bottomSheet;
    private LinearLayout bottomSheetView;
    /**
     * Log index 6 and log index 0 of the driver's trail; the driver marker is placed at trackStart
     * and then moved to trackEnd.
     */
    private com.google.android.gms.maps.model.LatLng trackStart;
    private com.google.android.gms.maps.model.LatLng trackEnd;
    private boolean mapReady;
    /**
     * Set by addDriverMarker each time a driver marker is made.
     */
    private Marker driverMarker;
    /**
     * Runs RefreshTask on its own background thread; replaced by startRefreshTimer and cancelled
     * in onDestroy.
     */
    private Timer refreshTimer;
    private MapView mapView;
    /**
     * Start of the first route leg, filled by addRouteMarkers together with endLocation to compute
     * bearing.
     */
    private Location startLocation;
    private GoogleMap googleMap;
    private Location endLocation;
    private List<Order> orders;
    private List<DriverLogs> driverLogs;
    private LinearLayout driverDetailLayout;
    private TextView driverInfoTitle;
    private TextView driverInfoPhone;
    private TextView callText;
    private CardView callCard;
    /**
     * Built from the saved customer in onCreate and null when none is saved; it is the fallback
     * destination and the far end of the info-window distance.
     */
    private Location userLocation;
    private Customer customer;
    private DirectionsResult directionsResult;
    private DeliverBy deliverer;
    /**
     * Links each driver marker to its order so MarkerInfoAdapter can look the order up; emptied on
     * every redraw along with the markers.
     */
    private HashMap<Marker, Order> markerOrders = new HashMap<>();
    /**
     * Icon for the driver marker, either the local rider drawable or a downloaded image scaled to
     * twice its size.
     */
    private Bitmap vehicleBitmap = null;
    /**
     * Receives every marker created through addMarker.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Set by addRouteMarkers from the first leg's start and end; animateMarkerMove rotates the
     * driver marker to this value on every frame, so before a route arrives the marker keeps
     * rotation 0.
     */
    private float bearing = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_journy_plan;
    }

    /**
     * Only acts when a fix is known; the title is the city name from PromoDashboardFragment when
     * it has text, else "Current Location", and the camera jumps there at zoom 11.
     */
    private void addCurrentLocationMarker() {
        if (lastLocation != null) {
            String text = PromoDashboardFragment.cityName;
            String cityName = "Current Location";
            if (!TextUtils.isEmpty(text))
                cityName = text;

            com.google.android.gms.maps.model.LatLng userPosition = new com.google.android.gms.maps.model.LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            googleMap.addMarker(new MarkerOptions().position(userPosition).title(cityName)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 11));
        }
    }

    /**
     * Removes each marker held in markerOrders, then wipes the whole map, polylines and route
     * markers included, when the order list is non-empty and the map exists; orders must be
     * non-null here, and both callers check that it also holds at least one order.
     */
    private void clearMarkers() {
        for (Marker marker : markerOrders.keySet()) {
            marker.remove();
        }

        if (orders.size() != 0 && googleMap != null) {
            googleMap.clear();
        }
    }

    /**
     * Any state other than expanded, including collapsed or dragging, expands the sheet.
     */
    public void toggleBottomSheet() {
        if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the bottom sheet registers this listener, so clicks on any other view are ignored.
        if (v == bottomSheetView) {
            toggleBottomSheet();
        }
    }

    private void loadCompany() {
        // The first company of the session is used; with a null or empty list company stays null,
        // and the apply*Color helpers then leave views unchanged.
        List<Company> companies = getSession().getCompanies();
        if (companies != null && companies.size() > 0)
            company = companies.get(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called, where the menu is emptied.
        setHasOptionsMenu(true);
        // Get customer
        customer = PreferencesManager.getObject("customer_pref", Customer.class);
        if (customer != null) {
            userLocation = new Location("");
            userLocation.setLatitude(customer.getLatitude());
            userLocation.setLongitude(customer.getLongitude());
        }

        loadCompany();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call removes any items already inflated into the shared menu,
        // so no action-bar items show while tracking is on screen.
        menu.clear();
    }

    /**
     * A new RestClient is made per request and the reply comes back through onResult; besides the
     * map-ready callback, RefreshTask calls this from the Timer's background thread.
     */
    private void fetchDriverLocations() {
        RestClient client = new RestClient(getActivity());
        client.fetchDriverLocations(this);
    }

    /**
     * Takes no parameters; the arguments bundle is attached empty.
     */
    public static DeliveryTrackingFragment newInstance() {
        DeliveryTrackingFragment fragment = new DeliveryTrackingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        // Pairs connectApi from setupViews with disconnectApi, destroys the map and stops polling;
        // a reply still in flight is dropped by the isAdded check in onResult.
        super.onDestroy();
        disconnectApi();
        if(mapView!=null) {
            mapView.onDestroy();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }


    /**
     * Null fixes are ignored, so lastLocation keeps the last known position used by
     * addCurrentLocationMarker.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (location != null) {
            lastLocation = location;
        }
    }


    @Override
    public void onLowMemory() {
        // MapView needs its host's lifecycle calls forwarded, low memory included.
        super.onLowMemory();
        if(mapView!=null) {
            mapView.onLowMemory();
        }
    }


    @Override
    public void onPause() {
        // Polling is not stopped here; replies that arrive while paused still redraw the map but
        // skip the toast because the flag is false.
        super.onPause();
        isVisibleToUser = false;
        stopLocationUpdates();
        if(mapView!=null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
        startLocationUpdates();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Cancelling first guarantees at most one polling timer; delay 0 fires the first run at once
     * and the interval is 40 × 1000 = 40000 ms, at a fixed rate.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        TimerTask task = new RefreshTask();
        // Keep refreshing
        long interval = TimeUnit.SECONDS.toMillis(40);
        refreshTimer.scheduleAtFixedRate(task, 0, interval);
    }

    private void setupStatusList(Order order) {
        // A new adapter is built from the order's scan states on every call rather than updating
        // the old one.
        statusAdapter = new OrderStatusAdapter(order.getScan_state(), getActivity(), company);
        statusListView.setAdapter(statusAdapter);
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * A null order is ignored; the detail layout is hidden even though its title, phone and call
     * button are filled.
     */
    private void showDriverInfo(Order order) {
        if (order != null) {
            DeliverBy driver = order.getDeliverBy();
            // Hide the driver detail layout
            driverDetailLayout.setVisibility(View.GONE);

            if (driver != null) {
                // For order 42 with total 150 the title reads "<name> with ( Order # 42 & Amount :
                // 150 )", and without a driver it starts with "Driver" instead.
                driverInfoTitle.setText(driver.getSalesmanName() + " with ( Order # " + order.getIdOrMId() + " " + "& Amount : " + order.getOrder_total_amount() + " )");
                driverInfoPhone.setText(driver.getMobileNumber());
            } else {
                driverInfoTitle.setText("Driver " + "with ( Order # " + order.getIdOrMId() + " " + "& Amount : " + order.getOrder_total_amount() + " )");
                driverInfoPhone.setText("Mobile : 01234567");
            }

            driverInfoTitle.setTypeface(mediumFont);
            driverInfoPhone.setTypeface(mediumFont);
            callText.setTypeface(mediumFont);
            callCard.setCardBackgroundColor(getResources().getColor(R.color.accept));
            callCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    dial.setData(Uri.parse("tel:" + driver.getMobileNumber()));
                    startActivity(dial);
                }
            });
        }
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {

        // The title is passed through Html.fromHtml so it shows in bold.
        getActivity().setTitle(Html.fromHtml("<medium><b> " + getString(R.string.title_track) + " </b></medium>"));
        // Paired with disconnectApi in onDestroy.
        connectApi();
        mapView =  view.findViewById(R.id.mapView);

        driverDetailLayout = view.findViewById(R.id.llDriverDetail);
        // selectedPosition is static on OrderAdapter, so it is reset to -1 to drop any value left
        // by an earlier instance.
        OrderAdapter.selectedPosition=-1;

        // The three typefaces are loaded from assets each time views are set up and later applied
        // in showDriverInfo and showOrderDetails.
        regularFont = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Regular.ttf");
        mediumFont = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Medium.ttf");
        boldFont = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Bold.ttf");

        driverInfoTitle = (TextView) view.findViewById(R.id.tvName);
        driverInfoPhone = (TextView) view.findViewById(R.id.tvPhone);
        callCard = (CardView) view.findViewById(R.id.cvCall);
        callText = (TextView) view.findViewById(R.id.tvCall);


        // Initialize list arrays
        orders = new ArrayList<>();
        new ArrayList<>();

        orderListView = (RecyclerView) view.findViewById(R.id.rv_orders_list);
        orderListView.setHasFixedSize(true);
        // Orders scroll sideways; the vertical lists below use the default orientation.
        orderListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        orderListView.setNestedScrollingEnabled(false);

        statusListView = (RecyclerView) view.findViewById(R.id.order_status_list);
        statusListView.setHasFixedSize(true);
        statusListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        statusListView.setNestedScrollingEnabled(false);

        // The sheet stays hidden until showOrderDetails shows it, which happens only after an
        // order is picked in the list.
        bottomSheetView = (LinearLayout) view.findViewById(R.id.bottom_sheet);
        bottomSheetView.setOnClickListener(this);
        bottomSheetView.setVisibility(View.GONE);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);

        detailText = (TextView) view.findViewById(R.id.txt_detail);
        priceText = (TextView) view.findViewById(R.id.txt_price);
        orderNumberText = (TextView) view.findViewById(R.id.txt_order_number);
        orderLogo = (ImageView) view.findViewById(R.id.order_logo);
        driverCallCard = (CardView) view.findViewById(R.id.cvDriverCall);
        orderExpandableCard = (CardView) view.findViewById(R.id.cvOrderExpandable);
        orderExpandableText = (TextView) view.findViewById(R.id.txt_order_expandable);
        driverNameText = (TextView) view.findViewById(R.id.txt_driver_name);
        driverPhoneText = (TextView) view.findViewById(R.id.txt_phone);
        driverCallText = (TextView) view.findViewById(R.id.txt_driver_call);
        subTotalText = (TextView) view.findViewById(R.id.suttotal);
        subTotalValueText = (TextView) view.findViewById(R.id.suttotalTxt);
        subTotalCurrency = (TextView) view.findViewById(R.id.sub_total_currency);
        codCurrency = (TextView) view.findViewById(R.id.cod_currency);
        subTotalVatCurrency = (TextView) view.findViewById(R.id.sub_total_vat_currency);
        codAmountText = (TextView) view.findViewById(R.id.cod_amount);
        codLayout=view.findViewById(R.id.ll_cod);
        subTotalLayout=view.findViewById(R.id.llSubTotal);
        LinearLayout orderItemList = view.findViewById(R.id.order_item_list);
        TextView orderHead1 = view.findViewById(R.id.txt_head_1);
        TextView orderHead2 = view.findViewById(R.id.txt_head_2);
        TextView orderHead3 = view.findViewById(R.id.txt_head_3);
        TextView orderHead4 = view.findViewById(R.id.txt_head_4);
        TextView orderHead5 = view.findViewById(R.id.txt_head_5);
        TextView orderHead6 = view.findViewById(R.id.txt_head_6);

        TextView orderStatus1 = view.findViewById(R.id.txt_status_1);
        TextView orderStatus2 = view.findViewById(R.id.txt_status_2);
        TextView orderStatus3 = view.findViewById(R.id.txt_status_3);
        TextView orderStatus4 = view.findViewById(R.id.txt_status_4);
        TextView orderStatus5 = view.findViewById(R.id.txt_status_5);
        TextView orderStatus6 = view.findViewById(R.id.txt_status_6);

        ImageView orderStateImage1 = view.findViewById(R.id.img_status_1);
        ImageView orderStateImage2 = view.findViewById(R.id.img_status_2);
        ImageView orderStateImage3 = view.findViewById(R.id.img_status_3);
        ImageView orderStateImage4 = view.findViewById(R.id.img_status_4);
        ImageView orderStateImage5 = view.findViewById(R.id.img_status_5);
        ImageView orderStateImage6 = view.findViewById(R.id.img_status_6);

        View view1 = view.findViewById(R.id.view1);
        View view2 = view.findViewById(R.id.view2);
        View view3 = view.findViewById(R.id.view3);
        View view4 = view.findViewById(R.id.view4);
        View view5 = view.findViewById(R.id.view5);
        View view6 = view.findViewById(R.id.view6);

        itemsListView = (RecyclerView) view.findViewById(R.id.co_order_list);
        itemsListView.setHasFixedSize(true);
        itemsListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemsListView.setNestedScrollingEnabled(false);


        // MapView needs onCreate with the saved state before getMapAsync; onResume is called
        // straight away so the map starts drawing without waiting for the fragment's own onResume.
        mapView.onCreate(savedInstanceState);
        // Gets to GoogleMap from the MapView and does initialization stuff
        mapView.onResume();
        try {
            // A failure here is only printed and setup continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ready callback runs on the main thread, which is where every later map change in
        // this class is made.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {

                googleMap = map;
                mapMode = 0;
                mapReady = true;

                try {
                    // A style that fails to parse or a missing raw resource is only logged, and
                    // the map keeps its default look.
                    boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style));
                    if (!success) {
                        Log.e("MapError", "Style parsing failed.");
                    }
                } catch (Resources.NotFoundException e) {
                    Log.e("MapError", "Can't find style. Error: ", e);
                }

                Location location = lastLocation;
                Location customerLocation = userLocation;

                // Polling starts only once the map exists, because onResult and its helpers draw
                // on googleMap.
                fetchDriverLocations();
                // Start refresh
                startRefreshTimer();

                googleMap.setOnInfoWindowClickListener(DeliveryTrackingFragment.this);
                // Enabling the my-location layer throws SecurityException unless location
                // permission has been granted.
                googleMap.setMyLocationEnabled(true);
                googleMap.setTrafficEnabled(true);

                UiSettings uiSettings = map.getUiSettings();
                uiSettings.setZoomControlsEnabled(true);
                uiSettings.setCompassEnabled(true);
                uiSettings.setMyLocationButtonEnabled(true);
                uiSettings.setScrollGesturesEnabled(true);
                uiSettings.setZoomGesturesEnabled(true);
                uiSettings.setTiltGesturesEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
                // Padding, in pixels, moves the controls and the camera centre in by 300 from the
                // top and 200 from the bottom.
                map.setPadding(0, 300, 0, 200);
            }
        });
    }

    /**
     * Blocking network read that must run off the main thread; an IOException returns null, and
     * BitmapFactory also returns null when the data is not an image.
     */
    public static Bitmap downloadBitmap(String url) {
        final URL newUrl;
        try {
            newUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) newUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showOrderDetails(Order order) {
        // With currency code USD and total 150 this reads "Amount" then "USD 150" on the next
        // line; company must be non-null here.
        priceText.setText("Amount" + "\n" + company.getCompany_currency().getCurrencyCode() + " " + order.getOrder_total_amount());

        // Courier companies (isCourier 1) show the tracking number when it exists; every other
        // case shows the order id.
        if (company.getIsCourier() == 1) {
            if (order.getTracking_no() != null) {
                orderNumberText.setText("Tracking # " + order.getTracking_no());
            } else {
                orderNumberText.setText("Order # " + order.getId());
            }
        } else {
            orderNumberText.setText("Order # " + order.getId());
        }

        DeliverBy deliverBy = order.getDeliverBy();
        if (deliverBy != null) {
            driverNameText.setText("Driver Name: " + deliverBy.getSalesmanName());
            driverPhoneText.setText(deliverBy.getMobileNumber());
        } else {
            // Without a driver the name reads "Not Set." and the phone field gets a fixed number.
            driverNameText.setText("Not Set.");
            driverPhoneText.setText("123456789");
        }

        itemsAdapter = new AlertOrderItemAdapter(getActivity(), order.getOrderItems(), null, false, company, 3);
        itemsListView.setAdapter(itemsAdapter);

        driverCallCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dial = new Intent(Intent.ACTION_DIAL);
                // With no driver the click returns before startActivity, so the fixed number shown
                // above is never dialled.
                if (deliverBy == null) {
                    return;
                }
                dial.setData(Uri.parse("tel:" + deliverBy.getMobileNumber()));
                startActivity(dial);
            }
        });


        // The COD row is hidden on every call.
        codLayout.setVisibility(View.GONE);
        // With no items the subtotal row is hidden and the value comes from the total amount
        // string: empty or the literal "null" gives 0, "150.5" gives 150.5, and any other
        // non-numeric text throws NumberFormatException.
        if(order.getOrderItems().size()==0) {
            subTotalLayout.setVisibility(View.GONE);
            double subTotal = 0;
            if (!order.getOrder_total_amount().isEmpty() && !order.getOrder_total_amount().equalsIgnoreCase("null")) {
                subTotal = Double.parseDouble(order.getOrder_total_amount());
            }
            subTotalValueText.setText(""+ReceiptUtils.formatAmount(subTotal));
        }else {
            subTotalLayout.setVisibility(View.VISIBLE);
            // With items, calculateTotals fills both subtotal fields from the item prices.
            calculateTotals(order.getOrderItems(), "0");
        }
        // Each currency label gets a leading space so it sits apart from the amount beside it.
        subTotalCurrency.setText(" " + company.getCompany_currency().getCurrencyCode());
        codCurrency.setText(" " + company.getCompany_currency().getCurrencyCode());
        subTotalVatCurrency.setText(" " + company.getCompany_currency().getCurrencyCode());

        orderExpandableText.setTypeface(boldFont);
        orderNumberText.setTypeface(boldFont);
        priceText.setTypeface(boldFont);
        detailText.setTypeface(boldFont);
        driverCallText.setTypeface(boldFont);
        codAmountText.setTypeface(regularFont);
        subTotalText.setTypeface(regularFont);
        subTotalValueText.setTypeface(regularFont);

        setupStatusList(order);
        applyTextColor(detailText);
        applyTextColor(priceText);
        applyTextColor(orderNumberText);
        applyTextColor(driverNameText);

        applyCardColor(orderExpandableCard);
        applyCardColor(driverCallCard);
        applyImageTint(orderLogo);
        // Shown last, after every field, list and colour has been set.
        bottomSheetView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws every alternative route in grey and the first route in blue with bevelled joins, all
     * at width 10 and z-index 10, the blue one added last; any exception, such as an empty routes
     * array, is printed and leaves the polylines already added.
     */
    private void drawRoutes(DirectionsResult result, GoogleMap googleMap) {
        try {
            int totalDirectionalRoutes = result.routes.length;

            List<com.google.android.gms.maps.model.LatLng> path = PolyUtil.decode(result.routes[0].overviewPolyline.getEncodedPath());

            // add other poly lines
            if (totalDirectionalRoutes > 1) {
                for (int i = 1; i < totalDirectionalRoutes; i++) {
                    path = PolyUtil.decode(result.routes[i].overviewPolyline.getEncodedPath());
                    Polyline polyline = googleMap.addPolyline(new PolylineOptions().color(Color.GRAY).zIndex(10).jointType(JointType.DEFAULT).addAll(path));
                    polyline.setWidth(10);
                }
            }

            // add the preferred poly line
            path = PolyUtil.decode(result.routes[0].overviewPolyline.getEncodedPath());
            Polyline preferredPolyline = googleMap.addPolyline(new PolylineOptions().color(Color.BLUE).zIndex(10).jointType(JointType.BEVEL).addAll(path));
            preferredPolyline.setWidth(10);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sums each item's final price into the subtotal and its after-tax price into the total; items
     * (10, 11.5) and (20, 23) give 30 and 34.5, an empty list gives 0 for both, and the after-tax
     * sum is returned.
     */
    public double calculateTotals(List<OrderItem> orderItems, String gst) {
        double total = 0;
        double totalAfterVat = 0;
        for(int x = 0; x < orderItems.size(); x++){
            double subTotal = orderItems.get(x).getFinalPrice();
            double productVat = orderItems.get(x).getAfterTax();
            total += subTotal;
            totalAfterVat = totalAfterVat + productVat;
        }
        double GSTRate = 0.0f;
        if (gst != null && !gst.isEmpty()) {
            GSTRate = Double.parseDouble(gst);
        }
        subTotalText.setText(""+ ReceiptUtils.formatAmount(total));
        subTotalValueText.setText(""+ReceiptUtils.formatAmount(totalAfterVat));

        return totalAfterVat;
    }

    @Override
    public void onOrderSelected(Order order, int pos) {
        // Stored in the static field so the next onResult finds this order by id and keeps it
        // selected.
        currentOrder = order;
        showTrackingForOrder(currentOrder);
        showOrderDetails(currentOrder);
    }

    @Override
    public void onResult(GetDriverLocationsResponce response, boolean success, String message) {
        Log.d("MapLoad", "----------------------: response " + response);
        Log.d("MapLoad", "----------------------: Status " + success);
        Log.d("MapLoad", "----------------------: errorMessage " + message);

        // isAdded drops replies that arrive after the fragment has left its activity, since the
        // code below touches views and resources.
        if (response != null && isAdded()) {
            orders = response.getOrders();
            if (orders != null && orders.size() > 0) {
                // The new order list is already assigned, so clearMarkers wipes the map before the
                // redraw.
                clearMarkers();
                markerOrders.clear();

                // The selected order is taken again from the new list; when it is not there (or on
                // the first load) orders.get(0) is picked. The list adapter is rebuilt from the new
                // list on every refresh.
                Order selected = null;
                if (currentOrder != null) {
                    for (Order o : orders) {
                        // The previous selection is matched by id against the fresh list, so the
                        // map follows the updated copy of the same order.
                        if (o.getId() == currentOrder.getId()) {
                            selected = o;
                            break;
                        }
                    }
                }
                currentOrder = selected != null ? selected : orders.get(0);
                showTrackingForOrder(currentOrder);
                // The adapter is rebuilt from the new list on every refresh and gets this fragment
                // as its selection callback.
                orderListAdapter = new OrderAdapter(orders, this, getActivity(), company);
                orderListView.setAdapter(orderListAdapter);

                if (orderListAdapter != null) {
                    orderListAdapter.notifyDataSetChanged();
                }
            } else if (getActivity() != null && !getActivity().isFinishing() && isVisibleToUser) {
                Toast.makeText(getActivity(), "No active order found.", Toast.LENGTH_SHORT).show();
                addCurrentLocationMarker();
            }
        }
    }

    /**
     * Does nothing but clear the map unless the order has a driver with at least seven logs.
     */
    private void showTrackingForOrder(Order order) {
        // Add driver location if included
        if (orders != null && orders.size() > 0) {
            clearMarkers();
            markerOrders.clear();
            deliverer = order.getDeliverBy();
            List<com.google.android.gms.maps.model.LatLng> responces = new ArrayList<>();
            // The driver must also have a non-null log list; its first seven entries are read,
            // with index 0 as the current position and index 6 as the start of the trail.
            if (deliverer != null && deliverer.getDriverlogs().size() >= 7) {
                responces.clear();
                driverLogs = deliverer.getDriverlogs();
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(6).getLatitude()), Double.valueOf(driverLogs.get(6).getLongitude())));
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(5).getLatitude()), Double.valueOf(driverLogs.get(5).getLongitude())));
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(4).getLatitude()), Double.valueOf(driverLogs.get(4).getLongitude())));
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(3).getLatitude()), Double.valueOf(driverLogs.get(3).getLongitude())));
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(2).getLatitude()), Double.valueOf(driverLogs.get(2).getLongitude())));
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(1).getLatitude()), Double.valueOf(driverLogs.get(1).getLongitude())));
                responces.add(new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(0).getLatitude()), Double.valueOf(driverLogs.get(0).getLongitude())));
                // Coordinates are stored as strings and parsed with Double.valueOf, which throws
                // NumberFormatException on non-numeric text.
                trackStart = new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(6).getLatitude()), Double.valueOf(driverLogs.get(6).getLongitude()));
                trackEnd = new com.google.android.gms.maps.model.LatLng(Double.valueOf(driverLogs.get(0).getLatitude()), Double.valueOf(driverLogs.get(0).getLongitude()));
                driverLocation = new LatLng(Double.valueOf(driverLogs.get(0).getLatitude()), Double.valueOf(driverLogs.get(0).getLongitude()));

                // Pickup orders head to the pickup point until collected (is_order_pickup 0), then
                // to the receiver (1); any other value keeps the previous destination.
                if (order.getIspickup() == 1) {
                    if (order.getIs_order_pickup() == 0) {
                        Log.d("DestinationCoordinates", "---------------------enter: ");
                        destination = new LatLng(order.getPickup_latitude(), order.getPickup_longitude());
                    } else if (order.getIs_order_pickup() == 1) {
                        destination = new LatLng(order.getReceiver_latitude(), order.getReceiver_longitude());
                    }
                } else {
                    // A create latitude of exactly 0.0 counts as missing, so the customer's saved
                    // location is used; for example create (0.0, 46.7) sends the route to
                    // userLocation.
                    if (order.getCreate_latitude() != 0.0) {
                        destination = new LatLng(order.getCreate_latitude(), order.getCreate_longitude());
                    } else {
                        destination = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
                    }
                }

                // The driver must have a truck; only a vehicle image whose text contains "http" is
                // downloaded.
                VehicleType vehicleType = deliverer.getTruck().getVehicleType();
                if (vehicleType != null) {
                    if (vehicleType.getImage().contains("http")) {
                        // On this path the driver marker is not added here: the task requests
                        // directions, and addRouteMarkers adds the marker once a route arrives.
                        new VehicleImageTask().execute(vehicleType.getImage(), deliverer.getName());
                    } else {
                        // A local icon adds the driver marker at once but makes no directions
                        // request, so no route is drawn on this path.
                        vehicleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rider_accept_order);
                        addDriverMarker(deliverer.getName(), order);
                    }
                } else {
                    vehicleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rider_accept_order);
                    addDriverMarker(deliverer.getName(), order);
                }

            } else {
                Log.d("MapLoad", "----------------------: else ");
            }

        } else if (getActivity() != null && !getActivity().isFinishing() && isVisibleToUser) {
            Toast.makeText(getActivity(), "No active order found.", Toast.LENGTH_SHORT).show();
            addCurrentLocationMarker();
        }
    }


    /**
     * Returns early when detached because the request needs the activity's resources for its key;
     * the mode argument is not handed to DirectionsRequest.
     */
    private void requestDirections(LatLng start, LatLng dest, TravelMode mode, final GoogleMap googleMap) {
        if (getActivity() == null) {
            return;
        }

        DirectionsCallback onResult = new DirectionsCallback() {
            @Override
            public void onDirectionsResult(DirectionsResult response) {
                    // Only a reply with at least one route is drawn, so drawRoutes,
                    // moveCameraToRoute and addRouteMarkers can all read routes[0].
                    if (response != null && response.routes.length > 0) {
                        directionsResult = response;

                        Log.d("DirectionResult", "----------------------: " + directionsResult.routes[0]);
                        drawRoutes(directionsResult, googleMap);
                        moveCameraToRoute(directionsResult.routes[0], googleMap);
                        addRouteMarkers(directionsResult, googleMap);

                        // The listener and the info adapter are set on the fragment's map field,
                        // which on every shown call path is the same map passed in.
                        DeliveryTrackingFragment.this.googleMap.setOnInfoWindowClickListener(DeliveryTrackingFragment.this);
                        DeliveryTrackingFragment.this.googleMap.setInfoWindowAdapter(new MarkerInfoAdapter(LayoutInflater.from(getActivity())));
                        showDriverInfo(currentOrder);
                    } else if(getActivity()!=null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), "Google Location Api Error", Toast.LENGTH_SHORT).show();
                    }
                // The progress indicator is dismissed on both success and failure.
                DeliveryTrackingFragment.this.dismissProgress();
            }
        };
        new DirectionsRequest(start, dest, getActivity().getResources().getString(R.string.map_key), onResult);
    }

    /**
     * Reads the static currentOrder rather than a parameter, so it labels the end marker for
     * whichever order is selected when the route reply arrives.
     */
    private void addRouteMarkers(DirectionsResult response, GoogleMap googleMap) {
        BitmapDescriptor flagDesc;
        String flagTitle;

        Drawable flagDrawable = getResources().getDrawable(R.drawable.ic_deliver_black_24dp);
        Drawable personDrawable = getResources().getDrawable(R.drawable.ic_person_pin_circle_green_24dp);
        String carTitle = "";

        // An uncollected pickup gets a person-pin icon titled with the pickup address; every other
        // case gets the flag icon titled with the receiver, create or customer address.
        if (currentOrder.getIspickup() == 1) {
            if (currentOrder.getIs_order_pickup() == 0) {
                flagDesc = drawableToDescriptor(personDrawable);
                flagTitle = currentOrder.getPickup_address();
            } else {
                flagDesc = drawableToDescriptor(flagDrawable);
                flagTitle = currentOrder.getReceiver_address();
            }
        } else {
            flagDesc = drawableToDescriptor(flagDrawable);
            if (currentOrder.getCreate_latitude() != 0.0) {
                flagTitle = currentOrder.getCreate_address();
            } else {
                flagTitle = currentOrder.getCustomer().getAddress();
            }
        }

        // mapMode is 0 after map setup, so this branch runs: it sets the bearing, adds the driver
        // marker and tags the end marker "Hotel".
        if (mapMode == 0 && response.routes.length > 0) {
            carTitle = response.routes[0].legs[0].startAddress;
            startLocation = new Location("");
            startLocation.setLatitude(response.routes[0].legs[0].startLocation.lat);
            startLocation.setLongitude(response.routes[0].legs[0].startLocation.lng);

            endLocation = new Location("");
            endLocation.setLatitude(response.routes[0].legs[0].endLocation.lat);
            endLocation.setLongitude(response.routes[0].legs[0].endLocation.lng);

            // Location.bearingTo returns degrees east of true north in the range -180 to 180,
            // which animateMarkerMove then applies to the driver marker.
            bearing = startLocation.bearingTo(endLocation);
            addDriverMarker(deliverer.getName(), currentOrder);

            googleMap.addMarker(new MarkerOptions().position(new com.google.android.gms.maps.model.LatLng(response.routes[0].legs[0].endLocation.lat, response.routes[0].legs[0].endLocation.lng)).title(flagTitle).icon(flagDesc)).setTag("Hotel");
        } else {
            googleMap.addMarker(new MarkerOptions().position(new com.google.android.gms.maps.model.LatLng(response.routes[0].legs[0].endLocation.lat, response.routes[0].legs[0].endLocation.lng)).title(flagTitle).icon(flagDesc)).setTag("Customer");
        }
    }

    /**
     * Renders the drawable at its intrinsic size onto an ARGB bitmap; a drawable with no intrinsic
     * size reports -1, and createBitmap then throws IllegalArgumentException.
     */
    private BitmapDescriptor drawableToDescriptor(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void moveCameraToRoute(DirectionsRoute route, GoogleMap googleMap) {
        // The camera centres on the start of the first leg, the driver's position, at zoom 12
        // instead of fitting the whole route.
        com.google.android.gms.maps.model.LatLng startLatLng = new com.google.android.gms.maps.model.LatLng(route.legs[0].startLocation.lat, route.legs[0].startLocation.lng);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 12));
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Filtering is off, so pixels are repeated rather than smoothed; VehicleImageTask uses
        // this to double the icon's width and height.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);

        return scaledBitmap;
    }


    private void addDriverMarker(String driverName, Order order) {
        // The marker starts at the oldest log, and trackStart and trackEnd must both be set, which
        // showTrackingForOrder does first.
        driverMarker = addMarker(trackStart, driverName, vehicleBitmap);
        driverMarker.setTag("Driver");

        double bearing = bearingBetween(trackStart, trackEnd);
        animateMarkerRotation(driverMarker, (float) bearing, trackEnd);

        // The order is linked to the marker only while the activity is alive, so MarkerInfoAdapter
        // finds nothing for markers made after that.
        if (getActivity() != null && !getActivity().isFinishing()) {
            googleMap.setInfoWindowAdapter(new MarkerInfoAdapter(LayoutInflater.from(getActivity())));
            markerOrders.put(driverMarker, order);
        }
    }

    private Marker addMarker(com.google.android.gms.maps.model.LatLng latLng, String title, Bitmap bitmapImage) {
        Marker marker;
        // A custom icon is centred on the point so rotation turns it about its middle; without one
        // the default pin is used.
        if (bitmapImage != null) {
            marker = googleMap.addMarker(new MarkerOptions().position(latLng).title(title).anchor(0.5f, 0.5f).flat(true).icon(BitmapDescriptorFactory.fromBitmap(bitmapImage)));
        } else {
            marker = googleMap.addMarker(new MarkerOptions().position(latLng).title(title).flat(true));
        }

        markers.add(marker);

        return marker;
    }

    /**
     * Initial great-circle bearing in degrees from 0 up to but not including 360; from (0,0) to
     * (0,1) y is positive and x is 0, giving 90 (east), and from (0,0) to (1,0) y is 0, giving 0
     * (north).
     */
    private double bearingBetween(com.google.android.gms.maps.model.LatLng startPosition, com.google.android.gms.maps.model.LatLng endPosition) {
        double PI = 3.14159;
        double lat1 = startPosition.latitude * PI / 180;
        double long1 = startPosition.longitude * PI / 180;
        double lat2 = endPosition.latitude * PI / 180;
        double long2 = endPosition.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 returns -180 to 180 after conversion, and adding 360 before the modulo maps -90 to
        // 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Downloads on a background thread and finishes on the main thread; a null download adds no
     * marker and sends no directions request.
     */
    private class VehicleImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            return downloadBitmap(urls[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // A 48×48 image becomes 96×96.
                Bitmap scaledBitmap = scaleBitmap(result, result.getWidth() * 2, result.getHeight() * 2);
                vehicleBitmap = scaledBitmap;
                // Directions are requested only while NetworkMonitor reports a connection;
                // otherwise the scaled icon is kept but nothing more is drawn.
                if(NetworkMonitor.getInstance().isConnected()) {
                    requestDirections(driverLocation, destination, TravelMode.DRIVING, googleMap);
                }
            }
        }
    }

    /**
     * One inflated view is reused for every marker, and getInfoWindow returns null so the map
     * draws its default frame around these contents.
     */
    public class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {
        private View markerView;
        private Order currentOrder;
        private CompanyTheme styler;

        public MarkerInfoAdapter(LayoutInflater inflater) {
            markerView = inflater.inflate(R.layout.order_map_marker_new, null);
            styler = CompanyTheme.ensureInstance();
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Any exception thrown below is swallowed and the partly filled view is still
            // returned.
            try {
                currentOrder = markerOrders.get(marker);
                // Markers not linked to an order, such as route end markers, return null, so the
                // map falls back to its default title content.
                if (currentOrder == null) {
                    return null;
                }

                DeliverBy deliverer = currentOrder.getDeliverBy();
                TextView driverInfoTitle = markerView.findViewById(R.id.tvName);
                TextView orderNumber = markerView.findViewById(R.id.mp_order_number);
                TextView phoneText = markerView.findViewById(R.id.mp_phone);
                LinearLayout ll_driver = markerView.findViewById(R.id.ll_driver);
                LinearLayout ll_notAssign = markerView.findViewById(R.id.ll_notAssign);
                orderNumber.setText(String.valueOf(currentOrder.getIdOrMId()));

                if (deliverer != null) {
                    ll_driver.setVisibility(View.VISIBLE);
                    ll_notAssign.setVisibility(View.GONE);

                    driverInfoTitle.setText(deliverer.getSalesmanName());
                    phoneText.setText(deliverer.getMobileNumber());
                } else {
                    ll_driver.setVisibility(View.GONE);
                    ll_notAssign.setVisibility(View.VISIBLE);

                    driverInfoTitle.setText("Driver");
                    phoneText.setText("Mobile: 123456789");
                }

                TextView txt_distance = markerView.findViewById(R.id.mp_distance);
                // The distance stays hidden; when userLocation exists it is still set, in metres
                // times 0.001 with two decimals, so 2345.6 m reads "2.35 KM".
                txt_distance.setVisibility(View.GONE);
                if (userLocation != null) {
                    txt_distance.setText(String.format("%.2f", SphericalUtil.computeDistanceBetween(new com.google.android.gms.maps.model.LatLng(Double.valueOf(deliverer.getLatitude()), Double.valueOf(deliverer.getLongitude())), new com.google.android.gms.maps.model.LatLng(userLocation.getLatitude(), userLocation.getLongitude())) * 0.001) + " KM");
                }

                CompanyTheme.applyPrimaryTextColor(driverInfoTitle);
                CompanyTheme.applyPrimaryTextColor((TextView) markerView.findViewById(R.id.not_assign));
                CompanyTheme.applyPrimaryTextColor((TextView) markerView.findViewById(R.id.txt_order_number));
                CompanyTheme.applySecondaryTextColor(orderNumber);
                CompanyTheme.applyPrimaryTextColor((TextView) markerView.findViewById(R.id.txt_phone));
                CompanyTheme.applySecondaryTextColor(phoneText);
                CompanyTheme.applyPrimaryTextColor((TextView) markerView.findViewById(R.id.txt_distance));
                CompanyTheme.applySecondaryTextColor(txt_distance);

                // Opening the window also refreshes the driver card for the tapped order.
                showDriverInfo(currentOrder);
            } catch (Exception e) {
            }

            return markerView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }
    }

    /**
     * The one-second animator serves as a delay: the marker's position and rotation change only in
     * animateMarkerMove, started when it ends, and a null marker does nothing.
     */
    public void animateMarkerRotation(final Marker marker, final float toRotation, com.google.android.gms.maps.model.LatLng latLng) {
        if (marker != null) {
            final com.google.android.gms.maps.model.LatLng target = latLng;
            final com.google.android.gms.maps.model.LatLng startPosition = marker.getPosition();
            final LatLngInterpolator interpolator = new LatLngInterpolator.LinearLatLngInterpolator();
            ValueAnimator valueAnimator = new ValueAnimator();

            final float startRotation = marker.getRotation();

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    try{
                    if (marker == null) return;
                    float ratio = animator.getAnimatedFraction();
                    com.google.android.gms.maps.model.LatLng newPosition = interpolator.interpolate(ratio, startPosition, target);
                }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    animateMarkerMove(marker, target, false);
                }
            });

            valueAnimator.setFloatValues(0, 1);
            valueAnimator.setDuration(1000);
            valueAnimator.start();
        }
    }

    /**
     * Moves the marker linearly from its position to finalPosition over 5000 ms, one step every 16
     * ms on the caller's looper; at 2500 ms it sits halfway, and googleMap must be set.
     */
    public void animateMarkerMove(final Marker marker, com.google.android.gms.maps.model.LatLng finalPosition, final boolean hideMarker) {
        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        final long duration = 5000;
        Projection proj = googleMap.getProjection();
        final com.google.android.gms.maps.model.LatLng finalLatLng = finalPosition;
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        // Projecting to a screen point and back snaps the start position to a whole pixel.
        final com.google.android.gms.maps.model.LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                final float i = interpolator.getInterpolation((float) elapsed / duration);
                double lng = i * finalLatLng.longitude + (1 - i) * startLatLng.longitude;
                double lat = i * finalLatLng.latitude + (1 - i) * startLatLng.latitude;
                com.google.android.gms.maps.model.LatLng newLatLng = new com.google.android.gms.maps.model.LatLng(lat, lng);
                marker.setPosition(newLatLng);
                // Uses the bearing field set by addRouteMarkers on every frame, not a value passed
                // in.
                marker.setRotation(bearing);
                marker.setFlat(true);
                marker.setAnchor(.5f, .5f);
                if (i < 1.0) {
                    // Post this event again 16ms from now.
                    handler.postDelayed(this, 16);
                } else {
                    // The marker ends hidden or shown as hideMarker asks; addDriverMarker's path
                    // passes false.
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Returns the turn direction from the old to the new bearing: 0 when equal,
     * -1 when the difference exceeds 180 degrees, otherwise 1.
     *
     * @param fromBearing
     * @param toBearing
     */

    private float angleDelta(float fromBearing, float toBearing) {
        // From 10 to 200 the delta is 190, so -1; from 200 to 10 it is -190, so 1.
        float delta = (toBearing - fromBearing);
        if (Math.abs(delta) == 0) return 0f;

        float result = (delta > 180) ? -1 : 1;

        return result;
    }

    /**
     * Runs on the Timer's background thread, so each run starts a new request from off the main
     * thread.
     */
    class RefreshTask extends TimerTask {
        @Override
        public void run() {
            fetchDriverLocations();
        }
    }

    /**
     * Registered on the map, but taps on an info window do nothing.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    private void applyCardColor(CardView cardView) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or known colour names and throws
        // IllegalArgumentException on anything else; empty text leaves the card unchanged.
        if (company != null && company.getButtonsBackgroundColour().length() > 0) {
            cardView.setCardBackgroundColor(Color.parseColor(company.getButtonsBackgroundColour()));
        }
    }

    private void applyImageTint(final ImageView imageView) {
        if (company != null && company.getColorPrimary().length() > 0) {
            final int color = Color.parseColor(company.getColorPrimary());
            // The tint is posted to the view's queue, so it runs on the main thread after the
            // current pass; SRC_ATOP keeps the image's alpha and paints the colour over it.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            });
        }
    }

    private void applyTextColor(TextView textView) {
        // Uses the company's primary colour with the same checks as the card and tint helpers.
        if (company != null && company.getColorPrimary().length() > 0) {
            textView.setTextColor(Color.parseColor(company.getColorPrimary()));
        }
    }
}
