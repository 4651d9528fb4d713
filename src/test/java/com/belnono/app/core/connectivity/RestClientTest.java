/*
 * Runs RestClient against a JDK HttpServer on a free local port, reached through the api.base.url
 * system property. The server's handler records each request's path and access_token header and
 * replies with whatever answer() last set. Each test sets the reply, makes a call whose callback
 * fills result, and then await() pumps the main looper until that callback has run. resetServices
 * is called after the URL or the stored token changes, before the next request.
 */
package com.belnono.app.core.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.belnono.app.BaseApplication;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Customer;
import com.belnono.app.models.dto.ChangePassDTO;
import com.belnono.app.models.dto.LoginDTO;
import com.shawnlin.preferencesmanager.PreferencesManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    private HttpServer server;
    /**
     * Thread-safe lists and volatile fields, because the handler runs on the server's threads
     * while the test thread reads and writes them.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<String> tokens = new CopyOnWriteArrayList<>();
    private volatile int status;
    private volatile String answer;
    /**
     * Set by a callback on the main looper; null means no answer has arrived yet.
     */
    private Object[] result;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back when the base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/v1/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // A missing header becomes the string "null", which the login request is expected to
            // send.
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("access_token")));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("api.base.url", "http://localhost:" + server.getAddress().getPort() + "/api/v1/");
    }

    @After
    public void stopServer() {
        // Stops the server and clears the property so later tests don't reach a server that is
        // gone.
        server.stop(0);
        System.clearProperty("api.base.url");
    }

    @Test
    public void loginStoresTheTokenAndTheNextCallSendsIt() {
        RestClient client = new RestClient(BaseApplication.getInstance());
        client.resetServices();
        answer("{\"success\":true,\"access_token\":\"tok-1\",\"data\":{\"id\":7,\"email\":\"driver@example.com\"}}", 200);
        client.login(new LoginDTO("driver@example.com", "secret"), (data, success, message) -> result = new Object[]{data, success});
        await();
        assertTrue((Boolean) result[1]);
        Customer customer = (Customer) result[0];
        assertEquals("driver@example.com", customer.getEmail());
        assertEquals("tok-1", PreferencesManager.getString("user_token_pref"));
        // The login request itself went out with no token.
        assertEquals("null", tokens.get(0));

        // As LoginActivity does after a login: keep the customer, rebuild the services.
        PreferencesManager.putObject("customer_pref", customer);
        client.resetServices();
        answer("{\"success\":true,\"data\":{}}", 200);
        client.fetchPromotions((data, success, message) -> result = new Object[]{data, success});
        await();
        assertTrue((Boolean) result[1]);
        assertEquals("/api/v1/customer-consumable/getPromotions", paths.get(1));
        // The second request carried the token that the login stored.
        assertEquals("tok-1", tokens.get(1));
    }

    @Test
    public void unauthorisedAnswerEndsTheSession() {
        PreferencesManager.putString("user_token_pref", "tok-1");
        PreferencesManager.putObject("customer_pref", new Customer());
        // An activity context, so the client has a window to show the session dialog in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RestClient client = new RestClient(activity);
        client.resetServices();
        answer("{\"success\":false}", 401);
        client.changePassword(new ChangePassDTO(), (data, success, message) -> result = new Object[]{data, success});
        await();
        assertFalse((Boolean) result[1]);
        assertEquals("tok-1", tokens.get(0));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.session_expired), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button click queued on the main looper before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The stored token was cleared to an empty string, and the login screen was started.
        assertEquals("", PreferencesManager.getString("user_token_pref"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void answer(String body, int code) {
        answer = body;
        status = code;
        // Clears the last result so await() waits for this call's answer instead of returning on
        // the previous one.
        result = null;
    }

    /** Runs the main looper until the callback, which Retrofit posts there, has arrived. */
    private void await() {
        long end = System.currentTimeMillis() + 10000;
        // Gives up after ten seconds; yielding lets the server's thread run between looper passes.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer", result != null);
    }
}
