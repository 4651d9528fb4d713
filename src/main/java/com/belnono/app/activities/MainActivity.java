/*
 * Main activity that hosts a two-tab bar over one content frame. Tab 0 always shows a fresh promo
 * dashboard. Tab 1's base screen is DashboardFragment, but selectTab switches to tab 1 with
 * selectingTab set, so onTabSelected skips that base and the caller's own screen goes in instead.
 * A back press goes first to an installed listener, then to the fragment back stack, then moves
 * from tab 1 back to tab 0, and only after that leaves the activity. initContent puts up the promo
 * dashboard and then passes a notification's "action" extra to openNotificationScreen.
 */
package com.belnono.app.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.belnono.app.base.BaseActivity;
import com.belnono.app.dashboard.DashboardFragment;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.fcm_new.NotificationAction;
import com.belnono.app.listeners.Callback2;
import com.belnono.app.models.Customer;
import com.belnono.app.order.ChatFragment;
import com.belnono.app.order.CustomerDetailFragment;
import com.belnono.app.order.PromoDashboardFragment;
import com.belnono.app.order.RegisterCustomerFragment;
import com.belnono.app.ui.PaymentOptionsFragment;
import com.belnono.app.tracking.DeliveryTrackingFragment;
import com.google.android.material.tabs.TabLayout;
import com.shawnlin.preferencesmanager.PreferencesManager;

/**
 * Main shell. Tab 0 is the home screen; tab 1 holds the screens opened from it in
 * R.id.content_frame. A notification's "action" extra opens the screen it names.
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Set in initContent. selectTab and onBackPressed read it without a null check, so they must
     * not run before the content is initialised.
     */
    private TabLayout tabs;
    private Callback2 backPressListener;

    /**
     * While set, a back press goes to the listener instead of the back stack.
     */
    public void setBackPressListener(Callback2 listener) {
        backPressListener = listener;
    }

    /**
     * Set while the code selects a tab to show a screen of its own there, so the tab's base
     * screen is not put up first.
     */
    private boolean selectingTab;

    /**
     * An index with no tab, or a tab that is already selected, does nothing, so no listener fires.
     * tab.select() calls onTabSelected before it returns, which is why the flag can be cleared on
     * the very next line.
     */
    public void selectTab(int index) {
        TabLayout.Tab tab = tabs.getTabAt(index);
        if (tab != null && !tab.isSelected()) {
            selectingTab = true;
            tab.select();
            selectingTab = false;
        }
    }

    @Override
    public void onBackPressed() {
        // A set listener takes every back press. Nothing in this class clears it, so its owner
        // must call setBackPressListener(null) to restore normal back handling.
        if (backPressListener != null)
            backPressListener.onComplete2();
        else if (getFragmentManager().getBackStackEntryCount() > 0) {
            // What Activity.onBackPressed does on a device; Robolectric's Activity only finishes.
            getFragmentManager().popBackStackImmediate();
            // If the pop lands on the promo dashboard, the user is back home, so the bar is moved
            // to tab 0 to match. Tab 0 ignores selectingTab, so this also pops the stack and shows
            // a new PromoDashboardFragment.
            if (getFragmentManager().findFragmentById(R.id.content_frame) instanceof PromoDashboardFragment)
                selectTab(0);
        } else if (tabs.getSelectedTabPosition() == 1)
            selectTab(0);
        else
            super.onBackPressed();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both branches first call BaseActivity's popBackStackTo(1) and then put up the tab's base
        // screen. Tab 0 does this even while selectingTab is set.
        if (tab.getPosition() == 0) {
            popBackStackTo(1);
            showFragment(PromoDashboardFragment.newInstance(), false, true);
        } else if (!selectingTab) {
            // Tab 1's base: the second dashboard, which the home's tiles replace
            popBackStackTo(1);
            showFragment(DashboardFragment.newInstance(), false, true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab resets it to its base screen, exactly as a first selection does.
        onTabSelected(tab);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * "My account" opens the profile of the logged-in customer on tab 1.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // selectTab runs first with the flag set, so tab 1's dashboard is skipped and the profile
        // screen goes straight into the frame. A stored customer must exist, because getId is
        // called on it.
        if (item.getItemId() == R.id.action_my_account) {
            selectTab(1);
            showFragment(RegisterCustomerFragment.newInstanceWithId(PreferencesManager.getObject("customer_pref", Customer.class).getId()), true, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the screen a notification action names.
     */
    private void openNotificationScreen(String action) {
        // Calling equals on the constant makes a null action (a launch without the extra) match no
        // branch, which leaves the promo dashboard in place.
        if (NotificationAction.TRACK.getValue().equals(action)) {
            selectTab(1);
            showFragment(DeliveryTrackingFragment.newInstance(), false, true);
        } else if (NotificationAction.PAY.getValue().equals(action)) {
            selectTab(1);
            showFragment(PaymentOptionsFragment.newInstance(), false, true);
        } else if (NotificationAction.DELIVERED.getValue().equals(action)) {
            selectTab(1);
            // Reads the stored customer the same way the account menu does, so this branch also
            // needs a logged-in customer.
            showFragment(CustomerDetailFragment.newInstanceForCustomer(PreferencesManager.getObject("customer_pref", Customer.class).getId()), false, true);
        } else if (NotificationAction.CHAT.getValue().equals(action)) {
            selectTab(1);
            showFragment(ChatFragment.newInstance(), false, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.addOnTabSelectedListener(this);
        // The promo dashboard goes in before any notification screen, so a notification action
        // opens its screen on tab 1 after the home screen already exists.
        showFragment(PromoDashboardFragment.newInstance(), false, true);
        openNotificationScreen(getIntent().getStringExtra("action"));
    }
}
