/*
 * Launcher screen that never shows a layout of its own. It picks MainActivity or LoginActivity
 * from the stored login, starts it and finishes itself.
 */
package com.belnono.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnono.app.models.Customer;
import com.shawnlin.preferencesmanager.PreferencesManager;

/**
 * Launcher. Opens the main screen when a customer and token are stored, else the login screen,
 * and hands on the extras a notification opened it with.
 */
public class SplashScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored customer and a non-empty token are both required. Either one alone sends the
        // user to login.
        boolean loggedIn = PreferencesManager.getObject("customer_pref", Customer.class) != null
                && !TextUtils.isEmpty(PreferencesManager.getString("user_token_pref"));
        Intent intent = new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class);
        // Copying the extras keeps a notification's "action" extra, which MainActivity reads in
        // initContent.
        if (getIntent().getExtras() != null)
            intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // Finishing removes the splash screen, so pressing back on the next screen does not return
        // here.
        finish();
    }
}
