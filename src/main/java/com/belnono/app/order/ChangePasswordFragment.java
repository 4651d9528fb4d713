/*
 * Shows a change-password screen, checks the user's input against a password hash kept in
 * preferences, and sends the change to the server. The screen takes the company's logo and color
 * from the session, with a default when none is set. A tap on submit clears old errors and
 * validates the fields in order. If they pass, a DTO is built and passed to the navigator. When
 * the server reports success, the new hash and its salt are written back to preferences, so the
 * next check matches the new password.
 */
package com.belnono.app.order;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belnono.app.activities.LoginActivity;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.dto.ChangePassDTO;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.List;
import java.util.UUID;

/**
 * Handles its own submit clicks; it reads the company in onCreate and binds views in setupViews.
 */
public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound in setupViews; onClick reads them.
     */
    private EditText oldPasswordField, newPasswordField, reNewPasswordField;
    private Button submitButton;
    /**
     * The session's first company, or null when the session has none; null makes getCardColor use
     * its default.
     */
    private Company company;

    /**
     * Uses the app's own launcher icon when the theme has no logo URL; otherwise the URL is loaded
     * into the image. getLogo is read only after getInstance has been given the activity.
     */
    private void loadLogo(View view) {
        ImageView imageView = view.findViewById(R.id.ivLogo);
        CompanyTheme.getInstance(getActivity());
        String logo = CompanyTheme.getLogo();

        if (logo.isEmpty()) {
            // Image is not present, apply app icon as logo.
            try {
                String packageName = getActivity().getApplicationContext()
                                                  .getPackageName();

                imageView.setImageDrawable(getActivity().getPackageManager()
                                    .getApplicationIcon(packageName));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ImageLoader2.loadUrl(logo, imageView);
        }
    }

    /**
     * Gives the same color to all four cards so the form has one tint.
     */
    private void setCardColors(View view) {
        int color = getCardColor();

        CardView card1 = view.findViewById(R.id.cvOldPassword);
        card1.setCardBackgroundColor(color);
        CardView card2 = view.findViewById(R.id.cvNewPassword);
        card2.setCardBackgroundColor(color);
        CardView card3 = view.findViewById(R.id.cvReNewPassword);
        card3.setCardBackgroundColor(color);
        CardView card4 = view.findViewById(R.id.cvChangePassword);
        card4.setCardBackgroundColor(color);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot parse, so a company color
     * string must be a valid color such as "#3F51B5".
     */
    private int getCardColor() {
        int rtnColor = Color.parseColor("#7E57C2");

        if ((company != null) && (company.getColorPrimary().length() > 0)) {
            rtnColor = Color.parseColor(company.getColorPrimary());
        }

        return rtnColor;
    }

    /**
     * Keeps only the first company; a null or empty list leaves the field as it was.
     */
    private void loadCompany() {
        List<Company> companies = getSession().getCompanies();

        if (companies != null && companies.size() > 0) {
            company = companies.get(0);
        }
    }


    /**
     * Arguments are set to an empty Bundle; the fragment reads none.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is wired to this listener, in setupViews.
        if (view == submitButton) {
            // Clears the errors from a previous attempt so only this attempt's failure shows.
            oldPasswordField.setError(null);
            newPasswordField.setError(null);
            reNewPasswordField.setError(null);

            final String oldPassword = oldPasswordField.getText().toString();
            final String newPassword = newPasswordField.getText().toString();
            final String reNewPassword = reNewPasswordField.getText().toString();
            // The chosen salt is used to check the old password here and to hash the new one after
            // success, so the stored hash and salt always match.
            String savePasswrod = PreferencesManager.getString("user_password");
            String storedSalt = PreferencesManager.getString("user_password_salt");
            // A login from before the hashing left the plain password and no salt: it is hashed here.
            final String salt = storedSalt.isEmpty() ? UUID.randomUUID().toString() : storedSalt;
            if (storedSalt.isEmpty()) savePasswrod = LoginActivity.hashPassword(savePasswrod, salt);
            boolean cancel = false;
            View focusView = null;
            // The checks stop at the first failure. For example, an empty new password with an
            // unmatched confirmation marks only the new-password field.
            if (TextUtils.isEmpty(oldPassword)) {
                oldPasswordField.setError(getString(R.string.error_field_required));
                focusView = oldPasswordField;
                cancel = true;
            } else if (TextUtils.isEmpty(newPassword)) {
                newPasswordField.setError(getString(R.string.error_field_required));
                focusView = newPasswordField;
                cancel = true;
            } else if (TextUtils.isEmpty(reNewPassword)) {
                reNewPasswordField.setError(getString(R.string.error_field_required));
                focusView = reNewPasswordField;
                cancel = true;
            } else if (!newPassword.equals(reNewPassword)) {
                reNewPasswordField.setError(getString(R.string.error_password_match));
                focusView = reNewPasswordField;
                cancel = true;
            } else if (!savePasswrod.equals(LoginActivity.hashPassword(oldPassword, salt))) {
                oldPasswordField.setError(getString(R.string.error_old_required));
                focusView = oldPasswordField;
                cancel = true;
            }

            // Every branch that sets cancel also sets focusView, so it is not null here.
            if (cancel) {
                focusView.requestFocus();
            } else {
                // Stays empty if the ANDROID_ID lookup throws, and the request is still sent.
                String deviceId = "";
                try {
                    deviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
                // An empty login name is sent when no customer is stored.
                String username = "";

                if (customer != null) {
                    username = customer.getUsername();

                }
                ChangePassDTO dto = new ChangePassDTO();
                dto.setDeviceId(deviceId);
                dto.setLoginName(username);
                dto.setOld_password(oldPassword);
                dto.setNew_password(newPassword);

                showProgressOnce(getString(R.string.submitting_request), false);

                // The result comes back in this callback; the progress dialog is dismissed first,
                // on both outcomes.
                getNavigator().changePassword(dto, new ResponseCallback<Object>() {
                    @Override
                    public void onResult(Object change, boolean success, String message) {
                        dismissProgress();
                        if (success) {

                            // Preferences are written before the isAdded check, so the new
                            // credentials are saved even if the fragment has left its activity by
                            // the time the reply arrives.
                            PreferencesManager.putString("user_password_salt", salt);
                            PreferencesManager.putString("user_password", LoginActivity.hashPassword(newPassword, salt));
                            if (!isAdded()) {
                                return;
                            }
                            Toast.makeText(getActivity(), "Password reset successfully", Toast.LENGTH_SHORT).show();
                            // Leaves the screen once the change has gone through.
                            getActivity().onBackPressed();
                        } else if (isAdded()) {
                            Toast.makeText(getActivity(), "Your current password is not correct.",
                                Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onCreateOptionsMenu run, where the menu is emptied for this screen.
        setHasOptionsMenu(true);
        // Loads the company here, in onCreate, for the card colors.
        loadCompany();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so this screen shows an empty options menu.
        menu.clear();
    }

    /**
     * Binds the fields, attaches the click listener, then applies the logo and card colors.
     */
    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.change_pasword));
        oldPasswordField = view.findViewById(R.id.old_password);
        newPasswordField = view.findViewById(R.id.new_password);
        reNewPasswordField = view.findViewById(R.id.re_new_password);

        submitButton = view.findViewById(R.id.change_password_submit);
        submitButton.setOnClickListener(this);

        loadLogo(view);
        setCardColors(view);
    }

    /**
     * The inflated layout must contain every view id looked up in this class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

}
