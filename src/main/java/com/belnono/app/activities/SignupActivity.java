/*
 * Runs the signup form: it validates the user's details, builds a RegisterDTO and sends it through
 * navigator.signUp, then opens LoginActivity when the call succeeds. Location permission leads to
 * a GoogleApiClient connection, a location-settings check and then fused location updates. Each
 * fix is reverse-geocoded into the home or work address, depending on which location row the user
 * last tapped. Addresses can also come from a place picker whose result returns in
 * onActivityResult. Countries and states come from the session store or the server and fill two
 * linked spinners, and the company's country is applied to the phone country picker and the
 * country spinner once, guarded by the pendingCompanyCountry and companyCountryApplied flags.
 */
package com.belnono.app.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.akplacepicker.models.AddressData;
import com.app.akplacepicker.utilities.b_2;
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
import com.google.maps.model.LatLng;
import com.hbb20.CountryCodePicker;
import com.belnono.app.BaseApplication;
import com.belnono.app.adapters.CountryAdapter;
import com.belnono.app.adapters.StateAdapter;
import com.belnono.app.base.BaseActivity;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.base.utils.PermissionHelper;
import com.belnono.app.base.location.ReverseGeocodeTask;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ProgressDialogHelper;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.Company;
import com.belnono.app.models.Countries;
import com.belnono.app.models.CountriesStates;
import com.belnono.app.models.StatesProvinces;
import com.belnono.app.models.dto.RegisterDTO;
import com.belnono.app.models.responces.GetCompanyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * A signup screen that offers signup via username/password.
 */
public class SignupActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, View.OnClickListener, ReverseGeocodeTask.AddressListener, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = SignupActivity.class.getSimpleName();
    private EditText nameField;
    private EditText userNameField;
    private EditText passwordField;
    private EditText confirmPasswordField;
    private Spinner countrySpinner, stateSpinner;
    private List<Countries> countries;
    private List<StatesProvinces> states;
    private ProgressDialog progressDialog;
    private EditText houseNoField;
    private EditText officeNoField;
    private ImageView privacyCheckbox;
    private TextView privacyText;
    private ImageView homeCheckbox;
    private ImageView workCheckbox;
    /**
     * The home and work flags are kept mutually exclusive by the two checkbox listeners, and
     * attemptSignup needs at least one of them; the chosen one becomes the default address ("h" or
     * "w").
     */
    private boolean homeSelected = false;
    private boolean workSelected = false;
    private LinearLayout homeLocationLayout;
    private LinearLayout homeSelectLayout;
    private EditText homeAddressText;
    private LinearLayout workLocationLayout;
    private LinearLayout workSelectLayout;
    private EditText workAddressText;

    /**
     * Toggled only by the privacy checkbox listener; attemptSignup refuses to submit while it is
     * false.
     */
    private boolean termsAccepted = false;
    /**
     * Set in onCreate so that the first state selection re-applies the company country once, after
     * the spinners have been filled.
     */
    private boolean pendingCompanyCountry = false;
    /**
     * Stops onResume, onStart and fetchCompany from re-selecting the company country after it has
     * been applied once, so a later user choice is not overwritten.
     */
    private boolean companyCountryApplied = false;
    /**
     * Chooses which address setAddress fills: 0 for home, 1 for work, and -1 (the start value) for
     * neither. It is static, so its value is shared by all instances of this activity.
     */
    private static int pendingAddressTarget = -1;
    private Activity activity = null;

    /**
     * Locations
     **/
    private String homeAddress;
    private String workAddress;
    /**
     * Created in initContent and only mutated afterwards, so attemptSignup always finds them
     * non-null and sends coordinates, which are 0.0 if no address was ever picked.
     */
    private Location homeLocation;
    private Location workLocation;
    private EditText mobileField;
    private CountryCodePicker countryPicker;
    private Typeface regularFont;
    private Typeface boldFont;
    private LinearLayout bottomLayout;
    private TextView centerText;
    private TextView companyText;

    /**
     * EasyPermissions calls this method again by itself once request 503 is granted, so a single
     * call covers both the first check and the return from the permission dialog.
     */
    @AfterPermissionGranted(503)
    private void checkLocationPermission() {
        String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            connectIfPermitted();
        } else {
            // The rationale text uses the app_name string from the com.karumi.dexter R class, not
            // from this app's R class.
            EasyPermissions.requestPermissions(this, "Allow " + getString(com.karumi.dexter.R.string.app_name) + " to access this device location", 503, perms);
        }
    }

    /**
     * Handles three request codes: 501 is the location-settings resolution dialog started in
     * requestLocationSettings, and 1001 and 1002 are the home and work place pickers started by
     * openPlacePicker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user enables location, updates start. On cancel, onLocationChanged(null) clears
        // currentLocation, so the "use my location" taps then do nothing.
        if (requestCode == 501) {
            switch (resultCode) {
                case BaseActivity.RESULT_OK:
                    startLocationUpdates();
                    break;
                case BaseActivity.RESULT_CANCELED:
                    onLocationChanged(null);
                    break;
            }
        } else if (requestCode == 1001) {
            // A picker closed without a result can return null data; returning early keeps
            // getParcelableExtra from being called on null.
            if (data == null)
                return;
            if (resultCode == RESULT_OK) {
                // The three values read from the returned AddressData become homeLocation's
                // latitude and longitude and homeAddress; the address is also shown in the
                // disabled home address field.
                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                addressData.a();
                homeLocation.setLatitude(addressData.b());
                homeLocation.setLongitude(addressData.c());
                homeAddress = addressData.d();
                homeAddressText.setText(homeAddress);
            }

        } else if (requestCode == 1002) {
            if (data == null)
                return;
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                // Same as the home branch, but the values go into workLocation, workAddress and
                // the work address field.
                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                addressData.a();
                workLocation.setLatitude(addressData.b());
                workLocation.setLongitude(addressData.c());
                workAddress = addressData.d();
                workAddressText.setText(workAddress);
            }
        }
    }

    /**
     * Each "current location" row first records the address target and then reverse-geocodes the
     * last fix. If no fix has arrived yet, only the target is saved, and the next
     * onLocationChanged fills that address. Each "select" row opens the place picker with its own
     * request code.
     */
    @Override
    public void onClick(View v) {
        if (v == homeLocationLayout) {
            pendingAddressTarget = 0;
            if (currentLocation != null) {
                fetchAddressFromLocation();
            }

        } else if (v == homeSelectLayout) {
            openPlacePicker(1001);
        } else if (v == workLocationLayout) {
            pendingAddressTarget = 1;
            if (currentLocation != null) {
                fetchAddressFromLocation();
            }

        } else if (v == workSelectLayout) {
            openPlacePicker(1002);

        }
    }

    /**
     * Once connected, location updates are not requested directly; the device settings are checked
     * first, and requestLocationSettings starts the updates when they are adequate.
     */
    @Override
    public void onConnected(Bundle bundle) {
        requestLocationSettings(apiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Connection failed: " + connectionResult.toString());
    }

    /**
     * Before setupWindow, super.onCreate and setting the title, nothing else runs. Then the
     * permission check may start the location chain, and the stored company is loaded so that
     * onStart and onResume can apply its country and bottom-bar visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because Android accepts requestWindowFeature only before a
        // content view is installed.
        setupWindow();
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.sign_up));
        activity = this;
        // Arms the one-time company-country selection done by stateListener.
        pendingCompanyCountry = true;
        checkLocationPermission();
        // companyId picks the company for fetchCompany and for the signup request; 0 means onStart
        // never fetches a company.
        companyId = ReceiptUtils.getCompanyId(activity);
        loadCompany();

    }

    /**
     * The latest fused-location fix. It stays null until the first update and is set back to null
     * when the settings dialog is cancelled; fetchAddressFromLocation and setAddress read it
     * without a null check, so their callers must check it.
     */
    protected Location currentLocation;

    @Override
    public void onLocationChanged(Location location) {
        // A fix is geocoded on every update, so after a tap on the home row each later fix (every
        // two minutes, by createLocationRequest) rewrites the home address and coordinates again.
        currentLocation = location;
        if (location != null) {
            fetchAddressFromLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the @AfterPermissionGranted(503)
        // method when the user grants access.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private ImageView logoImage;

    /**
     * Refreshes the logo from CompanyTheme on every resume and applies the company country if
     * onStart has not already done so.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CompanyTheme.getInstance(this);
        String logo = CompanyTheme.getLogo();
        // An empty logo URL falls back to this app's own launcher icon, looked up by its package
        // name.
        if (logo.isEmpty()) {
            try {
                String APPNAME = getApplicationContext().getPackageName();
                Drawable icon = getPackageManager().getApplicationIcon(APPNAME);
                logoImage.setImageDrawable(icon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ImageLoader2.loadUrl(logo, logoImage);

        }

        // Applies the company country once, on the first resume after company has been
        // loaded.
        if (!companyCountryApplied && company != null && company.getCo_country() != null) {
            countryPicker.setCountryForNameCode(company.getCo_country().getIsoalpha2());
            selectCompanyCountry();
            companyCountryApplied = true;
        }

    }

    /**
     * With a company already loaded, applies its country once and shows the bottom bar only when
     * getIs_mile_now() is 1. With no company but a non-zero companyId, fetchCompany does both when
     * its response arrives.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (company != null) {
            if (company.getCo_country() != null && !companyCountryApplied) {
                countryPicker.setCountryForNameCode(company.getCo_country().getIsoalpha2());
                selectCompanyCountry();
                companyCountryApplied = true;
            }
            if (company.getIs_mile_now() == 1) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        } else {
            if (companyId != 0) {
                fetchCompany();
            }
        }
    }

    /**
     * Needs more than four characters: "abcd" fails and "abcde" passes.
     */
    private boolean isPasswordLongEnough(String password) {
        return password.length() > 4;
    }

    /**
     * Hides both the title feature and the support action bar and makes the window fullscreen;
     * getSupportActionBar() must return a bar here or this throws.
     */
    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Attempts to register the account specified by the signup form.
     * If there are form errors (missing fields, mismatched passwords, etc.), the
     * errors are presented and no actual signup attempt is made.
     */
    private void attemptSignup() {
        // Every check below runs even after one has failed, so all field errors are shown
        // together, and focusView ends on the last failing check in source order. For example, an
        // empty name plus unaccepted terms leaves focus on the privacy checkbox.
        String phone = "";
        // Reset errors.
        nameField.setError(null);
        userNameField.setError(null);
        passwordField.setError(null);

        confirmPasswordField.setError(null);
        mobileField.setError(null);
        // Store values at the time of the signup attempt.
        String password = passwordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();
        String name = nameField.getText().toString();
        String house_no = houseNoField.getText().toString();
        String office_no = officeNoField.getText().toString();
        String username = userNameField.getText().toString();
        String mobile = mobileField.getText().toString();
        String customer_address = homeAddressText.getText().toString();
        // The picker's code with its plus sign is joined to the typed digits, so "+971" and
        // "501234567" become "+971501234567", and that whole string is sent as the phone.
        phone = countryPicker.getSelectedCountryCodeWithPlus() + mobile;
        boolean cancel = false;
        View focusView = null;


        // Check for a valid name.
        if (TextUtils.isEmpty(name)) {
            nameField.setError(getString(R.string.error_field_required));
            focusView = nameField;
            cancel = true;
        }
        // Check for a valid username.
        if (TextUtils.isEmpty(username)) {
            userNameField.setError(getString(R.string.error_field_required));
            focusView = userNameField;
            cancel = true;
        }

        // Check for a valid mobile number.
        if (TextUtils.isEmpty(mobile)) {
            mobileField.setError(getString(R.string.error_field_required));
            focusView = mobileField;
            cancel = true;
        }
        String code = "";
        try {
            // Takes the first three characters of phone, such as "+97", only for the log line
            // below. A phone shorter than three characters throws StringIndexOutOfBoundsException,
            // which is caught and leaves code empty.
            code = phone.substring(0, 3);
            Pattern MOBILE_PATTERN = Pattern.compile("(?:\\d{3}-)\\d{9}");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Code", "---------------------: " + code);
        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            passwordField.setError(getString(R.string.error_field_required));
            focusView = passwordField;
            cancel = true;
        } else if (!isPasswordLongEnough(password)) {
            passwordField.setError(getString(R.string.error_invalid_password));
            focusView = passwordField;
            cancel = true;
        }

        // Check that the confirmation matches the password.
        if (TextUtils.isEmpty(confirmPassword)) {
            confirmPasswordField.setError(getString(R.string.error_field_required));
            focusView = confirmPasswordField;
            cancel = true;
        } else if (!confirmPassword.equals(password)) {
            confirmPasswordField.setError(getString(R.string.error_password_match));
            focusView = confirmPasswordField;
            cancel = true;
        }

        // A country id of 0 means none is selected. countryListener sets a real id whenever the
        // spinner selects an item.
        if (selectedCountryId == 0) {
            Toast.makeText(this, "Please Select Country", Toast.LENGTH_LONG).show();
            focusView = countrySpinner;
            cancel = true;
        }

        // A non-empty house or office number is put in front of the address with a " | "
        // separator: "12" and "Main St" become "12 | Main St".
        String houseno = (TextUtils.isEmpty(house_no)) ? "" : house_no + " | ";
        String officeno = (TextUtils.isEmpty(office_no)) ? "" : office_no + " | ";

        if (TextUtils.isEmpty(customer_address)) {
            homeAddressText.setError(getString(R.string.error_field_required));
            focusView = mobileField;
            cancel = true;
        }

        if (!termsAccepted) {
            Toast.makeText(this, "Please accept our terms and condition to move further.", Toast.LENGTH_LONG).show();
            focusView = privacyCheckbox;
            cancel = true;
        }
        // The checkbox listeners allow at most one of the two flags, so this check makes sure
        // exactly one is set when the form is submitted.
        if (!homeSelected && !workSelected) {
            Toast.makeText(this, "Please select Home or Work.", Toast.LENGTH_LONG).show();
            focusView = homeCheckbox;
            cancel = true;
        }

        // focusView is never null here, because every branch that sets cancel also sets focusView.
        if (cancel) {
            // There was an error; don't attempt signup and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner and send the signup request.
            String deviceID;
            try {
                // Sends the device's ANDROID_ID, or an empty id if reading it throws.
                deviceID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                deviceID = "";
                e.printStackTrace();
            }
            Log.d("Code", "---------------------: " + phone);
            RegisterDTO registerDTO = new RegisterDTO();
            registerDTO.setDeviceId(deviceID);
            registerDTO.setName(name);
            registerDTO.setUserName(username);
            registerDTO.setPhone(phone);
            // confirmPassword is used, which by this point equals password because the match check
            // passed.
            registerDTO.setPassword(confirmPassword);
            registerDTO.setCountry(selectedCountryId);
            registerDTO.setState(selectedStateId);
            registerDTO.setCompany_id(companyId);
            if (homeLocation != null) {
                registerDTO.setLatitude(homeLocation.getLatitude() + "");
                registerDTO.setLongitude(homeLocation.getLongitude() + "");
                registerDTO.setAddress(houseno + homeAddress);
            }
            if (workLocation != null) {
                registerDTO.setWork_latitude(workLocation.getLatitude() + "");
                registerDTO.setWork_longitude(workLocation.getLongitude() + "");
                registerDTO.setWork_address(officeno + workAddress);
            }
            Log.d("Signup", "---------------------: " + registerDTO.getAddress());
            Log.d("Signup", "---------------------: " + registerDTO.getWork_address());
            // At most one flag is true, so the home check coming second does not override a work
            // choice; it just maps the selected checkbox to "h" or "w".
            if (workSelected) {
                registerDTO.setDefault_address("w");
            }
            if (homeSelected) {
                registerDTO.setDefault_address("h");
            }
            ProgressDialogHelper.showProgress(SignupActivity.this, getString(R.string.signing_up));
            // The progress shown just above is dismissed first in the callback, whatever the
            // outcome.
            navigator.signUp(registerDTO, new ResponseCallback<Object>() {
                @Override
                public void onResult(Object result, boolean isSuccess, String errorMessage) {
                    ProgressDialogHelper.dismissProgress();
                    if (isSuccess) {
                        Toast.makeText(activity, "Sign up Complete successfully", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(SignupActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        // errorMessage is not shown; every failed response shows this same
                        // username message, and the form stays open for another try.
                        Toast.makeText(SignupActivity.this, "Customer Already Exist against this username. Please try again with other username.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Stays null until connectIfPermitted builds it, and also when Play services are missing;
     * every use checks for null first.
     */
    private GoogleApiClient apiClient;
    /**
     * Written by countryListener; initContent first sets it to 1 so it can look up the stored
     * states before any country is selected.
     */
    private int selectedCountryId = 0;
    private int selectedStateId = 0;

    /**
     * Builds the client only when Play services are usable; otherwise apiClient stays null and no
     * location updates occur. The location request is built before the client, because onConnected
     * hands it to requestLocationSettings.
     */
    private void setupGoogleApiClient() {

        if (!checkPlayServices()) {
            return;
        }
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        createLocationRequest();
        apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

        if (!gps_enabled) {
            // A disabled GPS provider only shows a toast here; the settings check after connecting
            // is what can prompt the user to turn location on.
            Toast.makeText(this, getString(R.string.error_enable_gps), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each country selection reloads that country's states from the session and replaces the state
     * adapter, which makes the state spinner select again. selectedStateId is reset to 0, so an
     * empty state list is sent as state 0.
     */
    private AdapterView.OnItemSelectedListener countryListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedCountryId = (int) countries.get(position).getId();
            states.clear();
            selectedStateId = 0;
            states = session.getStatesByCountry(
                    selectedCountryId);
            StateAdapter stateAdapter = new StateAdapter(SignupActivity.this, states);
            stateSpinner.setAdapter(stateAdapter);
            if (states.size() == 0) {
                Toast.makeText(SignupActivity.this, "No state found against this country.", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Records the chosen state id. The first time it runs after onCreate it applies the company
     * country, and clearing pendingCompanyCountry first keeps the chain of country and state
     * selections that follows from repeating it.
     */
    private AdapterView.OnItemSelectedListener stateListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedStateId = (int) states.get(position).getId();
            if (pendingCompanyCountry) {
                pendingCompanyCountry = false;

                if (company != null && company.getCo_country() != null) {

                    countryPicker.setCountryForNameCode(company.getCo_country().getIsoalpha2());
                    selectCompanyCountry();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Server data is saved to the session only for non-empty lists, and the spinner is then always
     * filled from the session. An empty server reply therefore keeps whatever countries were
     * stored before, and nothing happens on failure.
     */
    private void loadCountriesAndStates() {
        navigator.fetchCountries(new ResponseCallback<CountriesStates>() {
            @Override
            public void onResult(CountriesStates result, boolean isSuccess, String errorMessage) {
                if (isSuccess && result != null) {
                    if (result.getCountriesList() != null && result.getCountriesList().size() > 0) {
                        session.saveCountries(result.getCountriesList());
                    }
                    if (result.getStatesList() != null && result.getStatesList().size() > 0) {
                        session.saveStates(result.getStatesList());
                    }
                    countries = session.getCountries();
                    // Setting the adapter makes the spinner select its first item, which runs
                    // countryListener and loads that country's states.
                    countrySpinner.setAdapter(new CountryAdapter(SignupActivity.this, countries, null));

                    Log.d("Country","-----------------------: country API End");
                }
            }
        });
    }

    private LocationRequest locationRequest;

    // Builds the location request used for periodic updates
    private void createLocationRequest() {

        // Asks for high-accuracy fixes every 120000 ms (two minutes), and accepts them no more
        // often than every 100000 ms (100 seconds).
        locationRequest = new LocationRequest();
        locationRequest.setInterval(120000);
        locationRequest.setFastestInterval(100000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Does nothing offline. Otherwise it geocodes currentLocation, which must be non-null, and the
     * resulting text comes back through setAddress.
     */
    private void fetchAddressFromLocation() {
        if (NetworkMonitor.getInstance().isConnected()) {
            ReverseGeocodeTask fetchAddressTask = new ReverseGeocodeTask(this);
            fetchAddressTask.fetchAddress(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    private String countryIsoCode;
    private Company company;

    /**
     * Uses the first company stored in the session. With none stored, company stays null until
     * fetchCompany succeeds.
     */
    private void loadCompany() {
        List<Company> companies = session.getCompanies();
        if (companies != null && companies.size() > 0) {
            company = companies.get(0);
        }
    }

    /**
     * Callers check getCo_country() for null before calling this, and countries must already hold
     * the list. The country spinner is matched on ISO alpha-2 code, ignoring case; if several
     * entries match, the last one stays selected.
     */
    private void selectCompanyCountry() {
        if (company != null) {
            countryIsoCode = company.getCo_country().getIsoalpha2();
            if (countryIsoCode != null && !TextUtils.isEmpty(countryIsoCode)) {
                for (int i = 0; i < countries.size(); i++) {
                    Countries c = countries.get(i);
                    if (c.getIsoalpha2().equalsIgnoreCase(countryIsoCode)) {
                        Log.d("Country", "------------------------: get country name : " + c.getName());
                        countrySpinner.setSelection(i);
                    }
                }
            }
        }
    }

    /**
     * On success it replaces company, sets the bottom bar's visibility and applies the country to
     * both pickers; failures are ignored, and the next onStart tries again while company is still
     * null.
     */
    private void fetchCompany() {
        navigator.fetchCompany(companyId, new ResponseCallback<GetCompanyResponse>() {
            @Override
            public void onResult(GetCompanyResponse result, boolean isSuccess, String errorMessage) {
                if (isSuccess) {
                    company = result.getCompany();
                    Log.d("MCompany", "onResult: " + company.toString());
                    if (company.getIs_mile_now() == 1) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }

                    // The response may come back before the views exist, and in that case the
                    // country is left for onStart or onResume to apply.
                    if (countryPicker != null) {
                        if (company != null && company.getCo_country() != null) {
                            countryPicker.setCountryForNameCode(company.getCo_country().getIsoalpha2());
                            selectCompanyCountry();
                            companyCountryApplied = true;
                            Log.d("Country","-----------------------: company API end");
                        }
                    }
                }
            }
        });
    }

    /**
     * 0 means no company is known, and onStart then skips fetchCompany.
     */
    private int companyId = 0;

    /**
     * Returns false for any state other than SUCCESS, and first shows Google's own resolution
     * dialog (request 502) when the problem can be fixed by the user.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 502).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Without a client it first goes back through the permission check, which may build the client
     * and start connecting. Updates are requested only on a connected client; otherwise
     * onConnected starts them later through the settings check.
     */
    protected void startLocationUpdates() {
        if (apiClient == null) {
            checkLocationPermission();
        }
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }

    }

    /**
     * Needs a connected client, since updates can only be removed through one; onDestroy therefore
     * calls this before disconnecting.
     */
    protected void stopLocationUpdates() {
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }

    }

    @Override
    protected void showProgress(String message, boolean isCancel) {
        // Each call makes a new dialog and keeps only the latest one in progressDialog for
        // dismissProgress.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancel);
        progressDialog.show();
    }

    @Override
    protected void dismissProgress() {
        // Skips the dismiss while the activity is finishing, and when no dialog has been shown.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Requires location permission. It builds the client lazily and connects it, and the outcome
     * comes back through onConnected or onConnectionFailed.
     */
    protected void connectIfPermitted() {
        if (!PermissionHelper.hasLocationPermission(this))
            return;
        if (apiClient == null) {
            setupGoogleApiClient();
        }
        if (apiClient != null && !apiClient.isConnected()) {
            apiClient.connect();
        }
    }

    /**
     * requestCode comes back to onActivityResult unchanged, which is how a picked place is routed
     * to the home address (1001) or the work address (1002).
     */
    private void openPlacePicker(int requestCode) {

        b_2 build = new b_2();
        build.a(getString(R.string.map_key)); // Google Maps API key
        // Centres the picker on currentLocation when a fix has arrived.
        if (currentLocation != null) {
            build.a(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        build.a(19.0F);
        build.a(true);
        build.c(R.color.reject);
        build.b(R.color.black);
        build.a(R.color.mile_tone_1);
        build.d(R.color.white);
        build.e(R.color.white);
        // The Intent returned by build.a(this) is started for a result.
        Intent placePickerIntent = build.a(this);
        startActivityForResult(placePickerIntent, requestCode);
    }

    /**
     * Binds the views and their listeners, sets the default phone country and decides whether the
     * country and state lists must be fetched. It reads session, navigator and company, so those
     * must be ready before it is called.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        logoImage = (ImageView) findViewById(R.id.logo);
        regularFont = Typeface.createFromAsset(this.getResources().getAssets(), "Poppins-Regular.ttf");
        boldFont = Typeface.createFromAsset(this.getResources().getAssets(), "Poppins-Bold.ttf");
        // Set up the signup form.
        confirmPasswordField = (EditText) findViewById(R.id.confirm_password);
        passwordField = (EditText) findViewById(R.id.password);
        nameField = (EditText) findViewById(R.id.etName);
        userNameField = (EditText) findViewById(R.id.etUserName);
        mobileField = (EditText) findViewById(R.id.etMobile);
        countryPicker = (CountryCodePicker) findViewById(R.id.ccp_loadFullNumber);
        countryPicker.setTypeFace(regularFont);

        // With no company, the phone picker starts on "AE". A company without a country leaves the
        // picker's own default.
        if (company != null) {
            if (company.getCo_country() != null) {
                countryPicker.setCountryForNameCode(company.getCo_country().getIsoalpha2());
            }
        } else {
            countryPicker.setCountryForNameCode("AE");
        }
        houseNoField = (EditText) findViewById(R.id.txt_house_no);
        officeNoField = (EditText) findViewById(R.id.txt_office_no);
        // Both Location objects exist from here on, so setAddress and onActivityResult can always
        // write into them.
        homeLocation = new Location("");
        workLocation = new Location("");
        privacyCheckbox = (ImageView) findViewById(R.id.cb_privacy);
        termsAccepted = false;
        // Taps toggle termsAccepted, and the icon is swapped to show the new state.
        privacyCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!termsAccepted) {
                    termsAccepted = true;
                    privacyCheckbox.setImageResource(R.drawable.ic_check_box_black_24dp);
                } else {
                    termsAccepted = false;
                    privacyCheckbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                }
            }
        });
        homeCheckbox = (ImageView) findViewById(R.id.cb_home_address);
        homeSelected = false;
        // Selecting home clears work and the reverse; tapping the checked box again clears it,
        // which leaves neither selected.
        homeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!homeSelected) {
                    homeSelected = true;
                    workSelected = false;
                    homeCheckbox.setImageResource(R.drawable.ic_check_box_black_24dp);
                    workCheckbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                } else {
                    homeSelected = false;
                    homeCheckbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                }
            }
        });
        workCheckbox = (ImageView) findViewById(R.id.cb_work_address);
        workSelected = false;
        workCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!workSelected) {
                    workSelected = true;
                    homeSelected = false;
                    workCheckbox.setImageResource(R.drawable.ic_check_box_black_24dp);
                    homeCheckbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                } else {
                    workSelected = false;
                    workCheckbox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                }
            }
        });

        privacyText = (TextView) findViewById(R.id.txt_privacy);
        privacyText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/privacy/"));
                startActivity(intent);
            }
        });

        confirmPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL is what an Enter key on a hardware keyboard reports, so pressing Enter
                // in the confirm-password field submits the form.
                if (id == EditorInfo.IME_NULL) {
                    attemptSignup();
                    return true;
                }
                return false;
            }
        });

        countries = new ArrayList<Countries>();
        states = new ArrayList<StatesProvinces>();

        Button mEmailSignUpButton = (Button) findViewById(R.id.email_sign_up_button);
        mEmailSignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptSignup();
            }
        });

        countrySpinner = (Spinner) findViewById(R.id.spCountry);
        countrySpinner.setOnItemSelectedListener(countryListener);
        // Country id 1 is used only to look up stored states here, so that an empty result forces
        // loadCountriesAndStates below.
        selectedCountryId = 1;
        stateSpinner = (Spinner) findViewById(R.id.spState);
        stateSpinner.setOnItemSelectedListener(stateListener);
        countries = session.getCountries();
        states = session.getStatesByCountry(
                selectedCountryId);

        LinearLayout homeAddressLayout = (LinearLayout) findViewById(R.id.ll_home_address);
        LinearLayout workAddressLayout = (LinearLayout) findViewById(R.id.ll_work_address);

        homeAddressText = (EditText) findViewById(R.id.rg_customer_address);
        // The address fields cannot be edited, so their text comes only from the geocoder or the
        // place picker.
        homeAddressText.setClickable(false);
        homeAddressText.setEnabled(false);
        workAddressText = (EditText) findViewById(R.id.rg_work_address);
        workAddressText.setClickable(false);
        workAddressText.setEnabled(false);

        homeLocationLayout = (LinearLayout) findViewById(R.id.ll_home_location);
        // All four location rows share this activity's onClick, which tells them apart by view
        // identity.
        homeLocationLayout.setOnClickListener(this);
        homeSelectLayout = (LinearLayout) findViewById(R.id.ll_home_select);
        homeSelectLayout.setOnClickListener(this);
        workLocationLayout = (LinearLayout) findViewById(R.id.ll_work_location);
        workLocationLayout.setOnClickListener(this);
        workSelectLayout = (LinearLayout) findViewById(R.id.ll_work_select);
        workSelectLayout.setOnClickListener(this);


        centerText = (TextView) findViewById(R.id.text_center);

        centerText.setTypeface(regularFont);

        companyText = (TextView) findViewById(R.id.text_company);

        companyText.setTypeface(boldFont);

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

        // The bottom bar opens a fixed web page in the browser, and onStart or fetchCompany
        // control whether it is visible.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/"));
                startActivity(intent);
            }
        });


        // Load countries into the spinner, fetching them from the server if none are stored locally.
        if (countries.size() == 0 || states.size() == 0) {
            // In the fetch branch the country spinner has no adapter until the server response
            // arrives.
            loadCountriesAndStates();
        } else {
            countries = session.getCountries();
            countrySpinner.setAdapter(new CountryAdapter(this, countries, null));
        }

    }

    /**
     * Called back with the geocoded text for currentLocation. Only the target chosen in onClick is
     * updated, and with the start value -1 every result is dropped.
     */
    @Override
    public void setAddress(String address) {
        if (pendingAddressTarget == 0) {
            homeAddressText.setText(address);
            homeAddress = address;
            homeLocation.setLatitude(currentLocation.getLatitude());
            homeLocation.setLongitude(currentLocation.getLongitude());
        } else if (pendingAddressTarget == 1) {
            workAddressText.setText(address);
            workAddress = address;
            workLocation.setLatitude(currentLocation.getLatitude());
            workLocation.setLongitude(currentLocation.getLongitude());
        }
    }


    /**
     * Checks the device settings against locationRequest before updates begin. A null client is
     * ignored, and the answer arrives asynchronously in the callback below.
     */
    protected void requestLocationSettings(GoogleApiClient client) {
        if (client == null) {
            return;
        }
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(client, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // With the settings adequate, updates start and the application-level
                        // syncData runs.
                        startLocationUpdates();
                        BaseApplication.getInstance().syncData();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(SignupActivity.this, 501);
                        } catch (IntentSender.SendIntentException e) {
                            // Log the error.
                            System.out.println(e.toString());
                        }
                        break;
                    // The settings cannot be changed from here, so any running updates are
                    // removed.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        stopLocationUpdates();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Updates are removed while the client is still connected, and only then is it
        // disconnected.
        stopLocationUpdates();
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup;
    }

}
