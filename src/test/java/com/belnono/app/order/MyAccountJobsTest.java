/*
 * Exercises the My account profile form and its change-password screen against a local ApiServer.
 * Every test starts logged in, on the form opened from the options menu. Results are checked in
 * three places. The first is the form's views. The second is PreferencesManager: the Customer
 * stored under customer_pref and the password hash and salt. The third is the server's own copy,
 * read back by a new login through serverCopy. Saves finish asynchronously, so each test waits
 * with waitFor on one of these stores before idleFor lets the screen settle.
 */
package com.belnono.app.order;

import static com.belnono.app.LauncherSupport.logIn;
import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnono.app.BaseApplication;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Customer;
import com.belnono.app.models.dto.LoginDTO;
import com.belnono.app.stubs.server.ApiServer;
import com.google.android.material.tabs.TabLayout;
import com.shawnlin.preferencesmanager.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** "My account" and its change-password screen, from the launcher and the seeded login. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountJobsTest {
    private ApiServer server;
    private Activity main;

    @Before
    public void openMyAccount() throws Exception {
        server = new ApiServer();
        useApi(server.start(0));
        // Login and the menu click happen before every test. The failure test relies on the seeded
        // customer's stored area surviving.
        main = logIn("sara", "secret123");
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        idleFor(100);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void editingTheProfileIsStoredByTheServerAndInTheCustomerPreference() {
        assertEquals(main.getString(R.string.myaccount), main.getTitle().toString());
        type(R.id.rg_customer_area, "Dubai Marina");
        type(R.id.rg_contact_person, "Sara Q");
        ((Spinner) main.findViewById(R.id.spState)).setSelection(1);
        main.findViewById(R.id.cvSave).performClick();
        // The save is asynchronous. The test waits until the Customer in customer_pref carries the
        // new area, then idles so the screen can react.
        waitFor(() -> "Dubai Marina".equals(PreferencesManager.getObject("customer_pref", Customer.class).getArea()));
        idleFor(100);
        // After a successful save the form is gone and the home's tabs are back on the first tab.
        assertNull(main.findViewById(R.id.cvSave));
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tabs)).getSelectedTabPosition());

        // A second save as the form opens keeps the number and the state.
        shadowOf(main).clickMenuItem(R.id.action_my_account);
        idleFor(100);
        // This save is made with no edits. The form must therefore prefill the stored values, or
        // the number and state would be wiped.
        main.findViewById(R.id.cvSave).performClick();
        waitFor(() -> main.findViewById(R.id.cvSave) == null);
        // A new login shows what the server holds rather than the app's cached copy.
        Customer stored = serverCopy("sara", "secret123");
        assertEquals("Dubai Marina", stored.getArea());
        assertEquals("Sara Q", stored.getContactPerson());
        assertEquals("+971500000001", stored.getMobileNumber());
        assertEquals(2, stored.getState_id());
        // Both stamps carry today's date, e.g. "Dec-15-2026 9:30 AM".
        String year = "-" + Calendar.getInstance().get(Calendar.YEAR) + " ";
        assertTrue(stored.realmGet$mCreated_at().contains(year));
        assertTrue(stored.realmGet$mSynced_at().contains(year));
    }

    @Test
    public void leavingTheProfileOrThePasswordWhileTheyAreSavedStaysWhereTheUserWent() {
        type(R.id.rg_customer_area, "Dubai Marina");
        main.findViewById(R.id.cvSave).performClick();
        // Back is pressed before the reply arrives. The save must still land, and the activity
        // must not finish.
        main.onBackPressed();
        waitFor(() -> "Dubai Marina".equals(PreferencesManager.getObject("customer_pref", Customer.class).getArea()));
        idleFor(100);
        assertFalse(main.isFinishing());

        shadowOf(main).clickMenuItem(R.id.action_my_account);
        idleFor(100);
        main.findViewById(R.id.txt_change_password).performClick();
        idleFor(100);
        type(R.id.old_password, "secret123");
        type(R.id.new_password, "n3w-pass");
        type(R.id.re_new_password, "n3w-pass");
        main.findViewById(R.id.change_password_submit).performClick();
        main.onBackPressed();
        // Leaving the password screen early must still end with the new password's hash, made with
        // the stored salt, in the preferences.
        waitFor(() -> PreferencesManager.getString("user_password").equals(LoginActivity.hashPassword("n3w-pass", PreferencesManager.getString("user_password_salt"))));
        idleFor(100);
        assertEquals(main.getString(R.string.myaccount), main.getTitle().toString());
    }

    @Test
    public void aProfileSaveThatFailsShowsWhyAndKeepsTheFormAndTheStoredAccount() {
        // With the server stopped the save cannot connect. The form stays open and customer_pref
        // keeps its earlier area.
        server.stop();
        type(R.id.rg_customer_area, "Dubai Marina");
        main.findViewById(R.id.cvSave).performClick();
        // String.valueOf turns a missing toast into the text "null", so the check can be polled
        // before any toast has appeared.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Failed to connect"));
        idleFor(100);
        assertNotNull(main.findViewById(R.id.cvSave));
        assertEquals("Jumeirah", PreferencesManager.getObject("customer_pref", Customer.class).getArea());
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndLoginThenTakesTheNewOne() {
        main.findViewById(R.id.txt_change_password).performClick();
        idleFor(100);
        assertEquals(main.getString(R.string.change_pasword), main.getTitle().toString());
        type(R.id.old_password, "secret123");
        type(R.id.new_password, "n3w-pass");
        type(R.id.re_new_password, "n3w-pass");
        main.findViewById(R.id.change_password_submit).performClick();
        waitFor(() -> "Password reset successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The preferences keep the new password's hash, not the password.
        assertEquals(LoginActivity.hashPassword("n3w-pass", PreferencesManager.getString("user_password_salt")), PreferencesManager.getString("user_password"));
        // A direct check that the plain password never reaches the preferences.
        assertFalse(PreferencesManager.getString("user_password").contains("n3w-pass"));
        idleFor(100);
        assertEquals(main.getString(R.string.myaccount), main.getTitle().toString());

        // Logging in again with the new password proves the server accepted the change.
        assertEquals(MainActivity.class, logIn("sara", "n3w-pass").getClass());
    }

    @Test
    public void anEmptyOrMismatchedOrWrongPasswordIsRefusedWithItsMessage() {
        main.findViewById(R.id.txt_change_password).performClick();
        idleFor(100);
        EditText old = main.findViewById(R.id.old_password);
        EditText again = main.findViewById(R.id.re_new_password);

        type(R.id.new_password, "n3w-pass");
        type(R.id.re_new_password, "n3w-pass");
        main.findViewById(R.id.change_password_submit).performClick();
        // The old-password field is empty here, so the error lands on that field, not on the new
        // ones.
        assertEquals(main.getString(R.string.error_field_required), old.getError().toString());

        type(R.id.old_password, "secret123");
        type(R.id.re_new_password, "other-pass");
        main.findViewById(R.id.change_password_submit).performClick();
        assertEquals(main.getString(R.string.error_password_match), again.getError().toString());
        // Clears the error so the next assertion reflects the new submit, not the earlier one.
        again.setError(null);
        // An upper-case repeat is refused too, so the match is case-sensitive.
        type(R.id.re_new_password, "N3W-PASS");
        main.findViewById(R.id.change_password_submit).performClick();
        assertEquals(main.getString(R.string.error_password_match), again.getError().toString());

        type(R.id.old_password, "not-my-password");
        type(R.id.re_new_password, "n3w-pass");
        main.findViewById(R.id.change_password_submit).performClick();
        // A wrong old password paired with matching new passwords gives error_old_required.
        assertEquals(main.getString(R.string.error_old_required), old.getError().toString());

        // Waits 300 ms so any request still running can finish. The test then checks that neither
        // the stored hash nor the server's customer changed.
        idleFor(300);
        assertEquals(LoginActivity.hashPassword("secret123", PreferencesManager.getString("user_password_salt")), PreferencesManager.getString("user_password"));
        assertEquals("Sara Demo", serverCopy("sara", "secret123").getName());
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** The customer as the server now answers a login with it. */
    private static Customer serverCopy(String user, String password) {
        Customer[] customer = new Customer[1];
        // A one-element array lets the lambda store the result, because captured locals must be
        // effectively final. waitFor polls until the callback has filled it.
        new RestClient(BaseApplication.getInstance()).login(new LoginDTO(user, password), (result, success, message) -> customer[0] = result);
        waitFor(() -> customer[0] != null);
        return customer[0];
    }
}

