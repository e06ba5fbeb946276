/*
 * Receives Firebase Cloud Messaging events for the driver app. A refreshed token is sent to the
 * backend only while a user is logged in. Each data message is routed by its msg_type value into
 * an in-app broadcast, a system notification, or both. onMessageReceived passes the data map to
 * processMessage, which may call makeNotification, which gets its channel from
 * createNotificationChannel. preferenceManager is shared state that _updateToken reads, so
 * onNewToken or the Context constructor must set it before a token update runs, and an optional
 * listener is told when that request ends.
 */
package com.elsarix.driver.infinite_cab.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.elsarix.driver.infinite_cab.Interface.FcmListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;
import com.elsarix.driver.infinite_cab.view.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Stays null after the no-argument constructor until onNewToken assigns it; _updateToken
     * dereferences it, so it must be set before that method runs.
     */
    PreferenceManager preferenceManager;

    /**
     * The constructor the system uses to create the service; it leaves preferenceManager unset.
     */
    public MyFirebaseMessagingService() {
    }

    /**
     * Lets other code build an instance whose preference store is ready, so _updateToken can be
     * called directly.
     */
    public MyFirebaseMessagingService(Context context) {
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public void onNewToken(String token) {
        Log.e("Refreshed token", "Refreshed token received");
        // Created here because an instance built by the system has no preference store yet. A
        // token received while no user is logged in is not sent.
        preferenceManager = new PreferenceManager(this);
        if (!preferenceManager.isUserLogged())
            return;
        _updateToken(token);
    }

    private FcmListener listener;

    /**
     * Returns this so calls can be chained, e.g. new
     * MyFirebaseMessagingService(ctx).setListener(l)._updateToken(t). The listener is the only way
     * to learn when that request ends.
     */
    public MyFirebaseMessagingService setListener(FcmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onSendError(String msgID, Exception exception) {
        super.onSendError(msgID, exception);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.e("gcm_message", "From: " + message.getFrom());

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.e("gcm_message", "Message data payload: " + message.getData());
            // Only the data map drives app behaviour; a notification payload is merely logged
            // below, never shown by this method.
            processMessage(message.getData());
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            Log.d("gcm_notif", "Message Notification Body: " + message.getNotification().getBody());
        }
    }

    /*********************
     * Manage message received from server
     **************************/
    private void processMessage(Map<String, String> data) {
        Log.d("RegIntentService", "recieved");

        // A missing or empty msg_type is ignored entirely. Matching ignores case, so TRIP_CANCEL
        // and trip_cancel behave alike, and an unknown type falls through with no effect.
        String msgType = data.get("msg_type");

        if (msgType != null && !msgType.equalsIgnoreCase("")) {
            if (msgType.equalsIgnoreCase("trip_request")) {
                Intent intent = new Intent("com.elsarix.driver.ioss.CALL_TO_DRIVER");
                // Limiting the broadcast to this app's package keeps receivers in other apps from
                // getting the trip payload. The trip string is passed on unparsed, and it is null
                // if the key is missing.
                intent.setPackage(getPackageName());
                intent.putExtra("trip", data.get("trip"));
                sendBroadcast(intent);
            } else if (msgType.equalsIgnoreCase("trip_cancel")) {
                Intent intent = new Intent("com.elsarix.driver.ioss.CANCEL_TRIP");
                intent.setPackage(getPackageName());
                intent.putExtra("trip_id", data.get("trip_id"));

                sendBroadcast(intent);

                // A cancellation is both broadcast and posted as a notification, so the driver
                // still learns of it when no receiver is active.
                makeNotification(data);
            } else if (msgType.equalsIgnoreCase("trip_accepted_already")) {
                Intent intent = new Intent("com.elsarix.driver.ioss.ACCEPTED_TRIP_ALREADY_INTENT");
                intent.setPackage(getPackageName());
                intent.putExtra("trip_id", data.get("trip_id"));

                sendBroadcast(intent);
            } else if (msgType.equalsIgnoreCase("future_trip")) {
                Intent intent = new Intent("com.elsarix.driver.ioss.FUTURE_TRIP_AVAILABLE_INTENT");

                sendBroadcast(intent);

                makeNotification(data);
            } else if (msgType.equalsIgnoreCase("admin_notification")) {
                // Admin messages produce only a notification, with no broadcast.
                makeNotification(data);
            }
        }
    }

    /*********************
     * Create notification
     **************************/
    private void makeNotification(Map<String, String> data) {
        // processMessage passes only maps whose msg_type is non-empty, and the length() call below
        // relies on that. The title falls back to the app name when the message has no title key.
        String msgType = data.get("msg_type");
        String msg = data.get("message");
        String title = getString(R.string.app_name);

        if (data.get("title") != null) {
            title = data.get("title");
        }

        // Both reachable branches below open SplashActivity, so tapping any of these notifications
        // goes through the splash screen.
        Intent intent = null;

        if (msgType.length() == 0)
            intent = new Intent(this, SplashActivity.class);
        else {
            if (msgType.equalsIgnoreCase("")) {

            } else
                intent = new Intent(this, SplashActivity.class);
        }

        // MAIN plus LAUNCHER makes the tap look like a launch from the home screen.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Request code 0 is the same for every notification, so each one reuses the same
        // PendingIntent slot.
        PendingIntent pintent = PendingIntent.getActivity(this, 0, intent, 0);

        // The channel id is the message type, so on Android 8 and later trip_cancel, future_trip
        // and admin_notification each get their own channel, which the user can adjust separately.
        String channelId = createNotificationChannel(msgType, getString(R.string.app_name) + "notifications");
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pintent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .build();

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 1000 means a new notification replaces any earlier one still showing, so
        // only the latest message stays visible.
        mNotificationManager.notify(1000, notification);
    }

    /**
     * Below API 26 the returned id is empty and NotificationCompat ignores it. From API 26 on,
     * creating a channel with an existing id only updates its name and description, so calling
     * this for every message adds no duplicate channels.
     */
    private String createNotificationChannel(String msgType, String name) {
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = msgType;
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // Every channel uses the app name as its visible title, and the name argument becomes
            // its description.
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(name);
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        return channelId;
    }

    /**
     * Posts the token, with device_type set to android, authorised by the stored API token;
     * preferenceManager must already be set.
     */
    public void _updateToken(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("device_type", "android");
        params.put("fcm_id", token);

        RetrofitRequest.getRetrofitInstance(preferenceManager)
                .create(ApiRequest.class).updateFCM(preferenceManager.getApiToken(), params)
                .enqueue(new Callback<JsonObject>() {
                    // Retrofit calls onResponse for any HTTP reply, including error codes, and
                    // onFailure for network or conversion errors. Both paths notify the listener
                    // the same way, so it learns that the request finished, not whether it
                    // succeeded.
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (listener == null)
                            return;
                        listener.onCompleteFcmUpdate();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (listener == null)
                            return;
                        listener.onCompleteFcmUpdate();
                    }
                });
    }
}
