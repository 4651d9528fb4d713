/*
 * Runs the salesman's order flows end to end under Robolectric, clicking real views and waiting
 * for real replies from a local ApiServer. Each test starts the server and points the app's API
 * and map URLs at it. Helpers build on one another: logIn goes from the splash screen through the
 * login screen and returns the main screen's intent, openHistory builds MainActivity from that
 * intent and opens the History fragment, and openNewOrder and saveNewOrder go further from there.
 * The main field is the state they share: openHistory sets it, and current(), the scanner reply
 * and back presses read it, so openHistory must run before any of them. PrintService replaces
 * PrintManager.print so a test can check which print jobs were sent.
 */
package com.belnono.app.order;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.webkit.WebView;
import android.location.Location;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.BaseApplication;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.models.Order;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.local.CustomerItemResponse;
import com.belnono.app.models.local.InvoicesTransaction;
import com.belnono.app.stubs.server.ApiServer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The salesman's order jobs and the customer's history and invoices through the real screens, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SalesJobsTest.PrintService.class)
public class SalesJobsTest {
    /** The device's print service, which Robolectric lacks: it queues the jobs the app hands the print manager. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Static, so it collects jobs from every PrintManager instance; startServer clears it
         * before each test so no test sees an earlier test's jobs.
         */
        static final List<String> jobs = new ArrayList<>();
        /**
         * Robolectric injects the real PrintManager here; the fake PrintJob below is bound to it.
         */
        @RealObject
        private PrintManager manager;

        /**
         * Records only the job name and never calls the document adapter, so nothing is rendered;
         * the PrintJobInfo and PrintJob are built by reflection with the info already set to the
         * queued state.
         */
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter document, PrintAttributes attributes) {
            jobs.add(name);
            PrintJobInfo info = ReflectionHelpers.callConstructor(PrintJobInfo.class);
            ReflectionHelpers.callInstanceMethod(info, "setState", ClassParameter.from(int.class, PrintJobInfo.STATE_QUEUED));
            return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info),
                    ClassParameter.from(PrintManager.class, manager));
        }

        /**
         * Returns null for every id, so no lookup of a job's state reaches the real print system.
         */
        @Implementation
        protected PrintJobInfo getPrintJobInfo(PrintJobId id) {
            return null;
        }
    }

    /**
     * A new server per test, so each test starts from the server's seeded data.
     */
    private ApiServer server;
    /**
     * Set by openHistory each time it builds MainActivity; current() and the tests read fragments
     * and send results and back presses through it.
     */
    private Activity main;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        // start(0) returns the API base URL that useApi points the app at.
        String api = server.start(0);
        useApi(api);
        // Clears jobs before the test body runs, so the print test's list holds only its own job.
        PrintService.jobs.clear();
        // The maps base is the API URL with "api/v1/" removed, so map and route requests reach the
        // same server.
        System.setProperty("maps.base.url", api.replace("api/v1/", ""));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears both base-URL properties so a later test cannot reach this stopped server through
        // a leftover value.
        System.clearProperty("api.base.url");
        System.clearProperty("maps.base.url");
    }

    @Test
    public void aSalesmanOrdersTwoProductsWithADiscountAndDeliversForCash() {
        CreateOrderFragment2 order = openNewOrder();
        SelectProductFragment picker = openPicker(order);

        // The first product of the first category and brand (5 Gallon Bottle, 12.00), 6 of them,
        // with the "Bulk 10%" discount (10 % off from 5 units).
        click(picker, R.id.discount_icon);
        // The discount icon replaces the picker with the discount list in the content frame.
        DiscountFragment discounts = (DiscountFragment) current();
        RecyclerView list = discounts.getView().findViewById(R.id.recyclerView);
        // Waits for both discounts to load, then lays the list out, because
        // findViewHolderForAdapterPosition returns null until rows are bound.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // Applying the first discount returns to the picker, so the picker is looked up again from
        // the frame below rather than reused.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_apply_promotion).performClick();
        idleFor(100);
        picker = (SelectProductFragment) current();
        setQuantity(picker, 6);
        click(picker, R.id.sp_add_item);

        // The second product comes by the bar code the scanner hands back (Hand Pump, 25.00).
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        click(picker, R.id.cameraImg);
        // Takes the intent main started for a result and answers that same intent, so the reply
        // matches the pending request and delivers the scanned code as "scanned_data".
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanned_data", "6290001000035"));
        idleFor(300);
        setQuantity(picker, 5);
        click(picker, R.id.sp_add_item);
        click(picker, R.id.sp_add_final_items);

        // 6 x 12.00 less 10 % plus 5 x 25.00: the discount stays with the bottles.
        order = (CreateOrderFragment2) current();
        // Before saving, the total has no tax: 6 × 12.00 = 72.00, less 10 % = 64.80, plus 5 ×
        // 25.00 = 125.00, gives 189.80.
        assertEquals("AED 189.80", text(order, R.id.co_total));

        click(order, R.id.co_save);
        // A final copy is needed because order was reassigned above, so the lambdas below could
        // not capture it.
        CreateOrderFragment2 saved = order;
        // The save button is disabled once the server has accepted the order, which marks the save
        // as done.
        waitFor(() -> !saved.getView().findViewById(R.id.co_save).isEnabled());
        idleFor(300);
        // The server's total: the discount on the bottles only (it lists products 1 and 2), plus 5 % tax.
        assertEquals("199.65", text(order, R.id.txt_total_with_taxs));
        ((EditText) order.getView().findViewById(R.id.et_received_amount)).setText("199.65");
        click(order, R.id.co_confirmed);
        // The print button turns on only after the delivery is confirmed.
        waitFor(() -> saved.getView().findViewById(R.id.co_print).isEnabled());

        long orderId = Long.parseLong(text(order, R.id.co_order_number));
        // A one-element array lets the callback publish its response; waitFor polls until the slot
        // is filled.
        CustomerItemResponse[] history = new CustomerItemResponse[1];
        new RestClient(main).fetchCustomerHistoryOrderItems(0L, (response, success, message) -> history[0] = response);
        waitFor(() -> history[0] != null);
        InvoicesTransaction invoice = history[0].getInvoicesTransactions().get(0);
        assertEquals(orderId, (long) invoice.getOrderid());
        assertEquals(199.65, invoice.getAmountAfterTax(), 0.001);
        // Also checks the local store: the first order of customer 1 now has status id 3.
        assertEquals(3, new LocalRepository().getCustomerOrders(1).get(0).getStatus().getId());
    }

    @Test
    public void aCouponBookIsAddedToTheOrderOnlyOnce() {
        CreateOrderFragment2 order = openNewOrder();
        RecyclerView books = order.getView().findViewById(R.id.co_books_list);
        click(order, R.id.btn_add_book);
        // Waits for an adapter with two rows, since the list has no adapter until the first book
        // arrives.
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);
        click(order, R.id.btn_add_book);
        // Adding the same book again only shows this toast; the row count below stays at 2.
        waitFor(() -> order.getString(R.string.book_already_added).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, books.getAdapter().getItemCount());
    }

    @Test
    public void aCashDeliveryBelowTheTotalIsRefusedWithTheServersMessage() {
        // The saved order totals 12.00 × 1.05 = 12.60, so a received amount of 5 is below it.
        CreateOrderFragment2 order = saveNewOrder();
        ((EditText) order.getView().findViewById(R.id.et_received_amount)).setText("5");
        click(order, R.id.co_confirmed);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("below the order total"));
        // The toast shows the server's message with its JSON quotes kept, so the expected text
        // includes the quote characters.
        assertEquals("\"Received amount 5.00 is below the order total 12.60\"", ShadowToast.getTextOfLatestToast());
        // A refused delivery leaves printing off.
        assertFalse(order.getView().findViewById(R.id.co_print).isEnabled());
    }

    @Test
    public void theCustomerMapShowsTheCustomerAndTheServersRoute() {
        MapView mapView = openMap(openNewOrder());
        GoogleMap map = mapView.getMap();
        // Marker 0 is the van at the location fix from openMap and marker 1 is the customer.
        Marker destination = map.getMarkers().get(1);
        assertEquals(25.2048, destination.getPosition().latitude, 1e-6);
        assertEquals(55.2708, destination.getPosition().longitude, 1e-6);
        assertTrue(map.getPolylines().get(0).getPoints().size() >= 2);
        assertEquals("Sara Demo", text(infoWindow(mapView, destination), R.id.cm_customer_name));
        // A tap on the van's marker beside the shown window shows the van's window.
        idleFor(100);
        // Projects the van marker to screen pixels and sends a down and then an up at that point,
        // a tap the map hands to the marker.
        Point van = map.getProjection().toScreenLocation(map.getMarkers().get(0).getPosition());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, van.x, van.y, 0));
        // The last child of the MapView is the window now shown, and its text is the van marker's
        // title.
        assertEquals(map.getMarkers().get(0).getTitle(), ((TextView) mapView.getChildAt(mapView.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void theCustomerDetailsListTheCustomersOrdersFromTheServer() {
        MapView mapView = openMap(saveNewOrder());
        // Tapping the customer's window opens the customer details fragment.
        infoWindow(mapView, mapView.getMap().getMarkers().get(1)).performClick();
        idleFor(300);
        CustomerDetailFragment2 details = (CustomerDetailFragment2) current();
        assertEquals("Sara Demo", text(details.getView(), R.id.customer_name));
        RecyclerView orders = details.getView().findViewById(R.id.cd_order_list);
        // One order, the one saveNewOrder just saved.
        assertEquals(1, orders.getAdapter().getItemCount());
        layout(orders);
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sara Demo", text(row, R.id.customer_name_value));
        String orderNumber = text(row, R.id.order_no_value);

        // The order's arrow opens it again on the order screen.
        row.findViewById(R.id.arrow_icon).performClick();
        idleFor(300);
        // The order screen shows the same order number as the row whose arrow was tapped.
        assertEquals(orderNumber, text(current(), R.id.co_order_number));
    }

    @Test
    public void theHistoryListsInvoicesBetweenTwoDatesAndTheDueAmountIsPaidAndTheAccountClosed() {
        Intent mainIntent = deliverAnOrderPaidInPart();
        CustomerDetailFragment history = openHistory(mainIntent);
        // Order 3 totals 12.60 and the cheque paid 10.00, leaving 2.60; only the number before the
        // first space is compared.
        assertEquals("2.60", text(history, R.id.tv_total_outstanding).split(" ")[0]);
        // From today to tomorrow, so the invoices created today fall inside the range.
        pickDate(history, R.id.fromDateValue, 0);
        pickDate(history, R.id.toDateValue, 1);
        RecyclerView invoices = history.getView().findViewById(R.id.cd_order_list);
        layout(invoices);
        // Three rows; rows 1 and 2 are checked as the delivery and the payment.
        assertEquals(3, invoices.getAdapter().getItemCount());
        assertEquals("Order Delivered", text(invoices.findViewHolderForAdapterPosition(1).itemView, R.id.descTxt));
        assertEquals("Payment Received", text(invoices.findViewHolderForAdapterPosition(2).itemView, R.id.descTxt));

        // Part of the due amount is paid; the account stays open.
        ((EditText) history.getView().findViewById(R.id.et_payment_received)).setText("1.6");
        // Pays 1.6 of the 2.60 due, which leaves 1.00.
        click(history, R.id.btn_pay);
        waitFor(() -> "Payment Received".equals(ShadowToast.getTextOfLatestToast()));

        // Closing needs the rest settled in full.
        CustomerDetailFragment again = openHistory(mainIntent);
        assertEquals("1.00", text(again, R.id.tv_total_outstanding).split(" ")[0]);
        ((EditText) again.getView().findViewById(R.id.et_payment_received)).setText("0.5");
        click(again, R.id.btn_customer_deactivate);
        // Read right after the click with no wait: 0.5 against 1.00 due is refused at once with
        // this toast.
        assertEquals("Outstanding amount must be settled completely", ShadowToast.getTextOfLatestToast());
        ((EditText) again.getView().findViewById(R.id.et_payment_received)).setText("1.0");
        // 1.0 settles the whole 1.00, so this deactivation reaches the server and is accepted.
        click(again, R.id.btn_customer_deactivate);
        waitFor(() -> "Customer Deactivated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The deactivation is also written to the local customer record, whose approval flag drops
        // to 0.
        assertEquals(0, new LocalRepository().getCustomer(1).getIs_approved());
    }

    @Test
    public void anInvoiceOpensInTheWebViewIsPrintedAndBackLeavesIt() {
        CustomerDetailFragment history = openHistory(deliverAnOrderPaidInPart());
        RecyclerView invoices = history.getView().findViewById(R.id.cd_order_list);
        layout(invoices);
        // Row 1 is the delivered order's invoice; its card opens the web view fragment.
        invoices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvInvoice).performClick();
        idleFor(300);
        InvoiceWebFragment invoice = (InvoiceWebFragment) current();
        WebView web = invoice.getView().findViewById(R.id.web_view);
        // The page loaded is invoice 3, the order that deliverAnOrderPaidInPart creates.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/invoices/3"));

        click(invoice, R.id.fab_print);
        // The print button hands exactly one job named "Invoice Document" to the print manager,
        // which PrintService records.
        assertEquals(List.of("Invoice Document"), PrintService.jobs);

        main.onBackPressed();
        idleFor(300);
        // Back leaves the invoice and returns to the History fragment.
        assertTrue(current() instanceof CustomerDetailFragment);
    }

    /** Order 3: one 5 Gallon Bottle (12.60 with tax) delivered with a cheque of 10.00, through the app's client. */
    private Intent deliverAnOrderPaidInPart() {
        // Logs in first for a session, but builds MainActivity only when the caller opens History,
        // after the order exists, so the History screen loads it.
        Intent mainIntent = logIn();
        RestClient client = new RestClient(BaseApplication.getInstance(), new LocalRepository());
        Order[] order = new Order[1];
        // Each client call reports through a callback into a one-element array, and the next step
        // waits for that slot before it uses the result.
        client.createOrder(false, 1, 1, "Villa 4", "25.2", "55.27", (created, success, message) -> order[0] = created);
        waitFor(() -> order[0] != null);
        OrderDTO dto = new OrderDTO();
        dto.setOrderId(order[0].getId());
        // The items are given as raw JSON in the DTO: one unit of product 1.
        dto.setItemsString("[{\"product_id\":1,\"quantity\":1}]");
        Order[] saved = new Order[1];
        client.saveOrder(dto, order[0], (result, success, message) -> saved[0] = result);
        waitFor(() -> saved[0] != null);
        Order[] delivered = new Order[1];
        // Confirms delivery with 10.00 received against the 12.60 total, leaving part of the
        // amount due.
        client.confirmSaveOrder(saved[0].getId(), 10.0, 2, "CHQ-1", "Villa 4", "25.2", "55.27", (result, success, message) -> delivered[0] = result);
        waitFor(() -> delivered[0] != null);
        return mainIntent;
    }

    /** Picks a date the given number of days from today in the field's date picker. */
    private static void pickDate(Fragment fragment, int field, int days) {
        // Clicking the field opens the date picker, which is then found as the latest dialog.
        click(fragment, field);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is the same month numbering updateDate takes, so the
        // value passes straight through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Only the positive button applies the date to the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
    }

    /** From the order's map icon: the map after a location fix and the route reply. */
    private MapView openMap(CreateOrderFragment2 order) {
        click(order, R.id.co_customer_address);
        CustomerMapFragment mapScreen = (CustomerMapFragment) current();
        MapView mapView = mapScreen.getView().findViewById(R.id.mapView);
        Location fix = new Location("gps");
        fix.setLatitude(25.25);
        fix.setLongitude(55.33);
        // The fix is handed to the map screen directly; the wait below covers the route request it
        // starts and the drawing of both markers.
        mapScreen.onLocationChanged(fix);
        waitFor(() -> mapView.getMap().getMarkers().size() == 2);
        return mapView;
    }

    /** The window a tap on the marker shows over the map. */
    private static View infoWindow(MapView mapView, Marker marker) {
        // Shows the window, which becomes the MapView's last child; callers read its views from
        // there.
        marker.showInfoWindow();
        return mapView.getChildAt(mapView.getChildCount() - 1);
    }

    /** Signs in and opens the History screen from the home, there the order button. */
    private CreateOrderFragment2 openNewOrder() {
        // The History screen's order button starts a new order for its customer.
        click(openHistory(logIn()), R.id.btn_customer_order);
        CreateOrderFragment2 order = (CreateOrderFragment2) current();
        // An order number appears only after the server has created the order, so the returned
        // screen is ready to use.
        waitFor(() -> !text(order, R.id.co_order_number).isEmpty());
        return order;
    }

    /** Signs in with the seeded account from the launcher; the intent of the main screen it opens. */
    private static Intent logIn() {
        // Building the splash activity starts the login screen; its intent is captured and used to
        // build LoginActivity.
        Intent intent = shadowOf(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idleFor(300);
        ((EditText) login.findViewById(R.id.email)).setText("sara");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the started intent, which is the main screen
        // the login opens.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        idleFor(500);
        return next[0];
    }

    /** The main screen, there the home's History tile. */
    private CustomerDetailFragment openHistory(Intent mainIntent) {
        // Reassigns main on every call, so each call gives a fresh screen and current() follows
        // the newest activity.
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        idleFor(300);
        main.findViewById(R.id.llHistory).performClick();
        idleFor(500);
        return (CustomerDetailFragment) current();
    }

    /** A new order of one 5 Gallon Bottle (12.00, 12.60 with tax), saved on the server. */
    private CreateOrderFragment2 saveNewOrder() {
        // One unit only: 12.00, or 12.60 with 5 % tax.
        SelectProductFragment picker = openPicker(openNewOrder());
        setQuantity(picker, 1);
        click(picker, R.id.sp_add_item);
        click(picker, R.id.sp_add_final_items);
        CreateOrderFragment2 order = (CreateOrderFragment2) current();
        click(order, R.id.co_save);
        // The save counts as done once the save button turns off.
        waitFor(() -> !order.getView().findViewById(R.id.co_save).isEnabled());
        idleFor(300);
        return order;
    }

    private SelectProductFragment openPicker(CreateOrderFragment2 order) {
        click(order, R.id.co_add_item);
        return (SelectProductFragment) current();
    }

    private void setQuantity(Fragment picker, int quantity) {
        View view = picker.getView().findViewById(R.id.sp_quantity);
        ((EditText) view.findViewWithTag("quantity_view")).setText("0");
        for (int i = 0; i < quantity; i++)
            view.findViewById(R.id.qty_up).performClick();
        // A long idle after the clicks lets the screen finish its quantity update before the
        // caller adds the item.
        idleFor(600);
    }

    private Fragment current() {
        // Whatever fragment now fills the content frame; callers cast it to the screen they
        // expect.
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Each click is followed by 300 ms of idle time, so fragment changes and posted work
        // finish before the next lookup.
        idleFor(300);
    }

    private static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        // Exact sizes give the list room to bind its first rows, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }
}
