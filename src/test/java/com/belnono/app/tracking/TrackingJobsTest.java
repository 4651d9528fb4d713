package com.belnono.app.tracking;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Tracking, journey plan and rescheduling, from the launcher and the seeded login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        useApi(server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aPendingOrderIsRescheduledAndAnotherDeleted() {
        MainActivity main = logInToMain();
        openPendingOrders(main);
        RecyclerView orders = main.findViewById(R.id.rv_orders_list);
        waitFor(() -> rows(orders) == 2);

        // Order 1 goes to the work address, on the 24th from 9:30 to 11:45.
        tapRow(orders, 0);
        main.findViewById(R.id.cvEdit).performClick();
        main.findViewById(R.id.cvSenderLocation).performClick();
        main.findViewById(R.id.cvPWorkLocation).performClick();
        assertEquals("Office 9 | Tower Road", text(main, R.id.tvAddress));
        main.findViewById(R.id.cvOrderCancel).performClick();
        main.findViewById(R.id.cvSenderDate).performClick();
        main.findViewById(R.id.cvDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, 24);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvFromTime).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvToTime).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(11, 45);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvOrderUpdate).performClick();
        idleFor(500);

        // Order 2 is deleted; the list the server then sends holds order 1 only.
        tapRow(orders, 1);
        main.findViewById(R.id.cvDelete).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog());
        waitFor(() -> rows(orders) == 1);

        // Opened again, the screen shows what the server stored for order 1.
        main.onBackPressed();
        idleFor(100);
        openPendingOrders(main);
        RecyclerView again = main.findViewById(R.id.rv_orders_list);
        waitFor(() -> rows(again) == 1);
        tapRow(again, 0);
        assertEquals("Order # 1", text(main, R.id.txt_order_number));
        assertEquals("24-12-2026", text(main, R.id.txt_deliver_date));
        assertEquals("09:30", text(main, R.id.txt_order_from_time));
        assertEquals("11:45", text(main, R.id.txt_order_to_time));
        assertEquals("Office 9 | Tower Road", text(main, R.id.txt_pickup_address));
    }

    /** The home's Pending tile: tab 1, then the pending orders screen. */
    private static void openPendingOrders(MainActivity main) {
        main.selectTab(1);
        main.showFragment(RescheduleOrdersFragment.newInstance(), true, true);
        idleFor(100);
    }

    static MainActivity logInToMain() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleFor(300);
        ((EditText) login.findViewById(R.id.email)).setText("sara");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        idleFor(100);
        return main;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and taps the row's card. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvMain).performClick();
        idleFor(50);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(50);
    }
}
