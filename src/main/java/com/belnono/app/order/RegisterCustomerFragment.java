/*
 * Shows and saves the signed-in customer's profile: name, contact numbers, email, area, home and
 * work addresses with coordinates, emirate, country and state. setupViews binds the widgets, reads
 * the stored customer from preferences under "customer_pref", and calls fillForm to copy its
 * values into fields and spinners; applyCardColors then styles the screen from the company that
 * loadCompany picked in onCreate. An address and its coordinates come from one of two sources: the
 * Update buttons reverse-geocode lastLocation into setAddress, and the pick buttons open a place
 * picker whose result returns to onActivityResult. The flags homeLocationPending,
 * workLocationPending, initialFillPending and countrySpinnerReady coordinate these asynchronous
 * callbacks with the user's own edits. saveCustomer validates the form, fills the Customer and
 * sends it through the navigator, and onResult stores the returned customer and leaves the screen.
 */
package com.belnono.app.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.app.akplacepicker.models.AddressData;
import com.app.akplacepicker.utilities.b_2;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.maps.model.LatLng;
import com.hbb20.CountryCodePicker;
import com.belnono.app.adapters.CountryAdapter;
import com.belnono.app.adapters.StateSpinnerAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.base.location.ReverseGeocodeTask;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageOverlayView;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.Company;
import com.belnono.app.models.Countries;
import com.belnono.app.models.Customer;
import com.belnono.app.models.EmiratesStatesProvinces;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class RegisterCustomerFragment extends BaseFragment implements ResponseCallback<Customer>, ReverseGeocodeTask.AddressListener, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener, ImageOverlayView.OnCloseCallback, AdapterView.OnItemSelectedListener {


    private EditText nameField;
    private EditText landlineField;
    private EditText mobileField;
    private EditText contactPersonField;
    private EditText addressField;
    private EditText workAddressField;
    private EditText areaField;
    private EditText emailField;
    private TextView changePasswordView;
    private CountryCodePicker countryCodePicker;
    private CardView saveCard;

    private LinearLayout updateLocationLayout;
    private LinearLayout updateWorkLocationLayout;

    private LinearLayout pickLocationLayout;
    private LinearLayout pickWorkLocationLayout;
    private List<Countries> countries;
    private List<EmiratesStatesProvinces> states;
    private Company company;
    private Spinner emiratesSpinner;
    private Spinner countrySpinner;
    private Spinner stateSpinner;
    /**
     * Zero means no country is chosen, and saveCustomer refuses to save while it stays zero;
     * fillForm and the country listener set it from the countries' ids.
     */
    private int selectedCountryId = 0;
    private int selectedStateId = 0;
    private ImageView homeAddressCheck;
    private ImageView workAddressCheck;
    private TextView homeAddressLabel;
    private TextView workAddressLabel;
    /**
     * The checkbox listeners and fillForm keep at most one of these true; with both false,
     * saveCustomer shows a toast and does not save.
     */
    private boolean homeSelected = false;
    private boolean workSelected = false;

    private Typeface typeface;

    /**
     * Read from the "customer_id" argument in onCreate and left at 0 when newInstance was used;
     * saveCustomer copies it onto an existing customer, and setAddress compares it with zero.
     */
    private long customerId;
    /**
     * Null when preferences hold no customer, which makes saveCustomer create a new one and
     * fillForm do nothing.
     */
    private Customer customer;

    private String workAddressText;
    /**
     * Hold the text of the last picked place; setAddress also writes each geocoded address into
     * workAddressText.
     */
    private String homeAddressText;

    /**
     * Set by the Update buttons in onClick and cleared by setAddress when the next address
     * arrives, or when the user focuses that address field.
     */
    private boolean homeLocationPending;
    private boolean workLocationPending;
    /**
     * False while the country spinner's next selection callback should be ignored; setupViews and
     * fillForm set it, and the listener itself sets it true.
     */
    private boolean countrySpinnerReady;

    /**
     * True from setupViews until the user focuses either address field; while true, setAddress may
     * fill an address that no Update button asked for.
     */
    private boolean initialFillPending;

    /**
     * Coordinates that saveCustomer writes into the customer; a null home location saves as 0,0,
     * which fails validation.
     */
    protected Location workLocation;
    protected Location homeLocation;

    /**
     * Spinner sends a selection callback for its first item once laid out, and another after each
     * setSelection call. While countrySpinnerReady is false, the next callback only sets it to
     * true, so that callback neither changes selectedCountryId nor reloads the states. Any later
     * selection reloads the states for the picked country and selects the stored state if listed.
     */
    private AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (countrySpinnerReady) {
                selectedCountryId = (int) countries.get(position).getId();
                states.clear();
                selectedStateId = 0;
                // The old list is replaced by the session's states for the new country, and a
                // fresh adapter is built so the spinner shows them.
                states = getSession().getStatesForCountry(selectedCountryId);
                Log.d("ListStates", "---------------------Country id : " + selectedCountryId);
                Log.d("ListStates", "---------------------Size: : " + states.size());
                stateSpinner.setAdapter(new StateSpinnerAdapter(getActivity(), states, company));
                // The states come after fillForm looked for the stored one, so it is selected here.
                for (int i = 0; customer != null && i < states.size(); i++)
                    if (customer.getState_id() == states.get(i).getId()) stateSpinner.setSelection(i);
                // An empty list still leaves the state spinner with an empty adapter, and the
                // toast tells the user why.
                if (states.size() == 0) {
                    Toast.makeText(getActivity(), "No state found against this country.", Toast.LENGTH_LONG).show();
                }
            } else {
                // Swallowing this callback keeps fillForm's country and the stored state from
                // being reset by the spinner's first layout or by fillForm's own setSelection.
                countrySpinnerReady = true;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Starts a reverse geocode when the stored customer has no home address, or otherwise no work
     * address. The result lands in setAddress.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        // Whichever branch starts a lookup, the result only changes a field in setAddress if a
        // pending flag or initialFillPending allows it.
        if (lastLocation != null && (customer == null || TextUtils.isEmpty(customer.getAddress()))) {
            fetchAddressFromLocation();
        } else if (TextUtils.isEmpty(customer.getWork_address())) {
            fetchAddressFromLocation();
        } else if (lastLocation != null && customer != null) {
            customer.getAddress().equalsIgnoreCase(addressField.getText().toString());
        }

    }

    /**
     * Needs lastLocation to be set. When NetworkMonitor reports no connection no lookup starts, so
     * setAddress is not called and any pending flag stays set until a later result.
     */
    private void fetchAddressFromLocation() {
        if (NetworkMonitor.getInstance().isConnected()) {
            new ReverseGeocodeTask(this).fetchAddress(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Location updates run only while the fragment is resumed; onResume starts them again.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A company with no country leaves the picker on its current country; only a missing
        // company falls back to the fixed code.
        if (company != null) {
            if (company.getCo_country() != null) {
                countryCodePicker.setCountryForNameCode(company.getCo_country().getIsoalpha2());
            }
        } else {
            countryCodePicker.setCountryForNameCode("AE");
        }
        // fillForm puts the stored number with its code; saveCustomer puts the picker's code in front.
        mobileField.setText(mobileField.getText().toString().replace(countryCodePicker.getSelectedCountryCodeWithPlus(), ""));

    }

    /**
     * Takes the first company of the session; with no companies, company stays null and every
     * color helper uses its default.
     */
    private void loadCompany() {
        List<Company> companies = getSession().getCompanies();
        if (companies != null && companies.size() > 0) {
            company = companies.get(0);
        }

    }

    /**
     * Returns the default text color unless the company has a non-empty text colour;
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private int getPrimaryTextColor() {
        int color = Color.parseColor("#4a4a4a");

        if (company != null && company.getPrimaryTextColour().length() > 0) {
            color = Color.parseColor(company.getPrimaryTextColour());
        }

        return color;
    }

    public RegisterCustomerFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments stay empty, so onCreate leaves customerId at 0.
     */
    public static RegisterCustomerFragment newInstance() {
        RegisterCustomerFragment fragment = new RegisterCustomerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Validates the form and creates or updates the customer from its values.
     */
    private void saveCustomer() {
        boolean cancel = false;
        boolean createNew = false;

        // createNew only decides which analytics event name is logged further down.
        if (customer == null) {
            customer = new Customer();
            createNew = true;
        } else {
            customer.setCustomer_id(customerId);
        }

        // Read the current form values.
        final String name = nameField.getText().toString();
        final String email = emailField.getText().toString();
        final String phone = landlineField.getText().toString();
        // The picker's code always prefixes the stored mobile number, so the required check below
        // tests the bare field text and not this string.
        final String mobile = countryCodePicker.getSelectedCountryCodeWithPlus() + mobileField.getText().toString();
        final String contactPerson = contactPersonField.getText().toString();
        final String address = addressField.getText().toString();
        final String work_address = workAddressField.getText().toString();
        final String area = areaField.getText().toString();


        // This chain flags only the first missing required field, in order name, contact person,
        // mobile, address; the checks after it still run and can add more errors.
        if (TextUtils.isEmpty(name)) {
            nameField.setError(getString(R.string.error_field_required));
            cancel = true;
            nameField.requestFocus();
        } else if (TextUtils.isEmpty(contactPerson)) {
            contactPersonField.setError(getString(R.string.error_field_required));
            cancel = true;
            contactPersonField.requestFocus();
        } else if (TextUtils.isEmpty(mobileField.getText().toString())) {
            mobileField.setError(getString(R.string.error_field_required));
            cancel = true;
            mobileField.requestFocus();
        } else if (TextUtils.isEmpty(address)) {
            addressField.setError(getString(R.string.error_field_required));
            cancel = true;
            addressField.requestFocus();
        }

        // The landline is optional, but when given it must be exactly 9 characters; "04123456" (8)
        // fails, "041234567" passes.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() != 9) {
                landlineField.setError("Landline Only 9 digit required");
                landlineField.requestFocus();
                cancel = true;
            }
        }

        if (selectedCountryId == 0) {
            Toast.makeText(getActivity(), "Please Select Country", Toast.LENGTH_LONG).show();
            cancel = true;
        }

        if (!homeSelected && !workSelected) {
            Toast.makeText(getActivity(), "Please select Home or Work.", Toast.LENGTH_LONG).show();
            cancel = true;
        }
        // These setters run before the cancel check, so even a rejected save changes the in-memory
        // customer; if both flags were true, "h" would win because it is set last.
        if (workSelected) {

            customer.setDefault_address("w");
        }
        if (homeSelected) {

            customer.setDefault_address("h");
        }
        customer.setName(name);
        customer.setEmail(email);

        // The home coordinates are written before validation so the zero check below can read them
        // from the customer.
        if (homeLocation != null) {
            customer.setLatitude(homeLocation.getLatitude());
            customer.setLongitude(homeLocation.getLongitude());
        } else {
            customer.setLatitude(0);
            customer.setLongitude(0);

        }

        // A work address is optional: without workLocation its text is dropped and the coordinates
        // are stored as the string "0".
        if (workLocation != null) {

            customer.setWork_address(work_address);
            customer.setWork_latitude("" + workLocation.getLatitude());
            customer.setWork_longitude("" + workLocation.getLongitude());
        } else {
            customer.setWork_address("");
            customer.setWork_latitude("" + 0);
            customer.setWork_longitude("" + 0);
        }


        // Either coordinate at exactly 0 counts as no location; latitude 25.2 with longitude 0 is
        // rejected.
        if (customer.getLongitude() == 0 || customer.getLatitude() == 0) {

            Toast.makeText(getActivity(), "Please update address first", Toast.LENGTH_LONG).show();
            cancel = true;

        }


        // Every check above runs before this return, so several field errors and toasts can appear
        // from one tap.
        if (cancel) {
            // There was a validation error
            return;
        }

        customer.setQuantity(0);
        customer.setAddress(address);

        customer.setArea(area);
        customer.setPhoneNumber(phone);
        customer.setMobileNumber(mobile);
        customer.setContactPerson(contactPerson);


        // These ids come from each spinner adapter's getItemId for the selected row, not from the
        // row position.
        customer.setEmirate_province_state_id(emiratesSpinner.getSelectedItemId());
        customer.setCountry_id(selectedCountryId);
        customer.setState_id(stateSpinner.getSelectedItemId());
        Log.d("Customer", "-----------------------HAddress: " + customer.getAddress());
        Log.d("Customer", "-----------------------HLat: " + customer.getLatitude());
        Log.d("Customer", "-----------------------HLon: " + customer.getLongitude());
        Log.d("Customer", "-----------------------WAddress: " + customer.getWork_address());
        Log.d("Customer", "-----------------------WLAt: " + customer.getWork_latitude());
        Log.d("Customer", "-----------------------WLon: " + customer.getWork_longitude());
        Log.d("Customer", "-----------------------Country_ID: " + customer.getCountry_id());
        Log.d("Customer", "-----------------------State_id: " + customer.getState_id());
        Log.d("Customer", "-----------------------Currency: " + customer.getPayment_currency());

        // The creation time is given in seconds, since the milliseconds are divided by 1000 before
        // formatting.
        customer.setmCreated_at(ReceiptUtils.formatTimestamp(System.currentTimeMillis() / 1000));

        // Dismissed in onResult.
        showProgressOnce(getString(R.string.submitting_request), false);
        Answers.getInstance().logCustom(new CustomEvent(createNew ? "Register Customer" : "Update Customer")
                .putCustomAttribute("User", customer.getId())
                .putCustomAttribute("Customer", customer.getMobileNumber() + "_" + customer.getPhoneNumber()));

        // This fragment is the callback, so the outcome arrives in onResult.
        getNavigator().saveCustomer(customer, 0, this, true, null);

    }

    /**
     * Stores the returned customer under "customer_pref", the key setupViews reads, then leaves
     * the screen unless the user has already left it. A failed save shows its message and keeps
     * the form.
     */
    @Override
    public void onResult(Customer customer, boolean success, String message) {
        // The progress shown by saveCustomer is dismissed before either outcome is handled.
        dismissProgress();
        if (!success) {
            // The save may finish after the fragment is detached, when getActivity can be null, so
            // UI calls are made only while added.
            if (isAdded()) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The customer is stored even when the screen is already gone, so the next setupViews
        // loads the saved values.
        PreferencesManager.putObject("customer_pref", customer);
        if (isAdded()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Does nothing for a new customer; otherwise copies the stored values into the form and
     * selects the matching checkbox and spinner rows.
     */
    private void fillForm() {

        if (customer != null) {
            landlineField.setText(customer.getPhoneNumber());
            contactPersonField.setText(customer.getContactPerson());
            if (customer.getMobileNumber() != null) {
                // The stored mobile still carries its country code here; onStart strips the
                // picker's code afterwards.
                mobileField.setText(customer.getMobileNumber());
            }

            nameField.setText(customer.getName());
            if (!TextUtils.isEmpty(customer.getAddress())) {
                addressField.setText(customer.getAddress());
            }
            emailField.setText(customer.getEmail());
            // Rebuilding the home location from the stored coordinates lets a save without a new
            // pick keep them.
            homeLocation = new Location("");

            if (homeLocation != null) {
                homeLocation.setLongitude(customer.getLongitude());
                homeLocation.setLatitude(customer.getLatitude());
            }


            if (customer.getArea() != null) {
                areaField.setText(customer.getArea());
            }

            if (customer.getWork_address() != null) {
                workAddressField.setText(customer.getWork_address());
            }

            // The work coordinates are stored as strings and parsed with Double.valueOf; an empty
            // longitude leaves this location at 0,0.
            workLocation = new Location("");

            if (workLocation != null && !TextUtils.isEmpty(customer.getWork_longitude())) {
                workLocation.setLongitude(Double.valueOf(customer.getWork_longitude()));
                workLocation.setLatitude(Double.valueOf(customer.getWork_latitude()));
            }
            // Only "h" and "w" tick a checkbox; any other value leaves both unticked, and saving
            // then asks for Home or Work.
            if (customer.getDefault_address().equalsIgnoreCase("h")) {
                homeSelected = true;
                workSelected = false;
                homeAddressCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                workAddressCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
            } else if (customer.getDefault_address().equalsIgnoreCase("w")) {
                workSelected = true;
                homeSelected = false;
                workAddressCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                homeAddressCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
            }


            // The emirate is matched by name, ignoring case, and the first match wins.
            List<EmiratesStatesProvinces> emiratesStatesProvinces = getSession().getEmiratesStatesProvinces();

            if (emiratesStatesProvinces != null) {

                for (int i = 0; i < emiratesStatesProvinces.size(); i++) {
                    if (customer.getEmirate_state_province().equalsIgnoreCase(emiratesStatesProvinces.get(i).getName())) {
                        emiratesSpinner.setSelection(i);
                        break;
                    }
                }

            }

            // Example: with the stored country at index 2, indices 0 and 1 set countrySpinnerReady
            // true and index 2 sets it false before setSelection, so the listener swallows the
            // next callback. When no country matches, it ends true and the next callback is
            // handled normally.
            List<Countries> storedCountries = getSession().getCountries();

            if (storedCountries != null) {

                for (int i = 0; i < storedCountries.size(); i++) {
                    if (customer.getCountry_id() == storedCountries.get(i).getId()) {
                        countrySpinnerReady = false;
                        selectedCountryId = (int) storedCountries.get(i).getId();
                        countrySpinner.setSelection(i);
                        break;
                    } else {
                        countrySpinnerReady = true;
                    }
                }

            }
            // The stored state id is looked up in the session's emirates list and that position
            // applied to stateSpinner; the country listener repeats the lookup in the country's
            // own state list.
            List<EmiratesStatesProvinces> emiratesStatesProvincesStates = getSession().getEmiratesStatesProvinces();
            if (emiratesStatesProvincesStates != null) {

                for (int i = 0; i < emiratesStatesProvincesStates.size(); i++) {
                    if (customer.getState_id() == emiratesStatesProvincesStates.get(i).getId()) {

                        stateSpinner.setSelection(i);
                        break;
                    }
                }

            }
        }
    }

    /**
     * Card backgrounds always take the primary color, icons take the icon colour through
     * setTintedIcon, and the two labels and checkboxes change only when the company defines a
     * primary color.
     */
    private void applyCardColors(View view) {

        int primaryColor = getPrimaryColor();

        int textColor = getPrimaryTextColor();
        ((CardView) view.findViewById(R.id.cvName)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvContactPerson)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvContactMobile)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvContactNumber)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvCustomerEmail)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvCustomerArea)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvCustomerAddress)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvWorkAddress)).setCardBackgroundColor(primaryColor);

        ((CardView) view.findViewById(R.id.cvUpdateLocation)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvPickLocation)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvUpdateWorkLocation)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvPickWorkLocation)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvSave)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvEmirate)).setCardBackgroundColor(primaryColor);

        ((CardView) view.findViewById(R.id.cvChangePassword)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvCountry)).setCardBackgroundColor(primaryColor);
        ((CardView) view.findViewById(R.id.cvState)).setCardBackgroundColor(primaryColor);


        setTintedIcon(R.drawable.customer_name_1, (ImageView) view.findViewById(R.id.ivName));
        setTintedIcon(R.drawable.contact_person_1, (ImageView) view.findViewById(R.id.ivContactPerson));
        setTintedIcon(R.drawable.mobile_no_1, (ImageView) view.findViewById(R.id.ivMobile));
        setTintedIcon(R.drawable.landline_no_1, (ImageView) view.findViewById(R.id.ivLandLine));
        setTintedIcon(R.drawable.email_address_1, (ImageView) view.findViewById(R.id.ivEmail));
        setTintedIcon(R.drawable.area_code_1, (ImageView) view.findViewById(R.id.ivArea));
        setTintedIcon(R.drawable.address_detail_1, (ImageView) view.findViewById(R.id.ivAddress));
        setTintedIcon(R.drawable.pin_button_jp_1, (ImageView) view.findViewById(R.id.ivEmirate));
        setTintedIcon(R.drawable.pin_button_jp_1, (ImageView) view.findViewById(R.id.ivCountry));
        setTintedIcon(R.drawable.pin_button_jp_1, (ImageView) view.findViewById(R.id.ivState));


        colorText(homeAddressLabel);
        colorText(workAddressLabel);

        colorIcon(homeAddressCheck);
        colorIcon(workAddressCheck);

    }

    /**
     * The same color also styles the place picker in openPlacePicker.
     */
    public int getPrimaryColor() {
        int color = Color.parseColor("#7E57C2");

        if (company != null && company.getColorPrimary().length() > 0) {
            color = Color.parseColor(company.getColorPrimary());

        }
        return color;
    }

    /**
     * Starts at lastLocation when one is known. The request code tells onActivityResult which
     * address to fill: 100 for home, 200 for work.
     */
    private void openPlacePicker(int requestCode) {

        b_2 builder = new b_2();
        // The map key comes from the R.string.map_key resource.
        builder.a(getString(R.string.map_key));
        if (lastLocation != null) {
            builder.a(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        builder.a(19f);
        builder.a(true);
        builder.c(R.color.reject);
        builder.b(R.color.black);
        builder.a(getPrimaryColor());
        builder.d(R.color.white);
        builder.e(R.color.white);
        // The result returns to onActivityResult with the same request code.
        startActivityForResult(builder.a(getActivity()), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or one returning no data, leaves the address fields and locations
        // unchanged.
        if (requestCode == 100) {

            if (data != null && resultCode == Activity.RESULT_OK) {

                // The picked place is read from the "ADDRESS_INTENT" extra.
                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                if (data != null) {

                    addressData.a();

                    // homeLocation can be null here after an Update press made with no known
                    // location, so a new one is created before its coordinates are set.
                    if (homeLocation == null) {
                        homeLocation = new Location("");
                    }
                    homeLocation.setLatitude(addressData.b());
                    homeLocation.setLongitude(addressData.c());

                    homeAddressText = addressData.d();
                    addressField.setText(homeAddressText);
                }
            }

        } else if (requestCode == 200) {
            if (data != null && resultCode == Activity.RESULT_OK) {

                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                addressData.a();
                // As with home, a null workLocation is replaced before its coordinates are
                // written.
                if (workLocation == null) {
                    workLocation = new Location("");
                }
                workLocation.setLatitude(addressData.b());

                workLocation.setLongitude(addressData.c());
                workAddressText = addressData.d();
                workAddressField.setText(workAddressText);
            }
        }

    }

    /**
     * Without a company primary color the icon keeps its current tint.
     */
    private void colorIcon(ImageView view) {

        if (company != null && company.getColorPrimary().length() > 0) {
            view.setColorFilter(Color.parseColor(company.getColorPrimary()));
        }

    }

    /**
     * Without a company primary color the text keeps its layout color.
     */
    private void colorText(TextView view) {

        if (company != null && company.getColorPrimary().length() > 0) {
            view.setTextColor(Color.parseColor(company.getColorPrimary()));
        }

    }

    @Override
    public void onClick(View v) {
        // The Update buttons take a copy of lastLocation as that field's location and mark the field to
        // receive the next address. The flag is set even when lastLocation is null. It then waits
        // for whichever address arrives next, including one started by onLocationChanged.
        if (v.getId() == R.id.llUpdateLocation) {
            homeLocationPending = true;

            homeLocation = lastLocation != null ? new Location(lastLocation) : null;
            if (homeLocation != null) {
                fetchAddressFromLocation();
            }

        } else if (v.getId() == R.id.llUpdateWorkLocation) {
            workLocationPending = true;

            workLocation = lastLocation != null ? new Location(lastLocation) : null;

            if (workLocation != null) {
                fetchAddressFromLocation();
            }

        } else if (v.getId() == R.id.llPickLocation) {
            // 100 and 200 are the request codes that onActivityResult uses to route the picked
            // place.
            openPlacePicker(100);
        } else if (v.getId() == R.id.llPickWorkLocation) {
            openPlacePicker(200);
        }
    }

    /**
     * MULTIPLY multiplies the drawable's colors by the tint, so white areas take the tint and dark
     * areas stay dark.
     */
    private void setTintedIcon(int drawableId, ImageView view) {
        int drawableColor = Color.parseColor("#7E57C2");

        if (company != null && company.getIconColour().length() > 0) {
            drawableColor = Color.parseColor(company.getIconColour());
        }

        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableId);
        drawable.setColorFilter(new PorterDuffColorFilter(drawableColor, PorterDuff.Mode.MULTIPLY));
        view.setImageDrawable(drawable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_customer;
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.myaccount));

        typeface = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Regular.ttf");
        // Null when no customer is stored, which makes the screen a new registration.
        customer = PreferencesManager.getObject("customer_pref", Customer.class);
        nameField = (EditText) view.findViewById(R.id.rg_customer_name);
        landlineField = (EditText) view.findViewById(R.id.rg_contact_number);
        mobileField = (EditText) view.findViewById(R.id.rg_contact_mobile);
        contactPersonField = (EditText) view.findViewById(R.id.rg_contact_person);
        addressField = (EditText) view.findViewById(R.id.rg_customer_address);
        workAddressField = (EditText) view.findViewById(R.id.rg_work_address);
        areaField = (EditText) view.findViewById(R.id.rg_customer_area);
        emailField = (EditText) view.findViewById(R.id.rg_customer_email);
        countryCodePicker = (CountryCodePicker) view.findViewById(R.id.ccp_loadFullNumber);
        countryCodePicker.setTypeFace(typeface);

        changePasswordView = (TextView) view.findViewById(R.id.txt_change_password);
        changePasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change-password screen is shown through the base activity.
                getBaseActivity().showFragment(ChangePasswordFragment.newInstance(), true, true);
            }
        });

        homeAddressLabel = (TextView) view.findViewById(R.id.txt_home_address);
        workAddressLabel = (TextView) view.findViewById(R.id.txt_work_address);

        updateLocationLayout = (LinearLayout) view.findViewById(R.id.llUpdateLocation);
        updateLocationLayout.setOnClickListener(this);
        updateWorkLocationLayout = (LinearLayout) view.findViewById(R.id.llUpdateWorkLocation);
        updateWorkLocationLayout.setOnClickListener(this);
        pickLocationLayout = (LinearLayout) view.findViewById(R.id.llPickLocation);
        pickLocationLayout.setOnClickListener(this);
        pickWorkLocationLayout = (LinearLayout) view.findViewById(R.id.llPickWorkLocation);
        pickWorkLocationLayout.setOnClickListener(this);
        saveCard = (CardView) view.findViewById(R.id.cvSave);
        saveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCustomer();
            }
        });

        // These flags are reset each time the views are built, so a rebuilt view starts with no
        // pending address and ignores the country spinner's first callback.
        homeLocationPending = false;
        workLocationPending = false;
        countrySpinnerReady = false;
        initialFillPending = true;

        countries = new ArrayList<>();
        states = new ArrayList<>();
        emiratesSpinner = (Spinner) view.findViewById(R.id.spEmirates);
        countrySpinner = (Spinner) view.findViewById(R.id.spCountry);
        // The listener is set before the adapter, so the callback for the first country after
        // layout reaches it and is swallowed.
        countrySpinner.setOnItemSelectedListener(countrySelectedListener);
        stateSpinner = (Spinner) view.findViewById(R.id.spState);

        countries = getSession().getCountries();

        // Both adapters get the company for styling; the state spinner stays empty until a country
        // is selected.
        countrySpinner.setAdapter(new CountryAdapter(getActivity(), countries, company));

        emiratesSpinner.setAdapter(new StateSpinnerAdapter(getActivity(), getSession().getEmiratesStatesProvinces(), company));

        homeAddressCheck = (ImageView) view.findViewById(R.id.cb_home_address);
        homeSelected = false;

        // Ticking home unticks work; tapping a ticked box clears it and leaves neither ticked.
        homeAddressCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!homeSelected) {
                    homeSelected = true;
                    workSelected = false;
                    homeAddressCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                    workAddressCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                } else {
                    homeSelected = false;
                    homeAddressCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                }
            }
        });

        workAddressCheck = (ImageView) view.findViewById(R.id.cb_work_address);
        workSelected = false;
        workAddressCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!workSelected) {
                    workSelected = true;
                    homeSelected = false;
                    workAddressCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                    homeAddressCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                } else {
                    workSelected = false;
                    workAddressCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                }
            }
        });

        // fillForm runs after the listeners, adapters and checkbox views are ready, because it
        // calls setSelection and sets the check icons.
        fillForm();

        // Colors are applied last, after fillForm has set the check icons that colorIcon tints.
        applyCardColors(view);
    }

    /**
     * Receives the reverse-geocode result that fetchAddressFromLocation started. A pending flag wins.
     * Without one, initialFillPending allows a fill only when customerId is negative. One address
     * fills both fields when both flags are set. An empty or null address never overwrites a
     * field.
     */
    @Override
    public void setAddress(String address) {
        workAddressText = address;

        // These focus listeners are only attached once the first address arrives; focusing a field
        // afterwards stops pending and initial geocode results from overwriting what the user
        // types.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    homeLocationPending = false;
                    initialFillPending = false;
                }
            }
        });

        workAddressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    workLocationPending = false;
                    initialFillPending = false;
                }
            }
        });

        // Clearing the flag first means one Update press fills the field at most once, even when
        // the address is empty.
        if (workLocationPending) {
            workLocationPending = false;

            if (!TextUtils.isEmpty(address)) {
                workAddressField.setText(address);
            }
        } else {
            // customerId is 0 after newInstance and stays 0 unless newInstanceWithId passed a
            // value, so this branch fills only for a negative id.
            if (initialFillPending) {
                if (customerId < 0 && !TextUtils.isEmpty(address)) {
                    workAddressField.setText(address);
                }
            }
        }

        // The home field is checked separately, so one address can fill both fields when both
        // flags are set.
        if (homeLocationPending) {
            homeLocationPending = false;

            if (!TextUtils.isEmpty(address)) {

                addressField.setText(address);
            }

        } else {
            if (initialFillPending) {
                if (customerId < 0 && !TextUtils.isEmpty(address)) {
                    addressField.setText(address);
                }
            }
        }

    }

    /**
     * The id is stored under "customer_id", the key onCreate reads into customerId.
     */
    public static RegisterCustomerFragment newInstanceWithId(long id) {
        RegisterCustomerFragment fragment = new RegisterCustomerFragment();
        Bundle args = new Bundle();
        args.putLong("customer_id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The options menu is enabled only so onCreateOptionsMenu can clear it.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            customerId = getArguments().getLong("customer_id");
        }
        connectApi();
        // Loads the company that the color helpers, spinner adapters and onStart's country code
        // read.
        loadCompany();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu removes any items the activity added while this screen is shown.
        menu.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the API client that onCreate connected.
        disconnectApi();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CompanyTheme.getInstance(getActivity());
        CompanyTheme.getPrimaryTextColor();
    }

    @Override
    public void onClose(View view) {

    }

}
