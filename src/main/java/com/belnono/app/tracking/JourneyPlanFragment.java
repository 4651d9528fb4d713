/*
 * Shows a map that tracks the delivery drivers for the saved customer's orders. onCreate builds a
 * customer location from the saved customer, and setupViews binds the views and asks for the map.
 * Once the map is ready it adds the customer and device-location markers, then fetches driver
 * locations at once and every 60 seconds. Each result reaches onResult, which rebuilds one driver
 * marker per order with exactly three log points; the icon is either bundled or downloaded by
 * BitmapDownloadTask, which also draws a dashed curved route. The fields latestPosition,
 * startPosition, driverIcon, currentDeliverBy and lastOrder are set for each order just before
 * showDriverMarker reads them. markerOrders links each driver marker to its order, so the info
 * window adapter can fill in the order's details and open the driver panel.
 */
package com.belnono.app.tracking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.LatLngInterpolator;
import com.belnono.app.models.Customer;
import com.belnono.app.models.DeliverBy;
import com.belnono.app.models.DriverLogs;
import com.belnono.app.models.Order;
import com.belnono.app.models.VehicleType;
import com.belnono.app.models.responces.GetDriverLocationsResponce;
import com.belnono.app.order.PromoDashboardFragment;
import com.belnono.app.receipt.CompanyTheme;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class JourneyPlanFragment extends BaseFragment
        implements GoogleMap.OnInfoWindowClickListener, View.OnClickListener, ResponseCallback<GetDriverLocationsResponce> {

    /**
     * Last order handled by the onResult loop, which BitmapDownloadTask copies when it is built;
     * being static, it is shared by every instance of this fragment.
     */
    private static Order lastOrder;
    private DeliverBy currentDeliverBy;
    private List<Order> orders;
    /**
     * Filled by showDriverMarker and read by DriverInfoWindowAdapter; each non-empty refresh
     * removes these markers from the map and then empties the map before rebuilding it.
     */
    private HashMap<Marker, Order> markerOrders = new HashMap<>();
    private List<DriverLogs> driverLogs;
    private GoogleMap googleMap;
    private MapView mapView;
    private LinearLayout driverDetailLayout;
    private Typeface fontTypeface;
    private TextView nameView;
    private TextView phoneView;
    private TextView callView;
    private CardView callCard;
    /**
     * Built in onCreate from the saved customer's coordinates, not from the device; it stays null
     * when no customer is stored and serves as customer marker position, distance origin and route
     * end.
     */
    private Location currentLocation;
    private Customer customer;
    /**
     * Created in startRefreshTimer once the map is ready, and cancelled there before any
     * replacement and again in onDestroy.
     */
    private Timer refreshTimer;

    /**
     * customer is never null here, because onCreate sets currentLocation only after a customer was
     * loaded.
     */
    private void addCustomerMarker() {
        if (currentLocation != null) {
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(customer.getName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.adress_icon_1)));
        }
    }

    /**
     * lastLocation is the device fix kept by the base class; every call adds another green marker
     * and expects googleMap to be already assigned.
     */
    private void addCurrentLocationMarker() {
            if (lastLocation != null) {
                String cityName = (TextUtils.isEmpty(PromoDashboardFragment.cityName)) ? "Current Location"
                        : PromoDashboardFragment.cityName;

                LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(cityName)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
    }

    /**
     * Every marker created by addDriverMarker is appended here.
     */
    private ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Removes only the markers registered in markerOrders; the caller empties the map itself
     * afterwards.
     */
    private void clearDriverMarkers() {
        for(Marker marker: markerOrders.keySet()) {
            marker.remove();
        }
    }

    /**
     * The request is asynchronous and its result comes back through onResult, because this
     * fragment is the callback.
     */
    private void loadDriverLocations() {
        new RestClient(getActivity()).fetchDriverLocations(this);
    }

    public static JourneyPlanFragment newInstance() {
        JourneyPlanFragment fragment = new JourneyPlanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_journy_plan;
    }

    /**
     * Cancelling the old timer first keeps a second map-ready call from running two refresh loops;
     * with a zero delay the first tick fires at once, on top of the direct fetch in onMapReady.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        LocationRefreshTask refreshTask = new LocationRefreshTask();
        refreshTimer.scheduleAtFixedRate(refreshTask, 0, TimeUnit.SECONDS.toMillis(60));
    }

    /**
     * Runs on the Timer's own background thread, once per 60-second tick.
     */
    class LocationRefreshTask extends TimerTask {
        @Override
        public void run() {
                loadDriverLocations();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Restores the customer saved under "customer_pref"; its coordinates become a Location
        // object that only carries latitude and longitude.
        customer = PreferencesManager.getObject("customer_pref", Customer.class);
        if (customer != null) {
            currentLocation = new Location("");
            currentLocation.setLatitude(customer.getLatitude());
            currentLocation.setLongitude(customer.getLongitude());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clears every item already in the menu, so this screen shows no options.
        menu.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the connectApi call in setupViews.
        disconnectApi();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // the timer only exists once the map has been ready
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }


    /**
     * Keeps the newest device fix in the base-class field and marks it on the map.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (location != null) {
            lastLocation = location;
            addCurrentLocationMarker();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates run only while the fragment is resumed, paired with
        // startLocationUpdates in onResume.
        stopLocationUpdates();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Set in onMapReady and cleared by the first non-empty result, so the camera is fitted once
     * per map load and not on every 60-second refresh.
     */
    private boolean pendingCameraFit = false;

    /**
     * Fits both points using the whole screen size and a padding of 40% of the shorter side; on a
     * 1080x1920 screen the padding is 432 px, so both points land within a 216 px wide central
     * strip.
     */
    private void zoomToBounds(LatLng loc1, LatLng loc2) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        builder.include(loc1);
        builder.include(loc2);
        LatLngBounds bounds = builder.build();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (Math.min(width, height) * 0.40);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
        googleMap.moveCamera(cameraUpdate);

    }

    /**
     * Blocking network read, so it is called only from BitmapDownloadTask.doInBackground; it
     * returns null on an IOException, and decodeStream also gives null when the bytes are not an
     * image.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            URL ulrn = new URL(url);
            HttpURLConnection con = (HttpURLConnection) ulrn.openConnection();
            con.setDoInput(true);
            con.connect();
            InputStream is = con.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shared icon slot, assigned just before each showDriverMarker call, which reads it.
     */
    private Bitmap driverIcon = null;

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        // Sets a bold HTML-formatted screen title.
        getActivity().setTitle(Html.fromHtml("<medium><b> " + getString(R.string.title_track) +" </b></medium>"));
        connectApi();
        mapView = view.findViewById(R.id.mapView);
        driverDetailLayout = view.findViewById(R.id.llDriverDetail);
        fontTypeface = Typeface.createFromAsset(getResources().getAssets(), "FredokaOne-Regular.ttf");
        nameView = view.findViewById(R.id.tvName);
        phoneView = view.findViewById(R.id.tvPhone);
        callCard = view.findViewById(R.id.cvCall);
        callView = view.findViewById(R.id.tvCall);

        // The MapView must receive the saved state before getMapAsync; calling onResume here makes
        // it render without waiting for the fragment's own onResume.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // A failure to initialise the maps library is only printed, and setup continues.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                // Asks the next non-empty driver result to fit the camera.
                pendingCameraFit = true;
                if (lastLocation != null) {
                    addCurrentLocationMarker();
                }
                if (currentLocation != null) {
                    addCustomerMarker();
                }

                // Driver data is requested only once googleMap exists, because onResult adds
                // markers to it.
                loadDriverLocations();
                startRefreshTimer();
                googleMap.setOnInfoWindowClickListener(JourneyPlanFragment.this);
            }
        });
    }

    @Override
    public void onResult(GetDriverLocationsResponce responce, boolean success, String message) {
        if (responce != null && isAdded()) {
            orders = responce.getOrders();
            if (orders != null && orders.size() > 0) {
                clearDriverMarkers();
                markerOrders.clear();
                for (Order order : orders) {
                    currentDeliverBy = order.getDeliverBy();
                    lastOrder = order;

                    List<LatLng> list = new ArrayList<>();
                    // Only a driver with exactly three log entries gets a marker: entry 0 is taken
                    // as the start and entry 2 as the latest position; every other order is only
                    // logged.
                    if (currentDeliverBy != null && currentDeliverBy.getDriverlogs().size() == 3) {
                        list.clear();
                        this.driverLogs = currentDeliverBy.getDriverlogs();
                        Log.d("DLocation", "--------------------Driver log size: " + driverLogs.size());
                        list.add(new LatLng(Double.valueOf(driverLogs.get(0).getLatitude()),
                                Double.valueOf(driverLogs.get(0).getLongitude())));
                        list.add(new LatLng(Double.valueOf(driverLogs.get(1).getLatitude()),
                                Double.valueOf(driverLogs.get(1).getLongitude())));
                        list.add(new LatLng(Double.valueOf(driverLogs.get(2).getLatitude()),
                                Double.valueOf(driverLogs.get(2).getLongitude())));

                        // These fields are overwritten for each order; showDriverMarker reads them
                        // at once, and BitmapDownloadTask copies them before later iterations
                        // change them.
                        latestPosition = new LatLng(Double.valueOf(driverLogs.get(2).getLatitude()),
                                Double.valueOf(driverLogs.get(2).getLongitude()));
                        startPosition = new LatLng(Double.valueOf(driverLogs.get(0).getLatitude()),
                                Double.valueOf(driverLogs.get(0).getLongitude()));

                        // Add Driver Marker on map
                        VehicleType vehicleType = currentDeliverBy.getTruck().getVehicleType();
                        if (vehicleType != null) {
                            Log.d("DLocation", "--------------------Image: " + vehicleType.getImage());

                            // An image value containing "http" is downloaded off the main thread,
                            // so that driver's marker appears later; any other value uses the
                            // bundled van icon at once.
                            if (vehicleType.getImage().contains("http")) {
                                BitmapDownloadTask task = new BitmapDownloadTask();
                                // The task takes its driver name from its own copy of the fields;
                                // doInBackground reads only the URL in params[0].
                                task.execute(vehicleType.getImage(), currentDeliverBy.getName());
                            } else {
                                driverIcon = BitmapFactory.decodeResource(getResources(), R.drawable.location_van_icon);
                                showDriverMarker(currentDeliverBy.getName(), order);
                            }

                        } else {
                            driverIcon = BitmapFactory.decodeResource(getResources(), R.drawable.location_van_icon);
                            showDriverMarker(currentDeliverBy.getName(), order);
                        }

                    } else {
                        Log.d("DLocation", "--------------------else not found: "
                                + (currentDeliverBy != null ? currentDeliverBy.getName() : null));
                    }
                }
                // Runs after the loop so the camera fit sees the whole order list, and only once
                // per map load.
                if (pendingCameraFit) {
                    pendingCameraFit = false;
                    focusNearestDriver(orders);
                }
            }
        }
    }

    /**
     * Places the marker at the latest position, works out the bearing from the latest position
     * back to the start, and then animates the marker toward startPosition; the marker joins
     * markerOrders only while the activity is still alive.
     */
    private void showDriverMarker(String name, Order order) {
        driverMarker = addDriverMarker(latestPosition, name, driverIcon);

        final float bearing = (float) computeBearing(latestPosition, startPosition);
        rotateMarkerTowards(driverMarker, bearing, startPosition);
        if (getActivity() != null && !getActivity().isFinishing()) {
            googleMap.setInfoWindowAdapter(new DriverInfoWindowAdapter(LayoutInflater.from(getActivity())));
            markerOrders.put(driverMarker, order);
        }
    }

    /**
     * Ranks drivers by the coordinates stored on DeliverBy, not by their log points; a min of 0
     * means no driver has been picked yet, and a distance of exactly 0 is skipped. With distances
     * of 1200 m and 800 m, the second driver wins. If no driver qualifies, the camera stays where
     * it is.
     */
    private void focusNearestDriver(List<Order> order) {

        if (currentLocation != null) {
            double min = 0.f;
            LatLng currentLoc = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

            int currentIdx = -1;
            for (int i = 0; i < order.size(); i++) {
                DeliverBy driver = order.get(i).getDeliverBy();

                if (driver != null) {
                    LatLng from = new LatLng(Double.valueOf(driver.getLatitude()), Double.valueOf(driver.getLongitude()));
                    double distance = SphericalUtil.computeDistanceBetween(from, currentLoc);
                    if (distance > 0 && (min == 0f || distance < min)) {
                        min = distance;
                        currentIdx = i;
                    }
                }
            }

            if (min > 0 && currentIdx > -1) {
                DeliverBy nearestDriver = order.get(currentIdx).getDeliverBy();
                zoomToBounds(new LatLng(Double.valueOf(nearestDriver.getLatitude()).doubleValue(), Double.valueOf(nearestDriver.getLongitude()).doubleValue()), currentLoc);
            }

        }
    }

    private Marker driverMarker;

    /**
     * The centre anchor and the flat option make the icon sit on the point and rotate with the
     * map; without a bitmap the default pin is used.
     */
    private Marker addDriverMarker(LatLng latLng, String name, Bitmap icon) {
        Marker marker;
        if (icon != null) {
            marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(name)
                    .anchor(0.5f, 0.5f)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        } else {
            marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(name)
                    .flat(true));
        }
        markers.add(marker);
        return marker;
    }

    /**
     * Fills the driver panel with name, order number, total and phone, and turns it visible; the
     * call card only opens the dialer with the number filled in and does not place the call.
     */
    private void showOrderDetails(Order order) {
        if (order != null) {
            final DeliverBy deliverBy = order.getDeliverBy();
            driverDetailLayout.setVisibility(View.VISIBLE);
            nameView.setText(deliverBy.getSalesmanName() + " with ( Order # "+
                    order.getIdOrMId() +" & Amount : "+ order.getOrder_total_amount() +" )");
            phoneView.setText(deliverBy.getMobileNumber());
            nameView.setTypeface(fontTypeface);
            phoneView.setTypeface(fontTypeface);
            callView.setTypeface(fontTypeface);
            callCard.setCardBackgroundColor(getResources().getColor(R.color.accept));
            callCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    phoneIntent.setData(Uri.parse("tel:" + deliverBy.getMobileNumber()));
                    startActivity(phoneIntent);
                }
            });
        }
    }

    private LatLng latestPosition;
    private Polyline routePolyline;
    private LatLng startPosition;

    /**
     * Initial great-circle bearing in degrees; adding 360 and taking modulo 360 keeps it in 0 to
     * 360. Along the equator with the second point to the east, y is sin of the longitude gap, x
     * is 0, and atan2 gives 90.
     */
    private double computeBearing(LatLng oldPosition, LatLng newPosition) {
        double lat1 = oldPosition.latitude * 3.14159 / 180;
        double lng1 = oldPosition.longitude * 3.14159 / 180;
        double lat2 = newPosition.latitude * 3.14159 / 180;
        double lng2 = newPosition.longitude * 3.14159 / 180;
        double y = Math.sin(lng2 - lng1) * Math.cos(lat2);
        double x = (Math.cos(lat1) * Math.sin(lat2)) - (Math.sin(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1));
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;

        return bearing;
    }

    /**
     * Draws an arc of a circle through start and end, with k as curveCoefficient. The centre is
     * moved sideways from the midpoint by (1-k²)·d/2/(2k), and the radius is (1+k²)·d/2/(2k). With
     * k = 8 and d = 1000 m, the radius is 2031.25 m and the offset is -1968.75 m, on the
     * heading-90 side; since 1968.75² + 500² = 2031.25², the circle passes through both ends.
     */
    private void drawCurvedRoute(LatLng start, LatLng end, double curveCoefficient) {
        double distance = SphericalUtil.computeDistanceBetween(start, end);
        double heading = SphericalUtil.computeHeading(start, end);

        LatLng midPoint = SphericalUtil.computeOffset(
                start,
                distance * 0.5,
                heading);

        double magnitude =
                (1.0 + curveCoefficient * curveCoefficient)
                        * distance * 0.5
                        / (2.0 * curveCoefficient);

        LatLng centre = SphericalUtil.computeOffset(
                midPoint,
                (1.0 - curveCoefficient * curveCoefficient)
                        * distance * 0.5
                        / (2.0 * curveCoefficient),
                heading + 90.0);

        PolylineOptions opts = new PolylineOptions();

        List<PatternItem> pattern = Arrays.<PatternItem>asList(
                new Dash(30), new Gap(20));

        double initialBearing =
                SphericalUtil.computeHeading(centre, start);

        double finalBearing =
                SphericalUtil.computeHeading(centre, end);

        // The sweep between the centre's bearings to start and end is split into 100 equal steps,
        // and one arc point is placed per step.
        double increment = (finalBearing - initialBearing) / 100;

        for (int i = 0; i < 100; i++) {
            opts.add(SphericalUtil.computeOffset(
                    centre,
                    magnitude,
                    initialBearing + (increment * i)));
        }

        // Dashed black line of width 10, with 30 px dashes and 20 px gaps; it is stored so the
        // next finished download can remove it.
        routePolyline = googleMap.addPolyline(opts
                .width(10)
                .color(Color.BLACK)
                .geodesic(false)
                .pattern(pattern));

    }

    /**
     * Copies the driver name, order and both positions when it is created during the onResult
     * loop, so later iterations that overwrite the shared fields cannot change which driver this
     * task draws.
     */
    private class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

        private final String name = currentDeliverBy.getName();
        private final Order order = lastOrder;
        private final LatLng latest = latestPosition;
        private final LatLng start = startPosition;

        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // Forces the icon to 200x200 px whatever its aspect ratio, without filtering.
                Bitmap newBitmap = scaleBitmap(result, 200, 200);
                driverIcon = newBitmap;
                // showDriverMarker reads the shared fields, so this task's saved positions are put
                // back first.
                latestPosition = latest;
                startPosition = start;
                showDriverMarker(name, order);
                Log.d("DLocation", "--------------------Image download complete: ");
                // Only the route from the most recently finished download stays on the map.
                if (routePolyline != null) {
                    routePolyline.remove();
                }

                if (currentLocation != null) {
                    LatLng currentLocationPostion = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    // The arc runs from this driver's first log point to the customer's location,
                    // with a coefficient of 8.
                    drawCurvedRoute(startPosition, currentLocationPostion, 8);
                }
            }
        }
    }

    public Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, newWidth, newHeight, false);
        return scaledBitmap;
    }


    /**
     * Runs a one-second animator from 0 to 1, and when it ends hands the marker to
     * animateMarkerTo, which moves it to target over five seconds and makes it visible.
     */
    public void rotateMarkerTowards(final Marker marker, final float targetRot, final LatLng target) {
        if (marker != null) {
            final LatLng startPosition = marker.getPosition();
            final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearLatLngInterpolator();

            final ValueAnimator valueAnimator = new ValueAnimator();
            final float startRotation = marker.getRotation();

            final float diff = 90 - Math.abs(Math.abs(startRotation - targetRot) - 90);
            final float rotationDelta = computeRotationDelta(startRotation, targetRot);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        if (marker == null) return;
                        float f = animation.getAnimatedFraction();
                        latLngInterpolator.interpolate(f, startPosition, target);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animateMarkerTo(marker, target, false);
                }
            });
            valueAnimator.setFloatValues(0, 1);
            valueAnimator.setDuration(1000);
            valueAnimator.start();
        }
    }

    /**
     * Moves the marker in a straight line of latitude and longitude over 5000 ms, posting itself
     * every 16 ms on the Handler of the calling thread. At 2500 ms t is 0.5, which puts the marker
     * halfway; once t reaches 1, the marker is shown or hidden depending on hide.
     */
    public void animateMarkerTo(final Marker marker, final LatLng finalPosition, final boolean hide) {
        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        final Projection proj = googleMap.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        // The start is read back through the map projection, converting the marker position to a
        // screen point and back.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = (long) (5000);
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                double lng = t * finalPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * finalPosition.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    if (hide) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Returns 0 for equal angles, -1 when end is more than 180 above start, and 1 otherwise; for
     * start 10 and end 350 the difference is 340, so the result is -1.
     */
    private float computeRotationDelta(float start, float end) {
        float diff = end - start;
        if (Math.abs(diff) == 0) return 0;
        else if (diff > 180) return -1;
        else return 1;
    }

    /**
     * Inflates one view in its constructor and refills it for every marker; because getInfoWindow
     * returns null, the map keeps its default frame and places getInfoContents inside it.
     */
    public class DriverInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private CompanyTheme helper;

        private View infoView;

        private Order currentOrder;

        public DriverInfoWindowAdapter(LayoutInflater layoutInflater) {
            infoView = layoutInflater.inflate(R.layout.order_map_marker_new, null);
            helper = CompanyTheme.ensureInstance();
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {

            try {
                // Markers missing from markerOrders, such as the customer and device-location
                // markers, return null and get the default title-only window.
                currentOrder = markerOrders.get(marker);
                if (currentOrder == null) {
                    return null;
                }
                DeliverBy driver = currentOrder.getDeliverBy();
                TextView txt_name = infoView.findViewById(R.id.tvName);
                txt_name.setText(driver.getSalesmanName());

                TextView mp_order_number = infoView.findViewById(R.id.mp_order_number);
                mp_order_number.setText(String.valueOf(currentOrder.getIdOrMId()));

                TextView mp_phone = infoView.findViewById(R.id.mp_phone);
                mp_phone.setText(driver.getMobileNumber());

                TextView mp_distance = infoView.findViewById(R.id.mp_distance);
                if (currentLocation != null) {
                    LatLng to = new LatLng(Double.valueOf(driver.getLatitude()),
                            Double.valueOf(driver.getLongitude()));
                    LatLng from = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                    double distance = SphericalUtil.computeDistanceBetween(to, from);
                    // Converts metres to kilometres with two decimals, so 1534.7 m shows as "1.53
                    // KM"; the distance uses the driver's DeliverBy coordinates.
                    mp_distance.setText(String.format("%.2f", distance * 0.001) + " KM");
                }

                CompanyTheme.applyPrimaryTextColor(txt_name);
                CompanyTheme.applyPrimaryTextColor((TextView) infoView.findViewById(R.id.txt_order_number));
                CompanyTheme.applySecondaryTextColor(mp_order_number);

                CompanyTheme.applyPrimaryTextColor((TextView) infoView.findViewById(R.id.txt_phone));
                CompanyTheme.applySecondaryTextColor(mp_phone);

                CompanyTheme.applyPrimaryTextColor((TextView) infoView.findViewById(R.id.txt_distance));
                CompanyTheme.applySecondaryTextColor(mp_distance);

                // Opening a driver's info window also reveals the driver panel below the map.
                showOrderDetails(currentOrder);

            } catch (Exception e) {
                return infoView;
            }

            return infoView;
        }

    }

    /**
     * Registered in onMapReady; a tap on an info window does nothing.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Declared for View.OnClickListener; the call card uses its own listener instead.
     */
    @Override
    public void onClick(View v) {
    }


}
