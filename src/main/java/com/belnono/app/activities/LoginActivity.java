/*
 * Runs the login screen. It checks the entered email and password, sends them to the server
 * through the shared navigator, and on success resets and refills the locally stored data before
 * opening the main screen. onCreate wires the views and reads the saved company. Unless that
 * company already has the flag that shows the bottom link, onCreate asks the server for the
 * company. A successful login clears caches, stores a salted password hash and the customer, then
 * calls fetchPreRequisites, which saves the parts of the sync reply into the session and always
 * ends in goToMain. onResume shows the theme's logo or the app icon.
 */
package com.belnono.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnono.app.BaseApplication;
import com.belnono.app.base.BaseActivity;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.base.database.ActivityBinder;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.receipt.ProgressDialogHelper;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.PreReqData;
import com.belnono.app.models.Product;
import com.belnono.app.models.ProductOffline;
import com.belnono.app.models.dto.LoginDTO;
import com.belnono.app.models.responces.GetCompanyResponse;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Implements OnClickListener so one onClick serves the sign-in button and both text links, while
 * the bottom layout and the password field get listeners of their own.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    // UI references.
    private EditText email;
    private EditText password;
    private TextView newUserText, forgotPasswordText;
    /**
     * Built in onCreate with this activity. fetchPreRequisites writes categories and brands to it
     * alongside the session.
     */
    private ActivityBinder offlineDataCache;
    private ImageView logo;
    private Typeface regularTypeface,boldTypeface;
    private LinearLayout bottomLayout;
    private TextView centerText,companyText;


    /**
     * Set first from the session's saved companies, then replaced by the server's reply in
     * fetchCompany. Only its mile-now flag is read here, to decide whether bottomLayout shows.
     */
    private Company company;



    @Override
    public void onClick(View view) {

        // Each branch matches a view registered with this listener. The two links start a new
        // screen without finishing this one, so Back returns to the login form.
        switch (view.getId()) {

            case R.id.txt_forgot_password:
                startActivity(new Intent(this, ForgotPassActivity.class));

                break;
            case R.id.txt_new_user:

                startActivity(new Intent(this, SignupActivity.class));

                break;
            case R.id.email_sign_in_button:
                attemptLogin();

                break;
        }
    }

    /**
     * Stays 0 until onCreate reads it from ReceiptUtils. It is sent by fetchCompany and, for one
     * host, inside the login request.
     */
    private int companyId = 0;
    /**
     * Holds this activity and is used as the context when the company id is read.
     */
    private Activity activity = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21, so older devices keep the default bar color.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();

            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.bg_grey));

        }
        activity = this;

        email = (EditText) findViewById(R.id.email);

        offlineDataCache = new ActivityBinder(LoginActivity.this);

        // Read before the company check below, because fetchCompany sends this id.
        companyId = ReceiptUtils.getCompanyId(activity);
        loadSavedCompany();

        password = (EditText) findViewById(R.id.password);

        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Enter on a hardware keyboard arrives with IME_NULL. Returning true consumes it,
                // and other action ids fall through to the default handling.
                if (id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });


        regularTypeface = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Regular.ttf");
        boldTypeface = Typeface.createFromAsset(getResources().getAssets(), "Poppins-Bold.ttf");

        centerText=(TextView)findViewById(R.id.text_center);
        centerText.setTypeface(regularTypeface);

        companyText = (TextView)findViewById(R.id.text_company);
        companyText.setTypeface(boldTypeface);

        bottomLayout=(LinearLayout)findViewById(R.id.ll_bottom);
        // Tapping the bottom area opens a fixed web page in whatever app handles ACTION_VIEW for
        // that address.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.courier.example/"));
                startActivity(browserIntent);
            }
        });

        Button signInButton = (Button) findViewById(R.id.email_sign_in_button);
        signInButton.setOnClickListener(this);


        Log.d("mCompanyID", "-------------------------Login : " + companyId);

        // A saved company with the flag set to 1 shows the bottom link at once and skips the
        // network call. Any other case hides the link and lets fetchCompany decide when its reply
        // arrives.
        if(company != null && company.getIs_mile_now() == 1){
            bottomLayout.setVisibility(View.VISIBLE);
        }else {
            bottomLayout.setVisibility(View.GONE);
            fetchCompany();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
       // The returned instance is not kept; the call runs so the theme is set up before the static
       // getLogo below reads it.
       CompanyTheme.getInstance(this);

        String logoUrl = CompanyTheme.getLogo();
        // An empty logo address means there is no company logo, so the app's own icon is shown
        // instead. If the icon lookup fails, the stack trace is logged and the image view keeps
        // what it had.
        if (logoUrl.isEmpty()) {

            try {
                final String appPackageName = getApplicationContext().getPackageName();
                Drawable icon = getPackageManager().getApplicationIcon(appPackageName);
                logo.setImageDrawable(icon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            ImageLoader2.loadUrl(logoUrl, logo);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Users data handling
    //----------------------------------------------------------------------------------------------

    private void attemptLogin() {

        // Old errors are cleared first so only the problems of this attempt are shown.
        email.setError(null);
        password.setError(null);

        boolean cancel = false;
        View focusView = null;


        String userEmail = email.getText().toString();
        String userPassword = password.getText().toString();

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(userPassword)) {
            password.setError(getString(R.string.error_field_required));
            focusView = password;
            cancel = true;
        } else if (!isValidPassword(userPassword)) {
            password.setError(getString(R.string.error_invalid_password));
            focusView = password;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(userEmail)) {
            email.setError(getString(R.string.error_field_required));
            focusView = email;
            cancel = true;
        }

        // Email is checked after the password, so when both fail the focus goes to the email
        // field. For example, with both fields empty, focusView ends as email.
        if (cancel) {
            // There was an error; don't attempt login and focus the form field with an error.
            focusView.requestFocus();
        } else {

            LoginDTO loginDTO=null;
            // The request carries companyId only when the configured host string equals one fixed
            // API address, ignoring case. Any other host gets a request with email and password
            // alone.
            if(getResources().getString(R.string.lastmile_host).equalsIgnoreCase("https://api.courier.example/api/v1/"))
            {
                loginDTO = new LoginDTO(userEmail, userPassword,companyId);
            }else{
                loginDTO = new LoginDTO(userEmail, userPassword);
            }


            // The dialog stays up until the callback dismisses it on failure, or until goToMain
            // dismisses it after the sync reply.
            ProgressDialogHelper.showProgress(LoginActivity.this, getString(R.string.logging_in));

            navigator.login(loginDTO, new ResponseCallback<Customer>() {
                @Override
                public void onResult(Customer result, boolean isSuccess, String message) {
                    dismissProgress();
                    // A null customer counts as failure even when isSuccess is true.
                    if (result != null && isSuccess) {
                        //call main activity

                        session.resetSession();
                        // Cached images are dropped from memory and disk, so pictures loaded
                        // before this login are fetched again.
                        ImageLoader.getInstance().clearMemoryCache();
                        ImageLoader.getInstance().clearDiskCache();
                        // A fresh random salt on each login means the same password gives a
                        // different stored hash each time. The plain password itself is not
                        // written.
                        String salt = UUID.randomUUID().toString();
                        PreferencesManager.putString("user_password_salt", salt);
                        PreferencesManager.putString("user_password", hashPassword(userPassword, salt));
                        // With a customer already stored, what gets cleared depends on whether the
                        // same account logs in again. A different id wipes that customer's orders,
                        // cart and addresses as well as the catalog lists, and drops
                        // last_pre_req_time. The same id keeps those and clears only the catalog
                        // lists and the sync data. With no stored customer, nothing is cleared
                        // here.
                        if (PreferencesManager.getObject("customer_pref", Customer.class)!=null) {
                            if (PreferencesManager.getObject("customer_pref", Customer.class).getId() != result.getId()) {
                                PreferencesManager.remove("last_pre_req_time");
                                session.clearCategories();
                                session.clearProducts();
                                session.clearBrands();
                                session.clearCustomerOrders();
                                session.clearCustomerCart();
                                session.clearCustomerAddresses();

                                PreferencesManager.remove("last_pre_req_time");
                            } else {
                                session.clearCategories();
                                session.clearProducts();
                                session.clearBrands();
                                session.clearSyncData();
                            }
                        }
                        // The new customer is saved under both keys only after the comparison
                        // above, which needs the old stored value.
                        PreferencesManager.putObject("customer_pref", result);
                        PreferencesManager.putObject("user_pref", result);
                        navigator.resetServices();
                        // Runs only while the flag is set; updateFcmToken clears it after a
                        // successful send.
                        if (PreferencesManager.getBoolean("NEED_TO_UPDATE_FCM_TOKEN"))
                            updateFcmToken();

                        BaseApplication.getInstance().syncData();

                        try {
                            PreferencesManager.putLong("last_login_time", Calendar.getInstance().getTimeInMillis());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ReceiptUtils.isEnabled = true;

                        // The main screen opens from the sync callback, so the sync reply is saved
                        // before MainActivity starts.
                        fetchPreRequisites();

                    } else {
                        ProgressDialogHelper.dismissProgress();
                    }
                }
            });
        }
    }

    /**
     * Sends the messaging token MyFirebaseMessagingService stored to the server, for the account
     * just logged in.
     */
    private void updateFcmToken() {
        Map<String, String> info = new HashMap<>();
        info.put("fcm_token", PreferencesManager.getString("fcm_token"));
        navigator.updateDeviceInfo(info, new ResponseCallback<Customer>() {
            @Override
            public void onResult(Customer result, boolean isSuccess, String message) {
                // The flag is cleared only on success, so a failed send leaves it set and the next
                // login tries again.
                if (isSuccess)
                    PreferencesManager.putBoolean("NEED_TO_UPDATE_FCM_TOKEN", false);
            }
        });
    }

    /**
     * Requests the sync data and saves the parts of the reply. Most lists are saved only when
     * non-null and non-empty, so an empty list skips its save; categories and the two offline
     * cache calls run without that check. goToMain runs whether or not the request succeeded, so a
     * failed sync still opens the main screen.
     */
    private void fetchPreRequisites() {
        navigator.syncData(new ResponseCallback<PreReqData>() {
            @Override
            public void onResult(PreReqData result, boolean isSuccess, String message) {
                if (isSuccess && result != null) {
                    if (result.getCustomers() != null)
                        PreferencesManager.putObject("customer_pref", result.getCustomers());
                    if (result.getCategories() != null) {
                        if (result.getCategories().size() > 0) {
                            Log.d("Selection", "------------------------CategorySize: " + result.getCategories().size());
                        }
                    }

                    session.saveCategories(result.getCategories());
                    offlineDataCache.cacheCategories(result.getCategories());
                    if (result.getEmiratesStatesProvincesList() != null) {
                        if (result.getEmiratesStatesProvincesList().size() > 0) {
                            session.saveEmiratesStatesProvinces(result.getEmiratesStatesProvincesList());
                        }
                    }
                    if (result.getBrands() != null) {
                        if (result.getBrands().size() > 0) {
                            session.saveBrands(result.getBrands());
                        }
                    }
                    offlineDataCache.cacheBrands(result.getBrands());
                    if(result.getVehicle() != null) {
                        if(result.getVehicle().size() > 0) {
                            session.saveVehicles(result.getVehicle());
                        }
                    }
                    if(result.getRequestTypes() != null) {
                        if(result.getRequestTypes().size() > 0) {
                            session.saveRequestTypes(result.getRequestTypes());
                        }
                    }
                    if(result.getCompanies() != null) {
                        session.saveCompany(result.getCompanies());
                        ReceiptUtils.lastMessage = result.getCompanies().getCompanyLogo();
                    }
                    if(result.getCustomerTypes() != null) {
                        if(result.getCustomerTypes().size() > 0) {
                            session.saveCustomerTypes(result.getCustomerTypes());
                        }
                    }
                    if(result.getCustomerCategories() != null) {
                        if(result.getCustomerCategories().size() > 0) {
                            session.saveCustomerCategories(result.getCustomerCategories());
                        }
                    }
                    if(result.getCouponBooks() != null) {
                        if(result.getCouponBooks().size() > 0) {
                            session.saveCouponBooks(result.getCouponBooks());
                        }
                    }
                    if(result.getAssetsWithbarCodes() != null) {
                        if(result.getAssetsWithbarCodes().size() > 0) {
                            session.saveAssetsBarCodes(result.getAssetsWithbarCodes());
                        }
                    }
                    if(result.getCountriesList() != null) {
                        if(result.getCountriesList().size() > 0) {
                            session.saveCountries(result.getCountriesList());
                        }
                    }
                    if(result.getVehiclesList() != null) {
                        if(result.getVehiclesList().size() > 0) {
                            session.saveVehicleTypes(result.getVehiclesList());
                        }
                    }
                    if (result.getProductsDynamic()!= null) {
                        if (result.getProductsDynamic().size() > 0) {

                            for (int i = 0; i < result.getProductsDynamic().size(); i++) {

                                // A product with no stock known here keeps the server's.
                                long inStock = session.getProductInStock(((Product) result.getProductsDynamic().get(i)).getId());
                                // For example, a local stock of 3 against a server value of 10
                                // stores 3, while a local stock of 0 or less keeps the server's
                                // 10.
                                if (inStock > 0)
                                    ((Product) result.getProductsDynamic().get(i)).setInStock(inStock);
                            }

                            session.saveProducts(result.getProductsDynamic());
                            // convert the products to their offline form via JSON
                            Gson gson = new Gson();
                            // Gson writes the products to JSON and reads them back as
                            // ProductOffline, so only fields whose JSON names match in
                            // ProductOffline get filled.
                            List<ProductOffline> productOffline = gson.fromJson(gson.toJson(result.getProductsDynamic()), new TypeToken<List<ProductOffline>>() {
                            }.getType());

                            session.saveProductsOffline(productOffline);

                        }
                    }
                    if(result.getPaytabs_detail() != null) {
                        if(result.getPaytabs_detail().size() > 0) {
                            session.savePayTabsDetails(result.getPaytabs_detail());
                        }
                    }
                    if(result.getPaypal_details() != null) {
                        if(result.getPaypal_details().size() > 0) {
                            session.savePayPalDetails(result.getPaypal_details());
                        }
                    }
                    if(result.getCustomer_room() != null) {
                        if(result.getCustomer_room().size() > 0) {
                            session.saveConsumerRooms(result.getCustomer_room());
                        }
                    }
                    if(result.getCharge_cities() != null) {
                        if(result.getCharge_cities().size() > 0) {
                            session.saveChargCities(result.getCharge_cities());
                        }
                    }
                }

                goToMain();
            }
        });
    }


    /**
     * Takes the first saved company, if there is one. With none saved, company keeps its current
     * value, which is null at start.
     */
    private void loadSavedCompany() {
        List<Company> companies = session.getCompanies();
        if(companies != null && companies.size() > 0) {
            company = companies.get(0);
        }
    }

    private void fetchCompany() {
        // A failed reply is ignored, which leaves bottomLayout hidden as onCreate set it.
        navigator.fetchCompany(companyId, new ResponseCallback<GetCompanyResponse>() {
            @Override
            public void onResult(GetCompanyResponse result, boolean isSuccess, String message) {
                if (isSuccess) {
                    // The reply's company replaces the field, and its flag decides visibility the
                    // same way as in onCreate.
                    company = result.getCompany();
                    Log.d("MCompany", "onResult: " + company);
                    if(company != null && company.getIs_mile_now() == 1){
                        bottomLayout.setVisibility(View.VISIBLE);
                    }else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Closes the dialog shown by attemptLogin, opens the main screen and finishes this one, so
     * Back does not return to the login form.
     */
    private void goToMain() {
        ProgressDialogHelper.dismissProgress();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    // ---------------------------------------------------------------------------------------------
    // Init
    //----------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log_in;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Finds the logo view that onResume fills, and registers both text links with this
        // activity's onClick.
        logo = (ImageView) findViewById(R.id.logo);

        newUserText = (TextView) findViewById(R.id.txt_new_user);
        forgotPasswordText = (TextView) findViewById(R.id.txt_forgot_password);

        newUserText.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
    }


    //----------------------------------------------------------------------------------------------
    // Validations
    //----------------------------------------------------------------------------------------------


    private boolean isValidPassword(String password) {
        // Length is the only rule: five characters pass and four fail, whatever the characters
        // are.
        return password.length() > 4;
    }

    /**
     * PBKDF2 of the password with this salt, in Base64. The preferences keep this under
     * "user_password", never the password itself.
     */
    public static String hashPassword(String password, String salt) {
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit key gives 32 bytes. NO_WRAP
            // Base64 turns these into one 44-character string with no line breaks. The salt's
            // bytes come from getBytes with the platform default charset.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(), 10000, 256);
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // The algorithm lookup and the key generation both throw checked exceptions. They are
            // rethrown unchecked, so callers need no try block, and a failure ends the login
            // callback with an exception.
            throw new IllegalStateException(e);
        }
    }
}
