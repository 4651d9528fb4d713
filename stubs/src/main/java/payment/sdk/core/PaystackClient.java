package payment.sdk.core;

import android.content.Context;

/**
 * Stand-in for the Paystack SDK entry points this code calls (not served under this name): like the
 * SDK's initialize, it keeps the application context for later charges. No card network is called:
 * a charge answers unpaid unless a test has called setPaid(true).
 */
public class PaystackClient {
    private static Context applicationContext;
    private static boolean paid;

    public interface TransactionCallback {
        void onSuccess(String reference);

        void onError(String error);
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** For tests only: whether the charges that follow are paid. */
    public static void setPaid(boolean chargesPaid) {
        paid = chargesPaid;
    }

    /** Charges the card for the transaction the access code stands for. */
    public static void chargeCard(Context context, String accessCode, TransactionCallback callback) {
        if (paid)
            callback.onSuccess("PSK-" + accessCode);
        else
            callback.onError("Card not charged");
    }
}
