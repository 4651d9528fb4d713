/*
 * Runs the app's sync jobs against a local ApiServer with an empty Realm and a signed-in customer.
 * logIn wipes Realm, clears the stored last prerequisite run and the stored customer orders, signs
 * in through RestClient and stores the customer as the login screen does. It then resets the
 * client's services and runs BaseApplication.syncData, waiting until products are stored. The
 * tests then check that reference data is cached, that an order saved offline is uploaded, and
 * that the loadout is stored; callback turns sync errors into test failures.
 */
package com.belnono.app.sync.task;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belnono.app.BaseApplication;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.listeners.SyncCallback;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.Product;
import com.belnono.app.models.dto.LoginDTO;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.enums.SyncModuleType;
import com.belnono.app.stubs.server.ApiServer;
import com.google.gson.Gson;
import com.shawnlin.preferencesmanager.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

/** The sync jobs against the stand-in server, as BaseApplication.syncData runs them after login. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    private ApiServer server;
    /**
     * One repository per test; stopServer closes it.
     */
    private LocalRepository store;
    private RestClient client;

    @Before
    public void logIn() throws Exception {
        server = new ApiServer();
        useApi(server.start(0));
        Realm realm = Realm.getDefaultInstance();
        // Deleting all data inside a transaction starts every test with an empty Realm, so nothing
        // is left from an earlier test.
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        // Without a stored last run time, the first sync always downloads the reference data.
        PreferencesManager.remove("last_pre_req_time");
        store = new LocalRepository();
        store.clearCustomerOrders();
        client = new RestClient(BaseApplication.getInstance(), store);
        Customer[] customer = new Customer[1];
        client.login(new LoginDTO("sara", "secret123"), (result, success, message) -> customer[0] = result);
        waitFor(() -> customer[0] != null);
        // What LoginActivity does with the answer
        PreferencesManager.putObject("customer_pref", customer[0]);
        client.resetServices();
        BaseApplication.getInstance().syncData();
        // Products arriving shows the first sync has run.
        waitFor(() -> !store.getAllProducts().isEmpty());
    }

    @After
    public void stopServer() {
        store.close();
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void theReferenceDataIsStoredAndNotDownloadedAgainWithinHalfAnHour() {
        BaseApplication.getInstance().syncData();
        waitFor(() -> !store.getAllProducts().isEmpty() && !store.getCountries().isEmpty());
        assertFalse(store.getCompanies().isEmpty());
        assertFalse(store.getCategories().isEmpty());
        assertFalse(store.getBrands().isEmpty());

        // Categories are cleared before the task runs so the check below can show whether it
        // downloaded them again.
        store.clearCategories();
        List<SyncModuleType> synced = new ArrayList<>();
        new PreRequisiteSyncTask(client, store, callback(synced)).execute();
        idleFor(500);
        // The task still reports Pre_Requisite as synced, while the empty categories show it
        // fetched nothing this soon after the last run.
        assertEquals(List.of(SyncModuleType.Pre_Requisite), synced);
        assertTrue(store.getCategories().isEmpty());
    }

    @Test
    public void anOrderSavedOfflineIsUploadedByTheNextSync() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline part.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the order is kept in the local store; the count of 1 below shows
        // it.
        shadowOf(cm).setActiveNetworkInfo(null);
        Order[] order = new Order[1];
        // order[0] is read right after this call with no wait, so offline the callback must have
        // run before createOrder returns.
        client.createOrder(false, 0, 1, "Villa 4", "25.2", "55.27", (created, success, message) -> order[0] = created);
        Product product = new Gson().fromJson("{\"id\":1,\"inStock\":5}", Product.class);
        // The item is built locally from a product parsed from JSON, with only an id and a stock
        // count.
        order[0].getOrderItems().add(new OrderItem(2, product));
        OrderDTO dto = new OrderDTO();
        dto.setItemsString("[{\"product_id\":1,\"quantity\":2}]");
        order[0].setPayment_type(1);
        client.saveOrder(dto, order[0], (saved, success, message) -> order[0] = saved);
        assertEquals(1, store.getOrdersSorted(Sort.ASCENDING).size());

        shadowOf(cm).setActiveNetworkInfo(network);
        BaseApplication.getInstance().syncData();
        // The local list empties once the sync has uploaded the stored order.
        waitFor(() -> store.getOrdersSorted(Sort.ASCENDING).isEmpty());

        List<Order> listed = new ArrayList<>();
        client.fetchPendingOrders((orders, success, message) -> listed.addAll(orders));
        waitFor(() -> !listed.isEmpty());
        // The seeded orders come first, the uploaded one last.
        Order uploaded = listed.get(listed.size() - 1);
        assertEquals("Villa 4", uploaded.getAddress());
        // 24.0 is two units of product 1 at 12.00 each.
        assertEquals(24.0, uploaded.getTotalPrice(), 0.001);
    }

    @Test
    public void theLoadoutIsFetchedAndStored() {
        Loadout[] shown = new Loadout[1];
        // The first call has no callbacks and only fills the store; the wait is for the stored
        // loadout.
        client.fetchLoadout(null, null);
        waitFor(() -> store.getLoadout() != null);
        // Asserted with no wait, so this second call must deliver its result before it returns.
        client.fetchLoadout((loadout, success, message) -> shown[0] = loadout, null);
        assertEquals(shown[0].getId(), store.getLatestLoadoutId());
        assertFalse(shown[0].getAssets().isEmpty());
    }

    /**
     * Fails the test on any sync or network error; otherwise it records each module reported as
     * synced, in order.
     */
    private static SyncCallback callback(List<SyncModuleType> synced) {
        return new SyncCallback() {
            @Override
            public void onSyncError(String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onNetworkError() {
                throw new AssertionError("network error");
            }

            @Override
            public void onModuleSynced(SyncModuleType moduleType) {
                synced.add(moduleType);
            }
        };
    }
}
