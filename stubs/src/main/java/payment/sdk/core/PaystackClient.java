package payment.sdk.core;

import android.content.Context;

/**
 * Stand-in for the Paystack SDK entry point this code calls (not served under this name): like the
 * SDK's initialize, it keeps the application context for later charges. Nothing here charges cards.
 */
public class PaystackClient {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
