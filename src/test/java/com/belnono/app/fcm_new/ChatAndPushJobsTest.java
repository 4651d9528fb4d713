/*
 * Drives chat and push notifications end to end: each test starts an ApiServer on a free port,
 * points the app at it with useApi, and signs in through LauncherSupport. The chat tests open
 * ChatFragment from the home tile, send text or an image, and read the rows through texts(), which
 * forces each row to be laid out. The push tests build the messaging service the manifest
 * registers and feed it RemoteMessage objects made by message(). They then follow a posted
 * notification's action through SplashScreenActivity to the fragment MainActivity shows.
 */
package com.belnono.app.fcm_new;

import static com.belnono.app.ServerSupport.idleFor;
import static com.belnono.app.ServerSupport.useApi;
import static com.belnono.app.ServerSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.BaseApplication;
import com.belnono.app.LauncherSupport;
import com.belnono.app.activities.LoginActivity;
import com.belnono.app.activities.MainActivity;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.chat.Chat;
import com.belnono.app.order.ChatFragment;
import com.belnono.app.stubs.server.ApiServer;
import com.belnono.app.tracking.DeliveryTrackingFragment;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shawnlin.preferencesmanager.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Chat and push notifications, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndPushJobsTest {
    private ApiServer server;
    private String api;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        // start(0) picks a free port and returns the API base URL, which the token test also uses
        // to build its preReqdata URL.
        useApi(api = server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the URL so a later test doesn't reach a stopped server.
        System.clearProperty("api.base.url");
    }

    @Test
    public void aTypedMessageReachesTheServerAndShowsAfterTheRoomsMessages() {
        RecyclerView list = openChat(LauncherSupport.logIn("sara", "secret123"));
        // The server's room begins with two messages; waiting on the count covers the fetch.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list's parent is the chat layout, which also holds the room name, the input and the
        // buttons.
        View chat = (View) list.getParent();
        assertEquals("Support", ((TextView) chat.findViewById(R.id.txt_room_name)).getText().toString());

        ((EditText) chat.findViewById(R.id.edit_message)).setText("Please ring the bell");
        chat.findViewById(R.id.btn_send).performClick();
        // A third row appears only once the sent message has gone through.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Hello, is my order on its way?", "Yes, the driver left the depot.", "Please ring the bell"),
                texts(list, R.id.show_message));
        // The server names the sender; the customer's messages sit on the right, the company's on the left.
        assertTrue(texts(list, R.id.txt_name).get(2).startsWith("Sara Demo | "));
        assertEquals(List.of(1, 0, 1), List.of(list.getAdapter().getItemViewType(0),
                list.getAdapter().getItemViewType(1), list.getAdapter().getItemViewType(2)));
    }

    @Test
    public void aPickedImageIsUploadedAndShowsAsAnImageBubble() throws Exception {
        RecyclerView list = openChat(LauncherSupport.logIn("sara", "secret123"));
        // The list's context is the main activity, which starts the picker and receives its
        // result.
        Activity main = (Activity) list.getContext();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((View) list.getParent()).findViewById(R.id.btn_attach).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file with known bytes, compared byte for byte after the round trip through the
        // server.
        File photo = File.createTempFile("parcel", ".png");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), image);
        // Hands the file's Uri back as the picker's result, as a gallery app would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The image message shows the file's name as its text.
        assertEquals(photo.getName(), texts(list, R.id.show_message).get(2));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_section).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_section).getVisibility());

        List<Chat> stored = new ArrayList<>();
        // Fetches the room again from the server to check what was stored, not just what the list
        // shows.
        new RestClient(main).fetchChatMessages("room-1", (messages, success, message) -> stored.addAll(messages));
        waitFor(() -> !stored.isEmpty());
        assertEquals("image", stored.get(2).type);
        // Downloads the URL the server stored for the image; matching bytes prove the upload kept
        // the file intact.
        assertArrayEquals(image, new OkHttpClient().newCall(new Request.Builder().url(stored.get(2).getCustomData().url).build())
                .execute().body().bytes());
    }

    @Test
    public void aDispatchMessageNotifiesAndItsTrackActionOpensTracking() {
        LauncherSupport.logIn("sara", "secret123");
        FirebaseMessagingService service = messagingService();
        service.onMessageReceived(message("dispatch", "Order 12 dispatched", "Your order is on its way"));
        // Lets the first notification's work run before the second message arrives.
        idleFor(10);
        // A later chat notification must not lend its extras to the dispatch one, nor take its.
        service.onMessageReceived(message("chat_customer", "New message", "Support wrote to you"));

        List<Notification> posted = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(2, posted.size());
        // The order of posted notifications isn't fixed, so the dispatch notification is found by
        // its title.
        boolean dispatchFirst = posted.get(0).extras.getString(Notification.EXTRA_TITLE).equals("Order 12 dispatched");
        Notification dispatch = posted.get(dispatchFirst ? 0 : 1), chat = posted.get(dispatchFirst ? 1 : 0);
        assertEquals("101", dispatch.getChannelId());
        // A dispatch notification carries exactly one action, Track, which leads to the tracking
        // screen.
        assertEquals(1, dispatch.actions.length);
        assertEquals("Track", dispatch.actions[0].title.toString());
        assertTrue(open(dispatch) instanceof DeliveryTrackingFragment);
        assertEquals("Chat", chat.actions[0].title.toString());
        assertTrue(open(chat) instanceof ChatFragment);
    }

    @Test
    public void aMessageWithNoCustomerStoredPostsNothing() {
        // With no stored customer the splash sends the user to login, which shows that no session
        // exists before the message comes in.
        Intent intent = shadowOf(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        messagingService().onMessageReceived(message("dispatch", "Order 12 dispatched", "Your order is on its way"));
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenReachesTheServerAfterLogin() throws Exception {
        // The token arrives before anyone is signed in, so it has to be sent after the login; the
        // flag below turns false once it has been.
        messagingService().onNewToken("device-token-1");
        LauncherSupport.logIn("sara", "secret123");
        waitFor(() -> !PreferencesManager.getBoolean("NEED_TO_UPDATE_FCM_TOKEN"));
        // Reads the customer back from the server with the stored access token to see which token
        // it saved.
        String body = new OkHttpClient().newCall(new Request.Builder().url(api + "customer-consumable/preReqdata")
                .header("access_token", PreferencesManager.getString("user_token_pref")).build()).execute().body().string();
        JsonObject customer = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("customers");
        assertEquals("device-token-1", customer.getAsJsonObject("device_info").get("fcm_token").getAsString());
    }

    /** Opens the chat from the home's Chat tile and returns its message list. */
    private static RecyclerView openChat(Activity main) {
        main.findViewById(R.id.llChat).performClick();
        // Gives the fragment transaction time to run before the fragment is looked up.
        idleFor(100);
        return ((ChatFragment) main.getFragmentManager().findFragmentById(R.id.content_frame)).getView().findViewById(R.id.chat_list);
    }

    /** Taps the notification's action: the launcher it opens, then the screen the main screen shows. */
    private static Fragment open(Notification notification) {
        // The action's PendingIntent is shadowed to get the intent it would launch, without
        // sending it.
        Intent opened = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, opened).setup().get();
        // The splash forwards to the main screen; that intent is replayed into a real
        // MainActivity, which then chooses the screen.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idleFor(300);
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The service the manifest registers for Firebase's messaging events. */
    private static FirebaseMessagingService messagingService() {
        Context context = BaseApplication.getInstance();
        // Asks the package manager for the app's service that handles the MESSAGING_EVENT action
        // and takes the first match, so the test follows the manifest instead of naming the class.
        String name = context.getPackageManager().queryIntentServices(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.getPackageName()), 0).get(0).serviceInfo.name;
        try {
            // create() runs the service's onCreate before the service is used.
            return (FirebaseMessagingService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
        } catch (ClassNotFoundException e) {
            // A registered name with no class behind it fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    private static RemoteMessage message(String type, String title, String description) {
        JsonObject order = new JsonObject();
        order.addProperty("title", title);
        order.addProperty("description", description);
        // The title and description sit as a JSON string under custom_data, next to the type,
        // which is dispatch or chat_customer in these tests.
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", type)
                .addData("custom_data", order.toString()).build();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled to, and then the list is measured and laid out at 480 by 800
            // px. RecyclerView only has a view holder for rows it has laid out, so without this
            // the lookup returns null for rows off the screen.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
