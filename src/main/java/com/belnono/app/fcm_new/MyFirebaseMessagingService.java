/*
 * Receives Firebase push messages and turns dispatch, delivered and chat messages into
 * notifications that open the splash screen. onMessageReceived acts only when a customer object is
 * stored in preferences. It reads the "type" entry, parses the "custom_data" JSON into a
 * DispatchOrder for title and description, and stores the type under "notif_type". It then hands
 * off to one of three show methods, which share one channel id and build near-identical
 * notifications. onNewToken keeps the current token in preferences, where the received-message log
 * reads it back.
 */
package com.belnono.app.fcm_new;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.karumi.dexter.R;
import com.belnono.app.activities.SplashScreenActivity;
import com.belnono.app.models.Customer;
import com.belnono.app.models.fcm.DispatchOrder;
import com.shawnlin.preferencesmanager.PreferencesManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "onMessageReceived";
    /**
     * One channel id shared by the channel each show method creates and by every builder, so all
     * three kinds of notification land in the same channel.
     */
    private static final String CHANNEL_ID_STRING = "101";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {

            // Logs the token that onNewToken last saved under "fcm_token".
            Log.d(TAG, "--------------------: " + PreferencesManager.getString("fcm_token"));
            Log.i(TAG, "Data : " + remoteMessage.getData().toString());
            Log.i(TAG, "remoteMessage : " + remoteMessage.toString());

            // A stored "customer_pref" object serves as the logged-in check; without it the
            // message is only logged.
            Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
            if (customer != null) {
                // If the data has no "type" key, get returns null and toString throws, so nothing
                // is stored or shown.
                String type = remoteMessage.getData().get("type").toString();
                String customData = remoteMessage.getData().get("custom_data");
                // Gson returns null for a null custom_data string, so order.getTitle then throws
                // and the catch swallows it.
                DispatchOrder order = new Gson().fromJson(customData, DispatchOrder.class);
                String title = order.getTitle();
                String description = order.getDescription();

                // Stored before the type is matched, so unrecognised types such as "Message" are
                // still recorded.
                PreferencesManager.putString("notif_type", type);

                // Both "Dispatch Order" and "dispatch" lead to the dispatch notification, and
                // because matching ignores case, "DISPATCH" does too.
                if (type.equalsIgnoreCase(MessageType.ORDER_DISPATCH.getValue())
                        || type.equalsIgnoreCase(MessageType.DISPATCH.getValue())) {
                    showDispatchNotification(title, description);
                } else if (type.equalsIgnoreCase(MessageType.DELIVERED.getValue())) {
                    showDeliveredNotification(title, description);
                } else if (type.equalsIgnoreCase(MessageType.CHAT.getValue())) {
                    showChatNotification(title, description);
                }
            } else {
                Log.i(TAG, "User not logged in" + remoteMessage.getData().toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Shows a notification with one "delivered" action button that opens the splash screen
     * carrying type "delivered" and action "delivered".
     */
    private void showDeliveredNotification(String title, String description) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26, where a notification without a valid channel is not
        // shown; this one has high importance and no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = CHANNEL_ID_STRING;
            CharSequence name = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The millisecond clock cast to int keeps only its low 32 bits and may be negative, so two
        // messages in the same millisecond would share an id and the second would replace the
        // first.
        int notificationId = (int) System.currentTimeMillis();

        Intent intent = new Intent(this, SplashScreenActivity.class);
        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK drops any
        // existing task so the splash screen starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("type", MessageType.DELIVERED.getValue());
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("action", NotificationAction.DELIVERED.getValue());

        // Using the notification id as request code keeps each notification's PendingIntent
        // distinct, so extras from one are not reused by another.
        PendingIntent pIntent = PendingIntent.getActivity(this, notificationId, intent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID_STRING);
        mBuilder.setSmallIcon(com.belnono.app.deliveryzone.R.mipmap.ic_launcher_payam);
        mBuilder.setContentTitle(title);
        // Priority governs heads-up display below API 26, where channel importance does not exist.
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(description);
        mBuilder.setStyle(style);

        // No content intent is set, so the action button is the only way this notification opens
        // the app.
        mBuilder.addAction(0, getString(com.belnono.app.deliveryzone.R.string.delivered), pIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Assign the notification channel
            mBuilder.setChannelId(CHANNEL_ID_STRING);
        }


        // Building the notification
        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Same construction as the delivered notification, but its single action button carries type
     * "dispatch" and action "track".
     */
    private void showDispatchNotification(String title, String description) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = CHANNEL_ID_STRING;
            CharSequence name = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        int notificationId = (int) System.currentTimeMillis();

        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("type", MessageType.DISPATCH.getValue());
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("action", NotificationAction.TRACK.getValue());

        PendingIntent pIntent1 = PendingIntent.getActivity(this, notificationId, intent, 0);

        Intent intent1 = new Intent(this, SplashScreenActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent1.putExtra("type", MessageType.DISPATCH.getValue());
        intent1.putExtra("notification_id", notificationId);
        intent1.putExtra("action", NotificationAction.PAY.getValue());

        PendingIntent.getActivity(this, 1, intent1, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID_STRING);
        mBuilder.setSmallIcon(com.belnono.app.deliveryzone.R.mipmap.ic_launcher_payam);
        mBuilder.setContentTitle(title);
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(description);
        mBuilder.setStyle(style);

        // Only the track PendingIntent is attached as an action.
        mBuilder.addAction(0, getString(com.belnono.app.deliveryzone.R.string.track), pIntent1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Assign the notification channel
            mBuilder.setChannelId(CHANNEL_ID_STRING);
        }

        // Building the notification
        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Same construction again, with a chat button whose intent carries type "chat_customer" and
     * action "chat".
     */
    private void showChatNotification(String title, String description) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = CHANNEL_ID_STRING;
            CharSequence name = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        int notificationId = (int) System.currentTimeMillis();

        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("type", MessageType.CHAT.getValue());
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("action", NotificationAction.CHAT.getValue());

        PendingIntent pIntent = PendingIntent.getActivity(this, notificationId, intent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID_STRING);
        mBuilder.setSmallIcon(com.belnono.app.deliveryzone.R.mipmap.ic_launcher_payam);
        mBuilder.setContentTitle(title);
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(description);
        mBuilder.setStyle(style);

        mBuilder.addAction(0, getString(com.belnono.app.deliveryzone.R.string.btn_chat), pIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Assign the notification channel
            mBuilder.setChannelId(CHANNEL_ID_STRING);
        }


        // Building the notification
        Notification notification = mBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d(TAG, "--------------------: " + s);
        PreferencesManager.putString("fcm_token", s);
        PreferencesManager.putBoolean("NEED_TO_UPDATE_FCM_TOKEN", true);
    }
}
