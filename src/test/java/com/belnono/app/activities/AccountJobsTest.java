/*
 * Each test gets a fresh ApiServer, points the app at it, and walks the real screens from the
 * splash screen: launchLogin and logIn type and click, while waitFor, waitForNextActivity and
 * errorDialog poll for the started intent or alert that marks the outcome. Several tests then log
 * in again on a new login screen to prove what the server now holds.
 */
package com.belnono.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.widget.EditText;

import com.app.akplacepicker.PlacePickerActivity;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.stubs.server.ApiServer;
import com.shawnlin.preferencesmanager.PreferencesManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The account jobs through the real screens, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        useApi(server.start(0));
    }

    /**
     * Stops the server and clears the api.base.url that useApi set in startServer.
     */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void logInWithTheSeededAccountLandsOnMainWithThePreRequisitesStored() {
        // Set on the server's company before launching, so the login that follows sees it.
        server.company().addProperty("is_mile_now", 1);
        Activity login = launchLogin();
        // Waits until ll_bottom is shown before typing, so the screen is ready for input.
        waitFor(() -> login.findViewById(R.id.ll_bottom).getVisibility() == android.view.View.VISIBLE);
        logIn(login, "sara", "secret123");
        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored customer and the non-empty company list show the login saved its
        // prerequisites locally.
        assertEquals("sara", PreferencesManager.getObject("customer_pref", com.belnono.app.models.Customer.class).getUsername());
        assertFalse(new LocalRepository().getCompanies().isEmpty());

        // The launcher now goes straight to the main screen, which hosts the content frame.
        assertEquals(MainActivity.class.getName(), launch(SplashScreenActivity.class).getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.content_frame));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStaysOnLogin() {
        // The server rejects the password; the test expects its message in an alert, no screen
        // started, and login still open.
        Activity login = logIn(launchLogin(), "sara", "wrong-password");
        waitFor(() -> errorDialog() != null);
        assertEquals("Invalid login or password", shadowOf(errorDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        // The list is written from the recorder's handler thread while the test reads it, hence
        // CopyOnWriteArrayList.
        List<String> paths = new CopyOnWriteArrayList<>();
        HttpServer recorder = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Answers every request with 404 and no body (-1 length) after noting its path, so any
        // request the app sends is recorded but goes nowhere.
        recorder.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        recorder.start();
        try {
            useApi("http://localhost:" + recorder.getAddress().getPort() + "/api/v1/");
            Activity login = logIn(launchLogin(), "", "secret123");
            // Gives any request that would be sent 300 ms to reach the recorder before the path
            // list is checked.
            idleFor(300);
            EditText email = login.findViewById(R.id.email);
            assertEquals(login.getString(R.string.error_field_required), email.getError().toString());
            assertFalse(paths.contains("/api/v1/customer/login"));
        } finally {
            recorder.stop(0);
        }
    }

    @Test
    public void signUpCreatesAnAccountTheServerThenAccepts() {
        Activity login = launchLogin();
        login.findViewById(R.id.txt_new_user).performClick();
        Activity signup = Robolectric.buildActivity(SignupActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Drops intents started while the sign-up screen was built, so the later searches see only
        // what the test's own clicks start.
        shadowOf(signup).clearNextStartedActivities();
        type(signup, R.id.etName, "Omar Test");
        type(signup, R.id.etUserName, "omar");
        // A first click with the mobile field empty must stop on that field's required error.
        signup.findViewById(R.id.email_sign_up_button).performClick();
        assertEquals(signup.getString(R.string.error_field_required), ((EditText) signup.findViewById(R.id.etMobile)).getError().toString());
        type(signup, R.id.etMobile, "501234567");
        type(signup, R.id.password, "pass1234");
        type(signup, R.id.confirm_password, "pass1234");
        signup.findViewById(R.id.cb_home_address).performClick();
        signup.findViewById(R.id.cb_privacy).performClick();

        // A location fix arrives, then the user picks the home address on the map.
        Location fix = new Location("gps");
        fix.setLatitude(25.2);
        fix.setLongitude(55.27);
        ((SignupActivity) signup).onLocationChanged(fix);
        // The picker is built from the intent this click starts and its result handed back with
        // receiveResult; the address field must then be filled.
        signup.findViewById(R.id.ll_home_select).performClick();
        Intent pick = shadowOf(signup).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PlacePickerActivity.class, pick).setup().get();
        shadowOf(signup).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertFalse(((EditText) signup.findViewById(R.id.rg_customer_address)).getText().toString().isEmpty());

        signup.findViewById(R.id.email_sign_up_button).performClick();
        Intent back = waitForNextActivity(signup);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Sign up Complete successfully", ShadowToast.getTextOfLatestToast());

        // Logging in with the new credentials on a fresh login screen proves the server kept the
        // account.
        Activity again = logIn(Robolectric.buildActivity(LoginActivity.class, back).setup().get(), "omar", "pass1234");
        assertEquals(MainActivity.class.getName(), waitForNextActivity(again).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordChangesThePassword() {
        Activity login = launchLogin();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Activity forgot = Robolectric.buildActivity(ForgotPassActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(forgot, R.id.login_name, "sara");
        type(forgot, R.id.password, "fresh-pass");
        type(forgot, R.id.confirm_password, "fresh-pass");
        forgot.findViewById(R.id.forgotpass_button).performClick();
        Intent back = waitForNextActivity(forgot);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // After the reset the old password must bring an error and no screen, and the new one must
        // reach main.
        Activity old = logIn(Robolectric.buildActivity(LoginActivity.class, back).setup().get(), "sara", "secret123");
        waitFor(() -> errorDialog() != null);
        assertNull(shadowOf(old).getNextStartedActivity());
        Activity fresh = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "sara", "fresh-pass");
        assertEquals(MainActivity.class.getName(), waitForNextActivity(fresh).getComponent().getClassName());
    }

    /**
     * Asserts the screen finishes itself during setup and returns the intent it started.
     */
    private static Intent launch(Class<? extends Activity> type) {
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(type).setup();
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    private static Activity launchLogin() {
        Intent intent = launch(SplashScreenActivity.class);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Lets the login screen's startup work run for 300 ms before the caller types.
        idleFor(300);
        return login;
    }

    private static Activity logIn(Activity login, String user, String password) {
        type(login, R.id.email, user);
        type(login, R.id.password, password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        // Returns the same activity so a test can chain from it.
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The latest alert shown, other than a progress dialog. */
    private static AlertDialog errorDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A ProgressDialog is an AlertDialog, so a spinner that is still the latest counts as no
        // error yet.
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    /**
     * Unlike LauncherSupport, takes the first started intent even when it has no component.
     */
    private static Intent waitForNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
