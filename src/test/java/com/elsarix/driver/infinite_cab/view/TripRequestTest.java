/*
 * Feeds trip_request, trip_accepted_already and trip_cancel push messages through
 * MyFirebaseMessagingService and checks how MainActivity and CallingActivity respond. push builds
 * a RemoteMessage from key-value pairs, requested opens Main and pushes one request per trip id,
 * and click presses a view by its exact text. The tests cover ringing and accepting, a device with
 * no ringtone, and repeated and expiring requests on one calling screen fed through newIntent.
 * They also cover requests that are taken, rejected or cancelled while they show.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.firebase.MyFirebaseMessagingService;
import com.elsarix.driver.infinite_cab.viewmodel.CallingViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 10: a trip_request push reaches Main, which checks it and opens the calling screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRequestTest {

    @Before
    public void signedIn() throws Exception {
        StandIns.restart();
        // Driver 9000000001 appears as driver 1 in the trip records asserted below.
        StandIns.signIn("9000000001");
        // The device's ringtone, which the calling screen plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    static void push(String... keysAndValues) {
        Bundle data = new Bundle();
        // Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // A new service instance handles each message. Idling the looper afterwards lets Main
        // handle the broadcast before the caller checks.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view whose whole text is the given one.
     */
    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the equality test below keeps
        // only views whose whole text matches. Every such view is clicked.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(text)) view.performClick();
        }
    }

    /**
     * Main for the driver, and a request for each trip id pushed to it; returns Main.
     */
    private static MainActivity requested(String... tripIds) {
        MainActivity main = MainActivityTest.open();
        for (String tripId : tripIds) {
            // Each push may start a CallingActivity from Main. Callers take those intents in order
            // with StandIns.nextActivity.
            push("msg_type", "trip_request", "trip", tripId);
        }
        return main;
    }

    @Test
    public void requestRingsAndAcceptGivesTheTripToTheDriver() {
        MainActivity main = requested("T100");
        // The request is broadcast to this app alone.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> sent.getAction().endsWith("CALL_TO_DRIVER") && main.getPackageName().equals(sent.getPackage())));
        Intent ring = StandIns.nextActivity(main);
        assertEquals(CallingActivity.class.getName(), ring.getComponent().getClassName());
        CallingActivity calling = Robolectric.buildActivity(CallingActivity.class, ring).setup().get();
        // After 2 s of looper time the ringtone, registered in setup with a 5000 ms length, is
        // playing and the countdown reads 27 sec.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CallingViewModel model = new ViewModelProvider(calling).get(CallingViewModel.class);
        assertTrue(model.mMediaPlayer.isPlaying());
        assertEquals("Auto reject in : 27 sec", model.autoRejectText.getValue());
        assertEquals("Farah Ali", ((TextView) calling.findViewById(R.id.passengerName)).getText().toString());
        assertEquals("Ernakulam South", ((TextView) calling.findViewById(R.id.from)).getText().toString());
        GoogleMap map = model.googleMap;
        // Two markers are placed. The camera starts at latitude 9.9680, moves to 9.9658 when the
        // destination label is pressed, and returns when show_pickup is pressed.
        assertEquals(2, map.getMarkers().size());
        assertEquals(9.9680, map.getCameraPosition().target.latitude, 1e-9);
        click(calling, "Fort Kochi");
        assertEquals(9.9658, map.getCameraPosition().target.latitude, 1e-9);
        click(calling, calling.getString(R.string.show_pickup));
        assertEquals(9.9680, map.getCameraPosition().target.latitude, 1e-9);

        // Accepting sets T100 to Arriving with driver 1, starts Main and finishes the calling
        // screen.
        click(calling, calling.getString(R.string.accept_request));
        Intent back = StandIns.nextActivity(calling);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        JsonObject trip = StandIns.rest.find("trips", "trip_id", "T100");
        assertEquals("Arriving", trip.get("status").getAsString());
        assertEquals(1, trip.get("driver").getAsInt());
        assertTrue(calling.isFinishing());

        // Main, opened again, brings the accepted trip back.
        MainActivity withTrip = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // A location fix is given to the reopened Main before waiting for the passenger name to
        // come back.
        MainActivityTest.fix(9.9600, 76.2890, 0);
        StandIns.await(() -> "Farah Ali".contentEquals(((TextView) withTrip.findViewById(R.id.passengerNameTV)).getText()));
    }

    @Test
    public void requestOnADeviceWithoutARingtoneOpensSilently() {
        // With no media info registered the ringtone does not play, yet the screen still opens
        // with its one request page.
        ShadowMediaPlayer.resetStaticState();
        MainActivity main = requested("T100");
        CallingActivity calling = Robolectric.buildActivity(CallingActivity.class, StandIns.nextActivity(main)).setup().get();
        assertFalse(new ViewModelProvider(calling).get(CallingViewModel.class).mMediaPlayer.isPlaying());
        assertEquals(1, pages(calling));
    }

    private static int pages(CallingActivity calling) {
        return ((ViewPager) calling.findViewById(R.id.callContainerVP)).getAdapter().getCount();
    }

    @Test
    public void repeatedRequestIsIgnoredAndAnOldOneExpires() {
        // Both pushes name T100.
        MainActivity main = requested("T100", "T100");
        ActivityController<CallingActivity> controller = Robolectric.buildActivity(CallingActivity.class, StandIns.nextActivity(main)).setup();
        CallingActivity calling = controller.get();
        // The second calling intent reaches the same screen through newIntent and adds no page.
        controller.newIntent(StandIns.nextActivity(main));
        assertEquals(1, pages(calling));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // T101 arrives 20 s into T100's ringing, so the screen holds two pages.
        push("msg_type", "trip_request", "trip", "T101");
        controller.newIntent(StandIns.nextActivity(main));
        assertEquals(2, pages(calling));
        ViewPager pager = calling.findViewById(R.id.callContainerVP);
        click(calling, calling.getString(R.string.next_request));
        assertEquals(1, pager.getCurrentItem());
        // Pressing next on the last page leaves the pager on page 1, and previous goes back to 0.
        click(calling, calling.getString(R.string.next_request));
        assertEquals(1, pager.getCurrentItem());
        click(calling, calling.getString(R.string.previous_request));
        assertEquals(0, pager.getCurrentItem());

        // T100 has rung for 30 s: its page goes, T101 rings on until its own 30 s are up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // By now 20 + 11 = 31 s have passed for T100, so its page is gone, while T101 has rung 11
        // s and its pickup shows.
        assertEquals(1, pages(calling));
        assertEquals("Edappally", ((TextView) calling.findViewById(R.id.from)).getText().toString());
        assertFalse(calling.isFinishing());
        // Another 20 s bring T101 to 31 s, and with no page left the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(calling.isFinishing());
    }

    @Test
    public void cancelledAndTakenRequestsLeaveAndRejectIsRecorded() {
        MainActivity main = requested("T100", "T101", "T102");
        ActivityController<CallingActivity> controller = Robolectric.buildActivity(CallingActivity.class, StandIns.nextActivity(main)).setup();
        CallingActivity calling = controller.get();
        // newIntent adds T101's page to the screen that is already showing T100.
        controller.newIntent(StandIns.nextActivity(main));
        // T102 is booked, not requested: the stand-in refuses it and no page comes.
        shadowOf(Looper.getMainLooper()).idle();
        // No third calling intent was started for T102.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(2, pages(calling));

        push("msg_type", "trip_accepted_already", "trip_id", "T100");
        // trip_accepted_already for T100 removes its page and leaves T101.
        assertEquals(1, pages(calling));
        click(calling, calling.getString(R.string.reject_request));
        assertEquals(MainActivity.class.getName(), StandIns.nextActivity(calling).getComponent().getClassName());
        assertTrue(calling.isFinishing());
        JsonObject trip = StandIns.rest.find("trips", "trip_id", "T101");
        assertEquals("Requested", trip.get("status").getAsString());
        // Rejecting returns to Main and finishes the screen. T101 stays Requested, with driver 1
        // added to rejected_by.
        assertEquals(1, trip.getAsJsonArray("rejected_by").get(0).getAsInt());

        push("msg_type", "trip_request", "trip", "T100");
        // A new request for T100 opens a fresh calling screen, and trip_cancel for that trip
        // finishes it.
        calling = Robolectric.buildActivity(CallingActivity.class, StandIns.nextActivity(main)).setup().get();
        push("msg_type", "trip_cancel", "trip_id", "T100");
        assertTrue(calling.isFinishing());
    }
}
