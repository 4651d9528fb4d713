/*
 * Checks that LocalRepository stores customers, companies and orders and hands back detached
 * copies, so edits made to a returned object never reach the store. Each test starts from the
 * state left by clearCustomerOrders in open() and ends with close(). The order tests check how
 * local ids are given out, and how a synced server copy is merged with the local record by its
 * server id.
 */
package com.belnono.app.core.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Sort;

@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {
    private final Gson gson = new Gson();
    private LocalRepository repository;

    @Before
    public void open() {
        repository = new LocalRepository();
        // Runs before every test so orders left by an earlier test don't change the counts
        // asserted below.
        repository.clearCustomerOrders();
    }

    @After
    public void close() {
        repository.close();
    }

    @Test
    public void customerIsReadBackAsADetachedCopy() {
        // Gson builds the customer from JSON the way a server reply would arrive.
        repository.saveCustomer(gson.fromJson("{\"id\":42,\"name\":\"Corner Cafe\"}", Customer.class));

        Customer copy = repository.getCustomer(42);
        copy.setName("Changed");

        // Still the saved name, so getCustomer returned a copy and the change to it did not write
        // through.
        assertEquals("Corner Cafe", repository.getCustomer(42).getName());
        assertNull(repository.getCustomer(43));
    }

    @Test
    public void companyKeepsItsGateways() {
        repository.saveCompany(gson.fromJson("{\"id\":3,\"fullName\":\"Water Co\",\"gateways\":"
                + "[{\"gateway_name\":\"paytabs\"},{\"gateway_name\":\"paypal\"}]}", Company.class));

        Company company = repository.getCompanies().get(0);
        // Clearing the returned list must leave the stored gateways alone; the reads below fetch
        // fresh copies to prove it.
        company.getGateway().clear();

        assertEquals(1, repository.getCompanies().size());
        assertEquals("Water Co", repository.getCompanies().get(0).getFullName());
        assertEquals(2, repository.getCompanies().get(0).getGateway().size());
        // Saving a company is expected to make its id, 3, the current branch.
        assertEquals(3, repository.getCurrentBranch());
    }

    @Test
    public void orderItemsGetTheirOwnLocalIds() {
        Order order = new Order();
        order.setSynced(false);
        order.getOrderItems().add(new OrderItem(5, null));
        order.getOrderItems().add(new OrderItem(7, null));
        // saveOrder gives the order its local mId, which the reads below use as the key.
        repository.saveOrder(order);

        Order stored = repository.getOrder(order.getmId());
        stored.getOrderItems().get(0).setQuantity(9);

        Order again = repository.getOrder(order.getmId());
        assertEquals(2, again.getOrderItems().size());
        // Each item got a local id of its own.
        assertNotEquals(again.getOrderItems().get(0).getmId(), again.getOrderItems().get(1).getmId());
        // Still 5: the quantity set on the earlier copy was not stored.
        assertEquals(5, again.getOrderItems().get(0).getQuantity());
        assertEquals(1, repository.getOrdersSorted(Sort.ASCENDING).size());
    }

    @Test
    public void serverCopyReplacesTheLocalOrder() {
        Order local = new Order();
        local.setSynced(false);
        local.setId(11);
        repository.saveOrder(local);

        Order server = gson.fromJson("{\"id\":11}", Order.class);
        server.setSynced(true);
        repository.saveOrder(server);

        // The server copy carries only id 11, yet it replaced the local record under the same mId,
        // so no second order was made.
        assertEquals(local.getmId(), repository.getOrder(11).getmId());
        // The list is empty once the only order is marked synced, so it is expected to hold
        // unsynced orders only.
        assertTrue(repository.getOrdersSorted(Sort.ASCENDING).isEmpty());
    }
}
