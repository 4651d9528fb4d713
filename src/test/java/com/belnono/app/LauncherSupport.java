/*
 * Builds each screen from the intent the previous one started, splash then login then main, and
 * leans on ServerSupport.waitFor to run the looper while the sign-in reply comes back; a missing
 * main screen fails the calling test.
 */
package com.belnono.app;

import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.deliveryzone.R;
import com.shawnlin.preferencesmanager.PreferencesManager;

import org.robolectric.Robolectric;

/** The app's start as a user goes through it: the launcher, the login screen, the main screen. */
public final class LauncherSupport {
    private LauncherSupport() {
    }

    /** Logs in from the launcher and returns the main screen the login screen opens. */
    public static Activity logIn(String user, String password) {
        // Clears a token a previous login stored, so the splash screen opens the login screen,
        // which the next line assumes.
        PreferencesManager.remove("user_token_pref");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        // A one-element array lets the lambda hand the matching intent out; intents without a
        // component are consumed and passed over.
        Intent[] next = new Intent[1];
        // Skips the permission request the login screen may start on the way.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }
}
