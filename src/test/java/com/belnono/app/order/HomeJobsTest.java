/*
 * Checks what MainActivity's home shows after login against a fresh ApiServer: the three promotion
 * pagers and the tiles, the chat tile that follows a company flag, the offline dialog behind the
 * track tile, and the way back to login once the server forgets the session. logInToMain and
 * layOut come from TrackingJobsTest. Company flags are changed on the server before login so the
 * app loads them with the company data.
 */
package com.belnono.app.order;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static com.belnono.app.tracking.TrackingJobsTest.layOut;
import static com.belnono.app.tracking.TrackingJobsTest.logInToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnono.app.BaseApplication;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.stubs.server.ApiServer;
import com.belnono.app.tracking.DeliveryTrackingFragment;

import java.net.URI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home after the seeded login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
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
        // The maps URL property is cleared as well, so no later test reads a value left from this
        // run.
        System.clearProperty("maps.base.url");
    }

    @Test
    public void theHomeShowsTheServersPromotionsInItsThreePagersAndTheTiles() {
        MainActivity main = logInToMain();
        ViewPager top = main.findViewById(R.id.viewpager);
        // The pagers fill once the promotions have loaded, so the test idles and then polls the
        // top pager's page count.
        idleFor(1500);
        waitFor(() -> top.getAdapter().getCount() == 1);
        assertEquals("Summer refill", firstTitle(top));
        assertEquals("Case deal", firstTitle(main.findViewById(R.id.viewpager_two)));
        assertEquals("Pump it", firstTitle(main.findViewById(R.id.viewpager_three)));
        // All six tiles stay visible when the company has chat enabled.
        for (int tile : new int[]{R.id.llPlaceOrder, R.id.llJourneyPlan, R.id.llPayOption, R.id.llHistory, R.id.llPending, R.id.llChat})
            assertEquals(View.VISIBLE, main.findViewById(tile).getVisibility());
    }

    @Test
    public void theChatTileIsHiddenWhenTheCompanyHasNoChat() {
        // Only the chat tile depends on this flag; the place order tile stays visible.
        server.company().addProperty("is_chat_enabled", 0);
        MainActivity main = logInToMain();
        assertEquals(View.GONE, main.findViewById(R.id.llChat).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llPlaceOrder).getVisibility());
    }

    @Test
    public void offlineTheTrackTileShowsTheNetworkDialog() {
        MainActivity main = logInToMain();
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, tapping the track tile only shows the network dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.findViewById(R.id.llJourneyPlan).performClick();
        idleFor(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.wifi_message), shadowOf(dialog).getMessage().toString());
        // The home fragment stays in the content frame, so no tracking screen was opened.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof PromoDashboardFragment);
        assertTrue(!(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof DeliveryTrackingFragment));
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() throws Exception {
        MainActivity main = logInToMain();
        // The server restarts on the same port and no longer knows the session.
        int port = URI.create(System.getProperty("api.base.url")).getPort();
        server.stop();
        server = new ApiServer();
        // The new server has none of the old sessions, so the app's next authenticated call is
        // rejected.
        server.start(port);
        main.findViewById(R.id.llJourneyPlan).performClick();
        // The dialog appears after an asynchronous call, so both its presence and its message are
        // polled.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && main.getString(R.string.session_expired).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // Confirming the dialog finishes the home and starts LoginActivity.
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static String firstTitle(ViewPager pager) {
        // Pager children exist only after layout, so the pager is laid out before its first page's
        // title is read.
        layOut(pager);
        return ((TextView) pager.getChildAt(0).findViewById(R.id.tvImageName)).getText().toString();
    }
}
