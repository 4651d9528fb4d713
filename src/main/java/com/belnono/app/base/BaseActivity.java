/*
 * Gives every screen activity a common startup and a single content area for fragments. onCreate
 * sets the subclass layout, creates a LocalRepository session and a RestClient built on it,
 * reapplies the saved language and only then calls the subclass's initContent. Fragments are
 * swapped into R.id.content_frame under their class name, which serves as both tag and back-stack
 * name, so getCurrentFragment can find the top fragment again. The session is closed in onDestroy.
 */
package com.belnono.app.base;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.base.database.ActivityBinder;
import com.belnono.app.deliveryzone.R;

import java.util.Locale;

import payment.sdk.core.PaystackClient;

public abstract class BaseActivity extends AppCompatActivity {

    protected BaseFragment currentFragment;
    protected LocalRepository session;
    protected RestClient navigator;
    private ProgressDialog progressDialog;

    /**
     * pop with flag 0 removes every entry above the one named after this class and keeps that
     * entry, and does nothing if it is absent. Any exception is logged and swallowed, so a failed
     * switch leaves the current screen in place.
     */
    public synchronized void showFragment(BaseFragment newFragment, boolean addBackStack, boolean bForceReplace) {
        String backStateName = "";
        try {
            backStateName = newFragment.getClass().getName();

            FragmentManager fm = getFragmentManager();
            fm.popBackStack(backStateName, 0);
            FragmentTransaction fragmentTransaction;
            // Example: showing a second instance of a class already on screen without force finds
            // its tag, skips the transaction and relies on the pop above to bring the existing one
            // back.
            boolean replaceable = bForceReplace || (fm.findFragmentByTag(backStateName) == null);
            if (replaceable) {
                fragmentTransaction = fm.beginTransaction();
                if (getCurrentFragment() != null)
                    fragmentTransaction.hide(getCurrentFragment());
                fragmentTransaction.replace(R.id.content_frame, newFragment, backStateName);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                if (addBackStack)
                    fragmentTransaction.addToBackStack(backStateName);
                // Allowing state loss lets this run after the activity saved its state without
                // throwing, at the cost of the switch being dropped if the activity is later
                // restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Log.d("Exception", "-----------BAseActivity: " + e.getMessage());
        }

    }


    /**
     * Returns null when the back stack is empty, even if a fragment was added without a back-stack
     * entry; the lookup works because showFragment uses the same string for tag and entry name.
     */
    public BaseFragment getCurrentFragment() {
        if (getFragmentManager().getBackStackEntryCount() == 0)
            return null;
        String name = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName();

        BaseFragment currentFragment = (BaseFragment) getFragmentManager().findFragmentByTag(name);

        return currentFragment;
    }


    /**
     * Pops count minus num plus one times: with three entries and num 1, i runs 3, 2, 1 and pops
     * three times.
     */
    public void popBackStackTo(int num) {
        FragmentManager fm = getFragmentManager();
        for (int i = fm.getBackStackEntryCount(); i >= num; i--) {

            fm.popBackStack();
        }
    }


    protected void dismissProgress() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initContent so subclasses can find their views there.
        setContentView(getLayoutId());
        new ActivityBinder(this);
        session = new LocalRepository();
        // The session is created first because the RestClient is built around it.
        navigator = new RestClient(this, session);

        SharedPreferences sharedPreferences = getSharedPreferences("app_lang", MODE_PRIVATE);
        // Falls back to "en" when no language was saved; restart is false so startup does not
        // finish the activity.
        String locale = sharedPreferences.getString("app_locale", "en");
        setLocale(locale, false);

        initContent(savedInstanceState);

        Answers.getInstance().logContentView(new ContentViewEvent().putContentName(getClass().getSimpleName()));

        PaystackClient.initialize(getApplicationContext());
    }

    protected abstract int getLayoutId();

    protected abstract void initContent(Bundle savedInstanceState);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the activity's own session is closed here; sessions that fragments create for
        // themselves are not.
        session.close();
    }

    /**
     * Saves the language and then updates the resource configuration, so resources read afterwards
     * use it. With restart true the activity is only finished, not relaunched.
     */
    public void setLocale(String lang, boolean restart) {
        SharedPreferences.Editor sharedPref = getSharedPreferences("app_lang", MODE_PRIVATE).edit();
        sharedPref.putString("app_locale", lang);
        sharedPref.apply();

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        // On API 17 and above the layout direction follows the locale too; older devices only get
        // the locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
            conf.setLayoutDirection(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
        if (restart) {
            finish();
        }
    }


    protected void showProgress(String message, boolean cancellable) {
        // Each call creates a new dialog and overwrites the field, so dismissProgress closes only
        // the most recent one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancellable);
        progressDialog.show();
    }


}
