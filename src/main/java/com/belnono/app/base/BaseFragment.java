/*
 * Gives fragments a common view setup, progress dialogs and a location pipeline. onCreateView
 * inflates the subclass layout and logs a view event, then onViewCreated hands the view to
 * setupViews. Location runs as a chain: connectApi builds and connects a Play services client,
 * onConnected checks the location settings, and success starts updates that land in lastLocation.
 * If the settings need changing, a system dialog is shown and its result returns through
 * onActivityResult. There is a progress dialog for each fragment and a static one shared by all;
 * session and navigator are borrowed from a hosting BaseActivity or created anew.
 */
package com.belnono.app.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.belnono.app.BaseApplication;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.base.utils.PermissionHelper;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Discount;

public abstract class BaseFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Static, so one dialog is shared by every fragment and outlives the one that showed it.
     */
    private static ProgressDialog sharedProgressDialog;
    private ProgressDialog progressDialog;

    private GoogleApiClient apiClient;
    /**
     * Set only inside buildApiClient; requestLocationSettings and startLocationUpdates use it, so
     * they depend on that build having run.
     */
    private LocationRequest locationRequest;

    /**
     * Null until the first fix, and reset to null when the user cancels the settings dialog.
     */
    protected Location lastLocation;
    public Discount discount;

    protected abstract int getLayoutId();

    protected abstract void setupViews(View view, Bundle savedInstanceState);

    /**
     * When Play services are missing it returns without a client, so connectApi then does nothing.
     * GPS being off only triggers a toast; the client is still built and the later settings check
     * can ask the user to turn it on.
     */
    private void buildApiClient() {
        if (!checkPlayServices()) {
            return;
        }
        final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        final boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        createLocationRequest();
        apiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        if(!enabled){
            Toast.makeText(getActivity(),getString(R.string.error_enable_gps),Toast.LENGTH_LONG).show();
        }
    }

    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Intervals are in milliseconds: updates roughly every 120 s and never more often than
        // every 100 s.
        locationRequest.setInterval(120_000);

        locationRequest.setFastestInterval(100_000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    /**
     * Exceptions such as a dialog whose window is already gone are ignored; the static reference
     * is kept for the next isShowing check.
     */
    public static void dismissSharedProgress() {
        try {
            if (sharedProgressDialog != null) {
                sharedProgressDialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns false for every non-success result, and shows the Play services error dialog with
     * request code 502 only when the user can resolve the problem.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result, 502).show();
            }

            return false;
        }

        return true;
    }

    /**
     * The settings result comes back asynchronously through the callback below, so nothing has
     * started when this method returns.
     */
    protected void requestLocationSettings(GoogleApiClient mGoogleApiClient) {
        if (mGoogleApiClient == null) {
            return;
        }
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult mLocationSettingsResult) {

                final Status status = mLocationSettingsResult.getStatus();
                switch (status.getStatusCode()) {

                    case LocationSettingsStatusCodes.SUCCESS:
                        // Updates start before the application-wide sync is triggered.
                        startLocationUpdates();

                        BaseApplication.getInstance().syncData();
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(getActivity(), 501);
                        } catch (IntentSender.SendIntentException e) {
                            System.out.println(e.toString());
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        stopLocationUpdates();

                        break;
                }
            }

        });
    }

    /**
     * A dialog that is already visible is left alone, so repeated calls keep the first message.
     */
    protected void showProgressOnce(String message, boolean cancellable) {
        if (progressDialog == null)
            showProgressDialog(message, cancellable);
        else {
            if (!progressDialog.isShowing())
                showProgressDialog(message, cancellable);
        }
    }

    /**
     * Without location permission this returns silently. The client is built lazily once; if
     * building failed it stays null and no connection is attempted.
     */
    protected void connectApi() {
        if (!PermissionHelper.checkLocationPermission(this)) {
            return;
        }

        if (apiClient == null) {
            buildApiClient();
        }
        if (apiClient != null && !apiClient.isConnected()) {
            apiClient.connect();
        }
    }

    protected void disconnectApi() {
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    protected BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity)
            return (BaseActivity) getActivity();
        else
            return null;
    }

    /**
     * When the host is not a BaseActivity, or has no session yet, each call creates a fresh
     * LocalRepository, which BaseActivity.onDestroy does not close.
     */
    protected LocalRepository getSession() {
        return getBaseActivity() != null && getBaseActivity().session != null
                ? getBaseActivity().session : new LocalRepository();
    }

    protected MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity)
            return (MainActivity) getActivity();
        else
            return null;
    }

    /**
     * Outside a BaseActivity each call builds a new RestClient; inside one it returns the
     * activity's field as is.
     */
    protected RestClient getNavigator() {
        if (getBaseActivity() != null)
            return getBaseActivity().navigator;
        else
            return new RestClient(getActivity(), getSession());
    }

    protected void dismissProgress() {
        try {
            // Skipped once the fragment is detached; exceptions on dismissal are ignored.
            if (progressDialog != null && !isDetached())
                progressDialog.dismiss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view, savedInstanceState);
    }

    /**
     * On the first call this only starts connecting, because connecting is asynchronous. The
     * request below then waits until onConnected has checked settings and SUCCESS calls this
     * method again with a connected client.
     */
    protected void startLocationUpdates() {
        if (apiClient == null && PermissionHelper.hasLocationPermission(this)) {
            connectApi();
        }
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    protected void stopLocationUpdates() {
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 501, the one passed to startResolutionForResult, is handled; other request
        // codes are ignored.
        switch (requestCode) {

            // Result of the location settings resolution dialog
            case 501:

                switch (resultCode) {

                    // Flag's that the User enabled location settings
                    case Activity.RESULT_OK:
                        startLocationUpdates();
                        break;

                    // Flag's that the User denied the required app permission to enable location
                    case Activity.RESULT_CANCELED:
                        // Passing null clears lastLocation, so subclasses overriding
                        // onLocationChanged must accept null.
                        onLocationChanged(null);
                        break;

                    default:
                        break;
                }

                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected - isConnected ...............: " + apiClient.isConnected());
        // Every successful connect runs a new settings check, which on success starts updates
        // again.
        requestLocationSettings(apiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d(TAG, "Connection failed: " + result.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);

        Answers.getInstance().logContentView(new ContentViewEvent().putContentName(getClass().getSimpleName()));

        return view;
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "Firing onLocationChanged..............................................");
        this.lastLocation = location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 5005 is the only request code handled; only the first grant result is checked, and on
        // grant the connection flow starts again.
        if (requestCode == 5005) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                connectApi();
            }
        }
    }

    public static void showSharedProgress(Activity activity, String message, boolean cancellable) {
        if (activity == null)
            return;
        // Any earlier shared dialog is closed first so at most one is referenced.
        dismissSharedProgress();
        try {
            // If the themed constructor throws, a dialog with the default theme is used instead.
            sharedProgressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
        } catch (Exception ex) {
            sharedProgressDialog = new ProgressDialog(activity);
        }

        sharedProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Concatenating with "" turns a null message into the text "null".
        sharedProgressDialog.setMessage("" + message);
        sharedProgressDialog.setCancelable(cancellable);
        sharedProgressDialog.setProgressStyle(R.style.ProgressBar);

        sharedProgressDialog.show();

    }

    protected void showProgressDialog(String message, boolean cancellable) {
        // Does nothing when the fragment has no activity, such as after detaching.
        if (getActivity() == null)
            return;
        dismissProgress();
        try {
            progressDialog = new ProgressDialog(getActivity(), R.style.AppCompatAlertDialogStyle);
        } catch (Exception ex) {
            progressDialog = new ProgressDialog(getActivity());
        }

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("" + message);
        progressDialog.setCancelable(cancellable);
        progressDialog.setProgressStyle(R.style.ProgressBar);
        progressDialog.show();

    }


    /**
     * Same rule as showProgressOnce, applied to the shared dialog.
     */
    public static void showSharedProgressIfHidden(Activity activity, String message, boolean cancellable) {
        if (sharedProgressDialog == null)
            showSharedProgress(activity, message, cancellable);
        else {
            if (!sharedProgressDialog.isShowing())
                showSharedProgress(activity, message, cancellable);
        }
    }
}
