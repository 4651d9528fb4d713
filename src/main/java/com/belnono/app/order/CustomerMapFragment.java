/*
 * Shows a driving route from the device's current location to one customer. The customer arrives
 * as a JSON argument, and setupViews starts the MapView and asks for the map asynchronously.
 * drawRoute is called by onMapReady or by the first location update, whichever comes last. It
 * sends a Directions request on a background task, whose onPostExecute draws the polylines, moves
 * the camera, adds markers and installs the info window adapter. markerCustomers links the
 * destination marker to the customer, both for the info window text and for the click that opens
 * CustomerDetailFragment2.
 */
package com.belnono.app.order;

import android.Manifest;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.OkHttpRequestHandler;
import com.google.maps.android.PolyUtil;
import com.google.maps.errors.ApiException;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.LatLng;
import com.google.maps.model.TravelMode;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Customer;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;


public class CustomerMapFragment extends BaseFragment implements View.OnClickListener, GoogleMap.OnInfoWindowClickListener
{

    /**
     * Created in setupViews, so each lifecycle method null-checks it before forwarding onResume,
     * onPause, onLowMemory and onDestroy.
     */
    MapView mapView;
    private GoogleMap googleMap;
    /**
     * A Directions-library LatLng, not the Maps SDK type; null until the first location update,
     * and drawRoute must not run before it is set.
     */
    private LatLng currentLocation;
    /**
     * True from setupViews until drawRoute first enables the map controls; while it is true, each
     * location update with a ready map calls drawRoute.
     */
    boolean needsInitialRoute;
    /**
     * Only the destination marker is stored, so the start marker gets no custom info window and no
     * click navigation.
     */
    HashMap<Marker, Customer> markerCustomers = new HashMap<>();
    /**
     * Read in setupViews from the "Customer" argument that newInstance sets, so each instance
     * routes to its own customer, after a restore too.
     */
    private Customer selectedCustomer;


    /**
     * A new context per directions request: at most 3 queries per second and 60-second connect,
     * read and write timeouts. The key comes from the map_key string resource. The directions
     * host is the "maps.base.url" setting (Google's by default).
     */
    private GeoApiContext buildApiClient()
    {
        // Every request's scheme, host and port are rewritten to this base while path and query
        // are kept, so setting the property redirects the directions calls; an unparsable value
        // makes HttpUrl.get throw, and requestDirections catches that and shows its map error
        // toast.
        final HttpUrl mapsHost = HttpUrl.get(System.getProperty("maps.base.url", "https://maps.googleapis.com/"));
        OkHttpRequestHandler.Builder requestHandler = new OkHttpRequestHandler.Builder();
        requestHandler.okHttpClientBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(mapsHost.scheme()).host(mapsHost.host()).port(mapsHost.port()).build())
                .build()));
        return new GeoApiContext.Builder(requestHandler)
                .apiKey(getActivity().getResources().getString(R.string.map_key))
                 .queryRateLimit(3)
                 .connectTimeout(60, TimeUnit.SECONDS)
                 .readTimeout(60, TimeUnit.SECONDS)
                 .writeTimeout(60, TimeUnit.SECONDS)
                 .build();
    }


    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectApi();
        // disconnectApi balances the connectApi call made in setupViews.
        if(mapView!=null)
            mapView.onDestroy();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Only a customer with an id above 0 opens the detail screen; a customer known only from
        // JSON with id 0 makes the tap do nothing.
        Customer clickedCustomer=markerCustomers.get(marker);
        if(clickedCustomer!=null && clickedCustomer.getId()>0)
            getBaseActivity().showFragment(CustomerDetailFragment2.newInstance(markerCustomers.get(marker).getId()), true,true);
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        // Reads lastLocation, a base-class field, rather than the location parameter, and acts
        // only once it is non-null.
        if (lastLocation != null)
        {
            com.google.android.gms.maps.model.LatLng updatedSource = new com.google.android.gms.maps.model.LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            currentLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            // Once drawRoute has cleared needsInitialRoute, later location updates only refresh
            // currentLocation and never redraw.
            if(googleMap!=null && needsInitialRoute) {
                drawRoute(googleMap);
            }
            Log.i("","");
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mapView!=null)
            mapView.onLowMemory();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Location updates and the MapView pause together here and resume together in onResume.
        stopLocationUpdates();
        if(mapView!=null)
            mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
        if(mapView!=null)
        mapView.onResume();
    }

    /**
     * Buildings and indoor maps are always switched on; the location layer, traffic, controls and
     * gestures only when fine or coarse location is granted (checkSelfPermission returns 0 for
     * granted). Otherwise a toast asks for the permission and the map keeps its defaults.
     */
    private void enableMapControls(GoogleMap gMap)
    {
        gMap.setBuildingsEnabled(true);
        gMap.setIndoorEnabled(true);

        if(getActivity()!=null && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == 0
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == 0))
        {
            // Enable / Disable my location button
            gMap.setMyLocationEnabled(true);
            // Enable / Disable Traffic
            gMap.setTrafficEnabled(true);
            UiSettings uiSettings = gMap.getUiSettings();
            // Enable / Disable zooming controls
            uiSettings.setZoomControlsEnabled(true);
            // Enable / Disable Compass icon
            uiSettings.setCompassEnabled(true);
            // Enable / Disable My Location button
            uiSettings.setMyLocationButtonEnabled(true);
            uiSettings.setScrollGesturesEnabled(true);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setTiltGesturesEnabled(true);
            uiSettings.setRotateGesturesEnabled(true);
        }
        else
            Toast.makeText(getActivity(),"Please approve location permission",Toast.LENGTH_SHORT).show();
    }

    /**
     * The customer travels as JSON under "Customer", the key setupViews reads.
     */
    public static CustomerMapFragment newInstance(Customer customer)
    {
        CustomerMapFragment fragment = new CustomerMapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Customer", new Gson().toJson(customer));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_map;
    }

    @Override
    protected void setupViews(View root, Bundle savedInstanceState)
    {
        // Without the argument Gson yields null here, and drawRoute then reports that no customer
        // was found.
        selectedCustomer = new Gson().fromJson(getArguments().getString("Customer"), Customer.class);
        if(selectedCustomer!=null)
            getActivity().setTitle(selectedCustomer.getName());
        else
            getActivity().setTitle("Customer Map");

        connectApi();

        mapView= (MapView) root.findViewById(R.id.mapView);
        // MapView needs onCreate with the saved state before getMapAsync; calling onResume here
        // starts the map without waiting for the fragment's own onResume.
        mapView.onCreate(savedInstanceState);
        needsInitialRoute=true;
        mapView.onResume();
     try {
            // A failed initialization is only printed, and loading carries on.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gMap) {
                googleMap=gMap;
                // If no location has arrived yet, the progress stays up until the first location
                // update calls drawRoute.
                showProgressOnce("Loading map",false);
                if(currentLocation!=null)
                drawRoute(googleMap);
            }
        });
    }

    /**
     * Draws polylines on provided map object
     * @param results
     * @param gMap
     */
    private void drawRoutePolylines(DirectionsResult results,final GoogleMap gMap)
    {
        // Alternative routes from index 1 are drawn first, grey at width 10, then route 0 in blue
        // at width 25, all at z-index 10; any exception is only printed.
        try {
            // first decide if single/multiple routes returned

            int numRoutes=results.routes.length;

            List<com.google.android.gms.maps.model.LatLng> path = PolyUtil.decode(results.routes[0].overviewPolyline.getEncodedPath());

            if(numRoutes>1) {
                //POLYLINES
                List<com.google.android.gms.maps.model.LatLng> pathNext;
                for (int i = 1; i < numRoutes; i++) {
                    //Draw additional paths
                    pathNext = PolyUtil.decode(results.routes[i].overviewPolyline.getEncodedPath());
                    Polyline nextPolyline = gMap.addPolyline(new PolylineOptions().color(Color.GRAY)
                            .zIndex(10).jointType(JointType.DEFAULT).addAll(pathNext));
                    nextPolyline.setWidth(10f);
                }
            }
            //FINAL PATH
            path = PolyUtil.decode(results.routes[0].overviewPolyline.getEncodedPath());
            Polyline line = gMap.addPolyline(new PolylineOptions().color(Color.BLUE)
                    .zIndex(10).jointType(JointType.BEVEL).addAll(path));
            line.setWidth(25f);
        } catch (Exception e) {
            e.printStackTrace();
        }
   }
    /**
     * Always returns null: the result reaches the map only through onPostExecute on the main
     * thread. Each call builds its own GeoApiContext, and any API, interrupt or I/O failure in the
     * background becomes a null result.
     */
    private DirectionsResult requestDirections(LatLng from, final LatLng to, final TravelMode mode, final GoogleMap gMap)
    {
        try {
            final CustomerMapFragment mapFragment=CustomerMapFragment.this;
            final GeoApiContext apiClient=buildApiClient();
            new AsyncTask<Void, Void, DirectionsResult>() {
                @Override
                protected DirectionsResult doInBackground(Void... voids) {
                    try {
                        return DirectionsApi.newRequest(apiClient)
                                .mode(mode)
                                .origin(from)
                                .destination(to)
                               .await();
                    } catch (ApiException e) {
                        e.printStackTrace();
                        return null;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(DirectionsResult directionsResult) {
                    super.onPostExecute(directionsResult);
                    // If the fragment is no longer attached when the answer arrives, only the
                    // progress is dismissed and nothing is drawn.
                    if(!mapFragment.isAdded()) {
                        mapFragment.dismissProgress();
                        return;
                    }
                    // A null result or one with no routes shows the API error toast; past this
                    // check routes[0] is known to exist.
                    if(directionsResult==null || mapFragment == null || directionsResult.routes.length<=0)
                    {
                        Toast.makeText(getActivity(),"Google Location Api Error",Toast.LENGTH_SHORT).show();
                        mapFragment.dismissProgress();
                        return;
                    }
                    // Polylines come first, then the camera on the first leg's start, then the
                    // markers; the info window listener and adapter come last, and they read
                    // markerCustomers as filled by addRouteMarkers.
                    drawRoutePolylines(directionsResult,gMap);
                    mapFragment.moveCameraToRoute(directionsResult.routes[0],gMap);
                    mapFragment.addRouteMarkers(directionsResult,gMap);
                    googleMap.setOnInfoWindowClickListener(mapFragment);
                    googleMap.setInfoWindowAdapter(mapFragment.new CustomerInfoWindowAdapter(LayoutInflater.from(getActivity())));
                    mapFragment.dismissProgress();

                }
            }.execute();
        } catch (Exception e) {
            // Failures while building the context or starting the task, such as a bad base URL,
            // land here.
            dismissProgress();
            Toast.makeText(getActivity(),"Error occured while loading map",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Callers reach this only with currentLocation set. With no customer the method returns before
     * clearing needsInitialRoute, so every later location update tries again and repeats the
     * toast.
     */
    public void drawRoute(GoogleMap gMap)
    {
        if(selectedCustomer==null)
        {
            Toast.makeText(getActivity(),"No Customer Found",Toast.LENGTH_SHORT).show();
            dismissProgress();
            return;
        }
        if(needsInitialRoute) {
            enableMapControls(gMap);
            needsInitialRoute=false;
        }
        // The origin is a copy of the current location, the destination comes from the customer's
        // latitude and longitude, and the travel mode is always driving.
        requestDirections(new LatLng(currentLocation.lat,currentLocation.lng),new LatLng(selectedCustomer.getLatitude(),selectedCustomer.getLongitude()),TravelMode.DRIVING,gMap);
    }

    /**
     * The start marker uses the van icon and is titled with the first leg's start address; the
     * destination marker is titled with the first leg's readable distance and is the only one put
     * in markerCustomers.
     */
    private void addRouteMarkers(DirectionsResult results,GoogleMap gMap)
    {
        gMap.addMarker(new MarkerOptions().position(new com.google.android.gms.maps.model.LatLng(results.routes[0].legs[0].startLocation.lat,results.routes[0].legs[0].startLocation.lng)).title(results.routes[0].legs[0].startAddress).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_van_icon)));
        Marker destinationMarker=gMap.addMarker(new MarkerOptions().position(new com.google.android.gms.maps.model.LatLng(results.routes[0].legs[0].endLocation.lat,results.routes[0].legs[0].endLocation.lng)).title(results.routes[0].legs[0].distance.humanReadable));

        markerCustomers.put(destinationMarker,selectedCustomer);
    }

    private void moveCameraToRoute(DirectionsRoute route,GoogleMap gMap){
        // Centers on the first leg's start at zoom level 12 rather than fitting the whole route.
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(route.legs[0].startLocation.lat,route.legs[0].startLocation.lng),12));
    }

    /**
     * getInfoWindow returns null, so the map keeps its default frame and takes the inside from
     * getInfoContents, which is one inflated view rewritten for each marker.
     */
    public class CustomerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        /** The customer bound to the marker being shown */
        private Customer customer;

        /** The internal view object which is reused and reinitialized for
         * each info window shown.
         */
        private final View view;

        /**
         * Constructor
         * @param inflater
         */
        public CustomerInfoWindowAdapter(LayoutInflater inflater) {
            view = inflater.inflate(R.layout.customer_map_marker, null);
        }



        /**
         * Fills the texts of the Info Window for the current customer.
         * @param marker The Marker object for which we are making the Info Window.
         */
        private void populateView(Marker marker) {


            // A null name, email, mobile number or contact person shows as empty text.
            if(customer==null)
                return;

             ((TextView) view.findViewById(R.id.cm_customer_name)).setText(customer.getName()!=null?customer.getName():"");
            ((TextView) view.findViewById(R.id.cm_email)).setText(customer.getEmail()!=null?customer.getEmail():"");
            ((TextView) view.findViewById(R.id.cm_phone)).setText(customer.getMobileNumber()!=null?customer.getMobileNumber():"");
            ((TextView) view.findViewById(R.id.cm_contactname)).setText(customer.getContactPerson()!=null?customer.getContactPerson():"");

        }

        /* (non-Javadoc)
         * @see com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
         *          #getInfoContents(com.google.android.gms.maps.model.Marker)
         */
        @Override
        public View getInfoContents(Marker marker) {
            try{
                // The start marker has no entry, so null is returned and the map falls back to its
                // default contents showing the marker title.
                customer= markerCustomers.get(marker);
                if(customer==null)
                    return null;

                populateView(marker);
            }
            catch (Exception ex)
            {

            }
            // Exceptions while filling the view are ignored and the view is still returned.
            return view;

        }

        /* (non-Javadoc)
         * @see com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
         *          #getInfoWindow(com.google.android.gms.maps.model.Marker)
         */
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }


    }




}
