/*
 * Drives the order screens end to end in Robolectric against an ApiServer started on a free port,
 * then reads the resulting orders back from that server through RestClient. Every test first calls
 * logIn, which goes from the splash screen through the login form into MainActivity and records
 * how many pending orders the customer already has. The helpers then tap the home tile, step
 * product quantities, pick a payment option and press place order. placedOrder and pendingOrders
 * check the outcome by fetching the customer's pending orders and comparing the count with the
 * seeded one. Prices in the assertions come from the server's product data.
 */
package com.belnono.app.order;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static com.belnono.app.tracking.TrackingJobsTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnono.app.BaseApplication;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Order;
import com.belnono.app.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Sort;

import payment.sdk.core.PaystackClient;

/** Placing orders through the order screens, from the launcher and the seeded login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CheckoutJobsTest {
    private ApiServer server;
    private MainActivity main;
    /**
     * Pending orders the server held right after login; placedOrder expects exactly one more than
     * this.
     */
    private int seeded;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        // Port 0 lets the operating system pick a free port, so parallel or repeated runs do not
        // collide.
        useApi(server.start(0));
    }

    @After
    public void stopServer() {
        // The paid flag is static, so it is reset here to keep an approved card from carrying into
        // the next test.
        PaystackClient.setPaid(false);
        server.stop();
        // Clearing the property means no later test reaches this run's stopped server by accident.
        System.clearProperty("api.base.url");
    }

    @Test
    public void aProductOrderWithTwoProductsIsPricedAndListedByTheServer() {
        logIn();
        placeOrderTile();
        placeOrder();
        // With nothing in the cart, the order is refused locally before any payment check.
        assertEquals(main.getString(R.string.error_no_items), ShadowToast.getTextOfLatestToast());
        // The carousels narrow the products: HomeLine has the pump only, and no water
        Gallery categories = main.findViewById(R.id.cf_categories), brands = main.findViewById(R.id.cf_brands);
        // Each click filters the list, and rows() idles before counting. Brand 1 leaves one
        // product, category 0 on top of it leaves none, and brand 0 brings back two.
        brands.performItemClick(null, 1, 1);
        assertEquals(1, rows());
        categories.performItemClick(null, 0, 0);
        assertEquals(0, rows());
        brands.performItemClick(null, 0, 0);
        assertEquals(2, rows());
        // Two of the first product and one of the second, the two rows shown under brand 0.
        tapUp(0, 2);
        tapUp(1, 1);
        // 2 x 12.00 + 1 x 18.50, the server's prices
        assertEquals("AED 42.50", text(R.id.tv_total));
        placeOrder();
        // The cart is now valid, so the missing payment method is the next thing refused.
        assertEquals(main.getString(R.string.error_no_payment), ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.rb_cash).performClick();
        placeOrder();
        // The order is sent asynchronously, so the test polls for the success toast instead of
        // asserting at once.
        waitFor(() -> main.getString(R.string.order_placed).equals(ShadowToast.getTextOfLatestToast()));

        Order order = placedOrder();
        assertEquals(2, order.getOrderItems().size());
        // Matches the on-screen total: 2 × 12.00 + 18.50 = 42.50.
        assertEquals(42.5, order.getTotalPrice(), 0.001);
    }

    @Test
    public void aCardPaymentIsApprovedOnlyOnceTheCardIsCharged() {
        logIn();
        placeOrderTile();
        tapUp(0, 1);
        main.findViewById(R.id.rb_card).performClick();
        placeOrder();
        // With the paid flag false the charge fails, yet the order still reaches the server with
        // nothing received.
        waitFor(() -> main.getString(R.string.payment_failed).equals(ShadowToast.getTextOfLatestToast()));
        // placedOrder still sees exactly seeded + 1 orders here, because only the failed order
        // exists so far.
        assertEquals(0.0, placedOrder().getReceivedPayment(), 0.001);

        // From here the card charge succeeds, and a second order is placed.
        PaystackClient.setPaid(true);
        placeOrderTile();
        tapUp(0, 1);
        main.findViewById(R.id.rb_card).performClick();
        placeOrder();
        waitFor(() -> main.getString(R.string.order_paid).equals(ShadowToast.getTextOfLatestToast()));
        // Two orders now exist, so placedOrder's seeded + 1 check would fail. The newest order is
        // taken as the one with the highest id.
        Order paid = pendingOrders().stream().max((a, b) -> Long.compare(a.getId(), b.getId())).get();
        // 12.00 and 5% tax
        assertEquals(12.6, paid.getReceivedPayment(), 0.001);
    }

    @Test
    public void aPromotionOpensTheOrderForItsProductAtThePromotionPrice() {
        logIn();
        // The top pager's promotion: "Summer refill", the 5 gallon bottle at 10.00
        ViewPager top = main.findViewById(R.id.viewpager);
        // The promotions arrive from the server after login, so the test waits for the adapter to
        // hold its single page before laying it out.
        waitFor(() -> top.getAdapter() != null && top.getAdapter().getCount() == 1);
        // layOut gives the pager its child views; without it getChildAt(0) would have nothing to
        // click.
        layOut(top);
        top.getChildAt(0).performClick();
        idleFor(100);
        // Tapping the promotion swaps the content frame to the order screen for that product.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof CreateOrderFragment);
        RecyclerView list = main.findViewById(R.id.rv_product_list);
        assertEquals("AED 10.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_product_promo_price)).getText().toString());
        tapUp(0, 3);
        // The promotion price is used, not the list price: 3 × 10.00 = 30.00.
        assertEquals("AED 30.00", text(R.id.tv_total));
        main.findViewById(R.id.rb_cash).performClick();
        placeOrder();
        waitFor(() -> main.getString(R.string.order_placed).equals(ShadowToast.getTextOfLatestToast()));

        Order order = placedOrder();
        // Product id 1 is the promoted product, which confirms the order line kept the product the
        // promotion opened.
        assertEquals(1, order.getOrderItems().get(0).getProduct().getId());
        assertEquals(30.0, order.getTotalPrice(), 0.001);
    }

    @Test
    public void aCourierOrderIsPricedByTheWeightToPickUpAndNeedsTheReceiver() {
        // These two company flags are set before login, so the app reads a courier company when it
        // loads the company data.
        server.company().addProperty("isCourier", 1);
        server.company().addProperty("isWtVolRequired", 1);
        logIn();
        placeOrderTile();
        // A courier company without camera measuring
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof CheckoutFragment2);
        type(R.id.et_receiver_name, "Ali");
        type(R.id.et_receiver_address, "Shop 3 | Market Road");
        RecyclerView list = main.findViewById(R.id.rv_product_list);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edweight)).setText("3");
        tapUp(0, 1);
        // 12.00 a kg
        assertEquals("AED 36.00", text(R.id.tv_total));
        main.findViewById(R.id.rb_cod).performClick();
        placeOrder();
        // The receiver phone was left empty, so the form flags that field and does not send the
        // order.
        assertEquals(main.getString(R.string.error_field_required), ((EditText) main.findViewById(R.id.et_receiver_phone)).getError().toString());
        idleFor(200);
        // After a short idle the server still holds only the seeded orders, which shows no request
        // went out.
        assertEquals(seeded, pendingOrders().size());

        type(R.id.et_receiver_phone, "0501112233");
        placeOrder();
        waitFor(() -> main.getString(R.string.order_placed).equals(ShadowToast.getTextOfLatestToast()));
        Order order = placedOrder();
        assertEquals(36.0, order.getTotalPrice(), 0.001);
        // The address keeps its "|" character unchanged through the round trip to the server.
        assertEquals("Shop 3 | Market Road", order.getReceiver_address());
    }

    @Test
    public void anOrderPlacedOfflineIsUploadedByTheNextSync() {
        logIn();
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored for the sync step.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Without an active network the app takes its offline path and stores the order locally.
        shadowOf(cm).setActiveNetworkInfo(null);
        placeOrderTile();
        // Two of the second product, 2 × 18.50 = 37.00, which is checked after the upload.
        tapUp(1, 2);
        main.findViewById(R.id.rb_cod).performClick();
        placeOrder();
        assertEquals(main.getString(R.string.order_placed_offline), ShadowToast.getTextOfLatestToast());
        LocalRepository store = new LocalRepository();
        // The order sits in the local store because nothing could be sent.
        assertEquals(1, store.getOrdersSorted(Sort.ASCENDING).size());

        shadowOf(cm).setActiveNetworkInfo(network);
        BaseApplication.getInstance().syncData();
        // The sync runs asynchronously, and an empty local store shows the offline order was
        // uploaded and removed.
        waitFor(() -> store.getOrdersSorted(Sort.ASCENDING).isEmpty());
        assertEquals(37.0, placedOrder().getTotalPrice(), 0.001);
    }

    private void logIn() {
        // The splash screen starts the login activity, and that same intent is passed on so the
        // login runs as it would from the launcher.
        Intent intent = shadowOf(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("sara");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // A one-slot array lets the polling lambda hand back the captured intent, since lambdas
        // can only capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        // MainActivity is built only after login has stored products and companies locally,
        // because the order screens read them from there.
        waitFor(() -> !new LocalRepository().getAllProducts().isEmpty() && !new LocalRepository().getCompanies().isEmpty());
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Taken before any test step, so later counts show only the orders this test placed.
        seeded = pendingOrders().size();
    }

    private void placeOrder() {
        main.findViewById(R.id.btn_place_order).performClick();
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** The home's "Place order" tile. */
    private void placeOrderTile() {
        main.findViewById(R.id.llPlaceOrder).performClick();
        // Gives the fragment switch time to finish before the product list is looked up.
        idleFor(100);
    }

    /**
     * Presses the row's quantity-up button once per unit. The row must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private void tapUp(int row, int times) {
        RecyclerView list = main.findViewById(R.id.rv_product_list);
        for (int i = 0; i < times; i++)
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.qty_up).performClick();
    }

    private int rows() {
        RecyclerView list = main.findViewById(R.id.rv_product_list);
        // Filtering after a carousel click is posted, so the count is read only after an idle.
        idleFor(50);
        return list.getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The one order placed in the test, as the server lists it under the customer. */
    private Order placedOrder() {
        // Server order is not relied on; the newest order is found by the highest id.
        List<Order> orders = pendingOrders();
        assertEquals(seeded + 1, orders.size());
        Order newest = orders.get(0);
        for (Order order : orders)
            if (order.getId() > newest.getId())
                newest = order;
        return newest;
    }

    private List<Order> pendingOrders() {
        List<Order> orders = new ArrayList<>();
        boolean[] done = new boolean[1];
        // The fetch answers through a callback. A null list adds nothing, so a failed fetch shows
        // up as a count mismatch in the caller.
        new RestClient(main).fetchPendingOrders((list, success, message) -> {
            if (list != null)
                orders.addAll(list);
            done[0] = true;
        });
        // Blocks until the callback has run, so the returned list is complete.
        waitFor(() -> done[0]);
        return orders;
    }
}
