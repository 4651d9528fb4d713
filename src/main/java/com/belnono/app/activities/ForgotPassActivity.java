/*
 * Lets a user set a new password by login name. The form is checked locally, then a reset request
 * carrying the device's Android ID goes through the inherited navigator, and on success the user
 * returns to the login screen. BaseActivity drives setup through getLayoutId and initContent,
 * which bind the form and the logo view. onCreate themes the window and reads the company id, and
 * onResume fills the logo. The company id goes into the request only when the configured API host
 * matches one specific host.
 */
package com.belnono.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.belnono.app.base.BaseActivity;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.dto.ForgotPassDTO;

public class ForgotPassActivity extends BaseActivity {
    // UI references.
    private EditText loginName;
    private EditText password;
    private EditText confirmPassword;
    /**
     * Used as the context for toasts raised from the reset callback, where this would refer to the
     * anonymous callback.
     */
    private Activity activity = null;
    private CompanyTheme appConfig;
    private ImageView logo;
    /**
     * Read from ReceiptUtils in onCreate and 0 until then; it is sent only for the one matching
     * host.
     */
    private int companyId = 0;


    /**
     * Hides the title and action bar and makes the window full screen. requestWindowFeature only
     * takes effect before content is set, which is why onCreate calls this ahead of
     * super.onCreate.
     */
    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Every check runs even after one fails, so all bad fields show their errors. Each failure
     * overwrites focusView, so the last failing field in the order login name, password,
     * confirmation gets focus. Example: an empty login name plus a matching three-character
     * password flags both, and the password field takes focus.
     */
    private void submitForm() {
        loginName.setError(null);
        password.setError(null);
        confirmPassword.setError(null);
        boolean cancel = false;
        View focusView = null;

        String pass = password.getText().toString();
        String confirmpass = confirmPassword.getText().toString();
        String loginname = loginName.getText().toString();

        // Check for a login name of the user.
        if (TextUtils.isEmpty(loginname)) {
            loginName.setError(getString(R.string.error_field_required));
            focusView = loginName;
            cancel = true;
        }

        // Check for a password of the user.
        if (TextUtils.isEmpty(pass)) {
            password.setError(getString(R.string.error_field_required));
            focusView = password;
            cancel = true;
        } else if (!isValidPassword(pass)) {
            password.setError(getString(R.string.error_invalid_password));
            focusView = password;
            cancel = true;
        }

        // Check for a confirm password.
        if (TextUtils.isEmpty(confirmpass)) {
            confirmPassword.setError(getString(R.string.error_field_required));
            focusView = confirmPassword;
            cancel = true;
        }else if (!confirmpass.equals(pass)) {
            confirmPassword.setError(getString(R.string.error_password_match));
            focusView = confirmPassword;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt the reset and focus the form
            // field with an error.
            focusView.requestFocus();
        } else {
                // If reading the Android ID throws, the request goes out with an empty device id.
                String android_id="";
                try {
                    android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            ForgotPassDTO loginDTO = new ForgotPassDTO();
            loginDTO.setDeviceId(android_id);
            loginDTO.setLoginName(loginname);
            loginDTO.setPassword(pass);

                // Compared case-insensitively with the string resource, so only builds set up with
                // that host send the company id; otherwise the DTO leaves it unset.
                if(getResources().getString(R.string.lastmile_host).equalsIgnoreCase("https://api.courier.example/api/v1/"))
                {
                    loginDTO.setCompanyid(companyId);
                }

                showProgress(getString(R.string.signing_up), false);

                navigator.forgotPassword(loginDTO, new ResponseCallback<Object>() {
                    @Override
                    public void onResult(Object result, boolean isSuccess, String message) {
                        // Every failure gets the same wrong-LoginID toast, whatever message the
                        // server sends. On success the login screen opens and this activity
                        // finishes, so Back does not return to the form.
                        dismissProgress();

                        if (isSuccess) {
                            Toast.makeText(activity, "Password reset successfully", Toast.LENGTH_SHORT).show();



                            startActivity(new Intent(ForgotPassActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            Toast.makeText(activity, "Your LoginID is incorrect. Please try again with correct LoginID.", Toast.LENGTH_SHORT).show();


                        }
                    }
                });

        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setupWindow();
        super.onCreate(savedInstanceState);
        setTitle("Forgot Password");


        activity = this;

        appConfig=CompanyTheme.ensureInstance();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(CompanyTheme.getPrimaryColor()));
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();

            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.bg_grey));

        }

        companyId = ReceiptUtils.getCompanyId(activity);
        Log.d("mCompanyID","-------------------------Forgot : "+companyId);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Called before getLogo reads from the shared theme. An empty logo URL falls back to the
        // application's own icon.
        CompanyTheme.getInstance(this);

        String logoUrl = CompanyTheme.getLogo();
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



    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot;
    }

    /**
     * Binds the logo used by onResume and the form fields used by submitForm; the button click is
     * the only path into submitForm.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {

        logo=(ImageView)findViewById(R.id.logo);
        // Set up the form.

        password = (EditText) findViewById(R.id.password);
        loginName = (EditText) findViewById(R.id.login_name);
        confirmPassword = (EditText) findViewById(R.id.confirm_password);
        Button signUpButton=(Button)findViewById(R.id.forgotpass_button);
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

    }


    /**
     * At least five characters are required: "abcd" gets the invalid-password error, "abcde"
     * passes.
     */
    private boolean isValidPassword(String password) {
        return password.length() > 4;
    }


}
