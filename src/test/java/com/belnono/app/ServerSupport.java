/*
 * waitFor polls its condition through idleFor, which sleeps in real time so replies from other
 * threads can land and then runs what is queued on the main looper.
 */
package com.belnono.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnono.app.core.connectivity.RestClient;

import java.util.function.BooleanSupplier;

/** Points the app at a server on this machine and runs the main looper while replies arrive. */
public final class ServerSupport {
    private ServerSupport() {
    }

    public static void useApi(String baseUrl) {
        System.setProperty("api.base.url", baseUrl);
        // the route requests (google-maps-services) go to the same server
        System.setProperty("maps.base.url", baseUrl);
        // Runs after both properties are set, so it must stay last.
        new RestClient(BaseApplication.getInstance()).resetServices();
    }

    public static void waitFor(BooleanSupplier done) {
        // Deadline of ten seconds from the call, checked every 20 ms between idles.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("timed out");
            idleFor(20);
        }
    }

    public static void idleFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
