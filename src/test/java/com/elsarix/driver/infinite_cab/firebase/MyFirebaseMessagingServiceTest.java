/*
 * Checks MyFirebaseMessagingService: data pushes become notifications, and a refreshed token
 * reaches the server only once a driver is signed in. push builds a RemoteMessage from a Bundle,
 * delivers it to a freshly set-up service and idles the main looper. It then reads the
 * notification posted under id 1000 and checks four things: its channel is named after msg_type,
 * that channel exists, the text is the message, and a tap opens SplashActivity. StandIns.restart
 * runs before each test, so the server state and the signed-in driver start fresh.
 */
package com.elsarix.driver.infinite_cab.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.view.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: pushes that show notifications, and the token refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    /**
     * Returns the shown notification so callers can check the title. Every push is read under the
     * same id, 1000, so each check sees the notification from the latest push.
     */
    private Notification push(String type, String title, String message) {
        Bundle data = new Bundle();
        data.putString("msg_type", type);
        data.putString("message", message);
        // With no title in the data, the service has to pick its own. The trip_cancel case expects
        // the app name in that case.
        if (title != null) data.putString("title", title);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        // getChannelId on the next line throws if nothing was posted under this id, so a missing
        // notification fails here.
        Notification shown = shadowOf(notifications).getNotification(1000);
        assertEquals(type, shown.getChannelId());
        assertNotNull(notifications.getNotificationChannel(type));
        assertEquals(message, shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        return shown;
    }

    @Test
    public void pushesShowNotificationsOnTheirOwnChannels() {
        // A one-element array lets the anonymous receiver store the broadcast while the local
        // reference stays effectively final.
        Intent[] refreshed = new Intent[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed[0] = intent;
            }
        }, new IntentFilter(Constants.FUTURE_TRIP_AVAILABLE_INTENT));

        Notification news = push("admin_notification", "Fleet news", "Fuel prices change on Monday");
        assertEquals("Fleet news", news.extras.getString(Notification.EXTRA_TITLE));
        // An admin_notification push must not send the FUTURE_TRIP_AVAILABLE_INTENT broadcast.
        // Only the check after the future_trip push expects it.
        assertNull(refreshed[0]);
        Notification cancel = push("trip_cancel", null, "The passenger cancelled trip T100");
        assertEquals(app.getString(R.string.app_name), cancel.extras.getString(Notification.EXTRA_TITLE));
        push("future_trip", null, "A trip on 24 Dec needs a driver");
        assertNotNull(refreshed[0]);
    }

    @Test
    public void newTokenGoesToTheServerOnlyForASignedInDriver() {
        // The listener increments this counter on each token upload, so the test can count
        // requests without reading server logs.
        int[] uploads = new int[1];
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class)
                .setListener(() -> uploads[0]++);
        // This token arrives before anyone signs in. The count of exactly one at the assertion
        // below proves it produced no upload.
        service.onNewToken("token-before-login");
        JsonObject driver = StandIns.signIn("9000000001");
        service.onNewToken("token-after-login");
        // The wait stops at the first upload, and the following assertion rules out a second one
        // having been counted by then.
        StandIns.await(() -> uploads[0] > 0);
        assertEquals(1, uploads[0]);
        // signIn returns the driver record the server updates, so its device object shows what was
        // uploaded: the later token and the device type.
        assertEquals("token-after-login", driver.getAsJsonObject("device").get("fcm_id").getAsString());
        assertEquals("android", driver.getAsJsonObject("device").get("device_type").getAsString());
    }
}
