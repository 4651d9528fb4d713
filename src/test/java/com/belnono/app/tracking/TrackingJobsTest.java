/*
 * Drives MainActivity's tracking, journey-plan and pending-order screens after a login, with a new
 * ApiServer for each test. RecyclerView rows only exist after a layout pass, so tapRow and the
 * timeline check first call layOut with a fixed 2000 x 1000 size. Maps are read through
 * MapView.getMap, and markers are found by title with marker. Results the server returns later are
 * awaited with waitFor, and the UI is settled with idleFor. The static helpers all assume
 * MainActivity's view ids.
 */
package com.belnono.app.tracking;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.tabs.TabLayout;

import com.belnono.app.LauncherSupport;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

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
        // Clears maps.base.url as well as api.base.url, so neither address outlives this test's
        // server.
        System.clearProperty("maps.base.url");
    }

    @Test
    public void trackListsTheActiveOrdersWithTheirDriversAndShowsTheSelectedOnesItemsTimelineAndRoute() {
        MainActivity main = logInToMain();
        main.findViewById(R.id.llJourneyPlan).performClick();
        idleFor(100);
        RecyclerView orders = main.findViewById(R.id.rv_orders_list);
        // The list fills once the server answers, so the test waits for its two rows.
        waitFor(() -> rows(orders) == 2);
        GoogleMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();

        tapRow(orders, 0);
        assertEquals("Order # 1", text(main, R.id.txt_order_number));
        assertEquals("Driver Name: Omar", text(main, R.id.txt_driver_name));
        // the two items under their header, and the order's way so far: Open, then Dispatched
        assertEquals(3, rows(main.findViewById(R.id.co_order_list)));
        RecyclerView timeline = main.findViewById(R.id.order_status_list);
        assertEquals(2, rows(timeline));
        // Without a layout pass, findViewHolderForAdapterPosition returns null for the timeline's
        // rows.
        layOut(timeline);
        assertEquals("Dispatched", ((TextView) timeline.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.status_name)).getText().toString());

        // The server's route runs from the driver's first log to the order's address; the
        // driver's marker is on it.
        waitFor(() -> !map.getPolylines().isEmpty() && marker(map, "Omar Driver") != null);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // A tolerance of 1e-5 degrees absorbs rounding in the coordinates.
        assertEquals(25.18, route.get(0).latitude, 1e-5);
        assertEquals(55.24, route.get(0).longitude, 1e-5);
        assertEquals(25.2048, route.get(route.size() - 1).latitude, 1e-5);
        assertEquals(55.2708, route.get(route.size() - 1).longitude, 1e-5);
    }

    @Test
    public void theSecondDashboardsJourneyPlanShowsTheDriversOfTheCustomersOrders() {
        MainActivity main = logInToMain();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        idleFor(100);
        androidx.viewpager.widget.ViewPager promotions = main.findViewById(R.id.viewpager);
        // Waits until the pager reports three pages before pressing journey_plan.
        waitFor(() -> promotions.getAdapter().getCount() == 3);
        main.findViewById(R.id.journey_plan).performClick();
        idleFor(100);

        GoogleMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();
        // Ali (three logs) is drawn at his latest log; Omar's seven logs are not the three this
        // screen draws. The customer's own place is marked too.
        waitFor(() -> marker(map, "Ali Rider") != null);
        assertNotNull(marker(map, "Sara Demo"));
        // The driver whose logs are not among the three this screen draws gets no marker.
        assertNull(marker(map, "Omar Driver"));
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
        // press clicks the positive button and idles 50 ms, which confirms the picker.
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvFromTime).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvToTime).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(11, 45);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvOrderUpdate).performClick();
        // Idles 500 ms so the update request and the screen's refresh can finish.
        idleFor(500);
        assertEquals("24-12-2026", text(main, R.id.txt_deliver_date));

        // Order 2 is deleted; the list the server then sends holds order 1 only.
        tapRow(orders, 1);
        main.findViewById(R.id.cvDelete).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog());
        // The deleted order disappears only when the server's new list arrives, so the test waits
        // for one row.
        waitFor(() -> rows(orders) == 1);

        // Back (the first press folds the order sheet away) to the home; opened again, the
        // screen shows what the server stored for order 1.
        main.onBackPressed();
        main.onBackPressed();
        idleFor(100);
        // Two back presses must leave the activity open. The first folds the sheet and the second
        // returns home.
        assertFalse(main.isFinishing());
        openPendingOrders(main);
        RecyclerView again = main.findViewById(R.id.rv_orders_list);
        waitFor(() -> rows(again) == 1);
        tapRow(again, 0);
        assertEquals("Order # 1", text(main, R.id.txt_order_number));
        assertEquals("24-12-2026", text(main, R.id.txt_deliver_date));
        assertEquals("09:30", text(main, R.id.txt_order_from_time));
        assertEquals("11:45", text(main, R.id.txt_order_to_time));
        assertEquals("Office 9 | Tower Road", text(main, R.id.txt_pickup_address));

        // A new date alone moves the order's window to that day, on the server too.
        main.findViewById(R.id.cvEdit).performClick();
        main.findViewById(R.id.cvSenderDate).performClick();
        main.findViewById(R.id.cvDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, 27);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        main.findViewById(R.id.cvOrderUpdate).performClick();
        idleFor(500);
        main.onBackPressed();
        main.onBackPressed();
        idleFor(100);
        openPendingOrders(main);
        RecyclerView third = main.findViewById(R.id.rv_orders_list);
        waitFor(() -> rows(third) == 1);
        tapRow(third, 0);
        assertEquals("27-12-2026", text(main, R.id.txt_deliver_date));
        // Only the date was changed, so the start time stored earlier still shows.
        assertEquals("09:30", text(main, R.id.txt_order_from_time));

        // Deleting the last order empties the list.
        main.findViewById(R.id.cvDelete).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog());
        // An empty list means the adapter reports zero items.
        waitFor(() -> rows(third) == 0);
    }

    /** The home's Pending tile. */
    private static void openPendingOrders(MainActivity main) {
        main.findViewById(R.id.llPending).performClick();
        idleFor(100);
    }

    /**
     * Returns the first marker whose title equals the given one, or null. Calling equals on the
     * argument also copes with markers that have no title.
     */
    static Marker marker(GoogleMap map, String title) {
        for (Marker marker : map.getMarkers())
            if (title.equals(marker.getTitle()))
                return marker;
        return null;
    }

    public static MainActivity logInToMain() {
        // Idles 100 ms after login so MainActivity's first screen is in place before any click.
        MainActivity main = (MainActivity) LauncherSupport.logIn("sara", "secret123");
        idleFor(100);
        return main;
    }

    public static int rows(RecyclerView list) {
        // A list without an adapter counts as zero rows, so waitFor can poll before the list is
        // filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and taps the row's card. */
    static void tapRow(RecyclerView list, int position) {
        layOut(list);
        // Clicks the row's cvMain card rather than its itemView. A position that was not laid out
        // has no holder and fails here.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvMain).performClick();
        idleFor(50);
    }

    public static void layOut(View view) {
        // EXACTLY specs force a 2000 x 1000 size, so rows within that height are bound. Rows
        // beyond it would still have no holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 2000, 1000);
    }

    public static String text(MainActivity main, int id) {
        // The id must name a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    public static void press(AlertDialog dialog) {
        // The dialog must be an AlertDialog. DatePickerDialog and TimePickerDialog both are, so
        // press confirms either.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(50);
    }
}
