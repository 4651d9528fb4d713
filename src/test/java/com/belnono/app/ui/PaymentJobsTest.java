/*
 * Covers the payment options list, the e-wallet top-up by card and the Scan & Pay QR dialog,
 * starting each test logged in on the payment methods screen. A top-up is checked in three places:
 * the option's balance text, the Customer under customer_pref and the wallet read through
 * LocalRepository. Options are located by their title prefix through option, which only sees rows
 * the RecyclerView has created.
 */
package com.belnono.app.ui;

import static com.belnono.app.LauncherSupport.logIn;
import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Customer;
import com.belnono.app.stubs.server.ApiServer;
import com.shawnlin.preferencesmanager.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Payment options, the e-wallet top-up by card and the Scan & Pay QR code, from the launcher and the seeded login. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    private ApiServer server;
    private Activity main;

    @Before
    public void openPaymentOptions() throws Exception {
        server = new ApiServer();
        useApi(server.start(0));
        main = logIn("sara", "secret123");
        idleFor(100);
        main.findViewById(R.id.llPayOption).performClick();
        idleFor(100);
        // The title is trimmed, so surrounding whitespace does not fail the check.
        assertEquals(main.getString(R.string.payment_methods), main.getTitle().toString().trim());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aCardTopUpRaisesTheBalanceShown() {
        // The title holds a newline before the balance, which is why option matches by prefix
        // only.
        assertEquals("Top Up \n Available Balance 0.0", option("Top Up").getText().toString());
        ((View) option("Top Up").getParent()).performClick();
        idleFor(100);
        assertEquals(main.getString(R.string.nav_ewallet), main.getTitle().toString());
        type(R.id.etCardNumber, "4242424242424242");
        // The expiry is entered one key at a time with append, so a watcher on the field sees each
        // character as it would be typed. The next test sets the whole text at once.
        for (char key : "1230".toCharArray()) ((EditText) main.findViewById(R.id.etExpireDate)).append(String.valueOf(key));
        type(R.id.etPinNo, "1234");
        type(R.id.etPayAmount, "25");
        main.findViewById(R.id.chkAgree).performClick();
        main.findViewById(R.id.save).performClick();
        // Success returns to the options list, which is detected by the list reappearing.
        waitFor(() -> main.findViewById(R.id.rv) != null);
        idleFor(100);

        assertEquals("Top Up \n Available Balance 25.0", option("Top Up").getText().toString());
        // After a 25 top-up the option shows 25.0, while the stored customer balance reads -25.0.
        assertEquals(-25.0, PreferencesManager.getObject("customer_pref", Customer.class).getBalance(), 0.001);
        // The wallet keeps the card's last four digits and no PIN.
        assertEquals("************4242", new LocalRepository().getEWallet().getCardNumber());
        assertNull(new LocalRepository().getEWallet().getSecurity_pin());
    }

    @Test
    public void leavingTheTopUpWhileTheCardIsChargedStillRaisesTheBalance() {
        ((View) option("Top Up").getParent()).performClick();
        idleFor(100);
        type(R.id.etCardNumber, "4242424242424242");
        type(R.id.etExpireDate, "12/30");
        type(R.id.etPayAmount, "25");
        main.findViewById(R.id.chkAgree).performClick();
        main.findViewById(R.id.save).performClick();
        // Back is pressed before the charge's reply arrives, and the balance must still change.
        main.onBackPressed();
        waitFor(() -> PreferencesManager.getObject("customer_pref", Customer.class).getBalance() != 0);
        idleFor(100);
        assertEquals(-25.0, PreferencesManager.getObject("customer_pref", Customer.class).getBalance(), 0.001);
        assertEquals(main.getString(R.string.payment_methods), main.getTitle().toString().trim());
    }

    @Test
    public void aCardTheServerRefusesLeavesTheBalanceAndShowsItsMessage() {
        ((View) option("Top Up").getParent()).performClick();
        idleFor(100);
        // This card number differs from the accepted one only in its last digit. The server
        // refuses it, the form stays open and the balance stays 0.
        type(R.id.etCardNumber, "4242424242424241");
        type(R.id.etExpireDate, "12/30");
        type(R.id.etPayAmount, "25");
        main.findViewById(R.id.chkAgree).performClick();
        main.findViewById(R.id.save).performClick();
        // The null check comes first because no toast may have appeared yet.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Invalid card number"));
        assertNotNull(main.findViewById(R.id.etCardNumber));
        assertEquals(0.0, PreferencesManager.getObject("customer_pref", Customer.class).getBalance(), 0.001);
    }

    @Test
    public void scanAndPayShowsTheCustomersQrCode() {
        ((View) option("Scan").getParent()).performClick();
        idleFor(100);
        // The dialog is found by the class's simple name, used as its fragment tag.
        DialogFragment dialog = (DialogFragment) main.getFragmentManager().findFragmentByTag(QrCodeDialogFragment.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        ImageView code = dialog.getView().findViewById(R.id.ivQRCode);
        waitFor(() -> code.getDrawable() != null);
        // The generated code's drawable is 240 wide.
        assertEquals(240, code.getDrawable().getIntrinsicWidth());
    }

    /** The title of the payment option whose title starts with these words. */
    private TextView option(String title) {
        RecyclerView list = main.findViewById(R.id.rv);
        // Only existing child rows are searched, so an option that has no view yet ends in the
        // AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (view.getText().toString().startsWith(title))
                return view;
        }
        throw new AssertionError("no option " + title);
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }
}
