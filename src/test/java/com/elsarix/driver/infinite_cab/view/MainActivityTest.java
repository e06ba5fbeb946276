/*
 * Drives the main screen through Robolectric the way Splash opens it for a signed-in driver, and
 * checks the map, the online switch and the navigation drawer. Before each test, signedIn restarts
 * the server state and signs in one seed mobile. The JsonObject that signIn returns is the record
 * the server writes to, so assertions read position and online changes straight from it. open
 * builds Splash first and hands its started intent to MainActivity, so Main gets the same extras
 * Splash passes. fix and slide move the main looper's clock by hand, which lets location requests
 * and the drawer's animation steps happen.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.elsarix.driver.infinite_cab.utilities.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 7 and 12: the main screen as Splash opens it for a signed-in driver.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The driver's record as signIn returned it. Later checks on position and online read the
     * server's writes back from this object, so it must stay the instance signIn gave.
     */
    private JsonObject driver;

    @Before
    public void signedIn() throws Exception {
        // restart runs before signIn, so every test starts from fresh server state before the seed
        // driver is signed in again.
        StandIns.restart();
        driver = StandIns.signIn("9000000001");
    }

    /**
     * Package-visible so other tests can reach Main the same way: Splash is set up, nextActivity
     * takes the intent Splash started, and MainActivity is built from that intent.
     */
    static MainActivity open() {
        Intent main = StandIns.nextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Feeds one GPS fix into the shadow LocationManager. For example, fix(9.98, 76.29, 90) later
     * shows up in the driver's position as longitude "76.29" and bearing "90.0".
     */
    static void fix(double latitude, double longitude, float bearing) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setBearing(bearing);
        location.setTime(System.currentTimeMillis());
        // CoreLocation asks for a fix at most every 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The elapsed-realtime stamp is read after the 3 s idle, so it carries the advanced clock
        // rather than the time the Location object was built.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the fix to whatever listeners the app registered with this
        // manager.
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void fixesMoveTheCarAndReachTheSocket() {
        MainActivity main = open();
        // The map is handed over asynchronously, so the test waits for mainViewModel.map before it
        // reads markers or the camera.
        StandIns.await(() -> main.mainViewModel.map != null);
        GoogleMap map = main.mainViewModel.map;
        fix(9.97, 76.28, 30);
        // The toast raised by the trip answer shows that the first fix has been handled. Only then
        // are the marker and camera checked.
        StandIns.await(() -> ShadowToast.shownToastCount() > 0);
        // One marker, the car, placed at the fix's longitude, with the camera centred on it.
        assertEquals(1, map.getMarkers().size());
        Marker car = map.getMarkers().get(0);
        assertEquals(76.28, car.getPosition().longitude, 1e-9);
        assertEquals(76.28, map.getCameraPosition().target.longitude, 1e-9);

        // Later fixes move and turn the car and reach the socket stand-in as lines; the socket
        // connects on its own thread, so the fix is repeated until one arrives.
        StandIns.await(() -> {
            fix(9.98, 76.29, 90);
            // Position values are compared as text through getAsString, so longitude 76.29 must
            // read "76.29".
            return driver.has("position") && driver.getAsJsonObject("position").get("longitude").getAsString().equals("76.29");
        });
        JsonObject position = driver.getAsJsonObject("position");
        assertEquals("9.98", position.get("latitude").getAsString());
        assertEquals("90.0", position.get("bearing").getAsString());
        assertEquals("acme", position.get("prefix").getAsString());
        // A later fix reuses the single car marker instead of adding one, and turns it to the
        // fix's bearing of 90.
        assertEquals(1, map.getMarkers().size());
        assertEquals(90f, car.getRotation(), 0);
        assertEquals(76.29, car.getPosition().longitude, 1e-9);
        // Only the first fix asked for a running trip: the stand-in's "no trip" came once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No active trip", ShadowToast.getTextOfLatestToast());
        // STATUS is a static field shared across the app; NONE here agrees with the "No active
        // trip" answer.
        assertEquals(Status.NONE, Constants.STATUS);

        // The current-location button brings the camera back to the car.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 3), 0, null);
        ArrayList<View> button = new ArrayList<>();
        // The button is found by its content description, which must equal the current_location
        // string, rather than by id.
        main.getWindow().getDecorView().findViewsWithText(button, main.getString(R.string.current_location), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertEquals(76.29, map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void switchShowsOnlyTheServersAnswers() {
        // Marking the record online before open makes the server report the driver online, so the
        // switch has to start checked and read "Online".
        driver.addProperty("online", 1);
        MainActivity main = open();
        SwitchCompat toggle = main.findViewById(R.id.toggleSwitch);
        StandIns.await(() -> "Online".contentEquals(toggle.getText()));
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // Straight after the tap the switch is still checked. It flips only when the server's
        // answer arrives, and the record's online value changes with it.
        assertTrue(toggle.isChecked());
        StandIns.await(() -> !toggle.isChecked());
        assertEquals("Offline", toggle.getText().toString());
        assertEquals(0, driver.get("online").getAsInt());
        toggle.performClick();
        StandIns.await(() -> toggle.isChecked());
        assertEquals("Online", toggle.getText().toString());
        assertEquals(1, driver.get("online").getAsInt());

        // A failed request leaves the switch as it was.
        StandIns.rest.stop();
        toggle.performClick();
        StandIns.await(() -> main.getString(R.string.error_message_internal).equals(ShadowToast.getTextOfLatestToast()));
        // After the internal-error toast the switch keeps both its checked state and its "Online"
        // label.
        assertTrue(toggle.isChecked());
        assertEquals("Online", toggle.getText().toString());
    }

    /**
     * Nothing is drawn here, so the test runs the frames that slide the drawer.
     */
    private static void slide(DrawerLayout drawer, boolean open) {
        StandIns.await(() -> {
            // Each pass advances the clock 20 ms and calls computeScroll, which steps the drawer's
            // scroller. The await repeats this until the drawer reaches the wanted state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    private static View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.navigationRV);
        // The list must hold five rows: the four screens and logout. Waiting on the count covers
        // rows that the adapter binds after layout.
        StandIns.await(() -> list.getChildCount() == 5);
        return list.getChildAt(position);
    }

    @Test
    public void drawerOpensEachScreenAndLogoutEndsTheSession() {
        MainActivity main = open();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation icon is an ImageButton child of the toolbar with no id the test uses, so
        // every ImageButton child is clicked to open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        slide(drawer, true);

        // Row positions 0 to 3 must open these screens in this order; position 4 is logout.
        Class<?>[] screens = {TripHistoryActivity.class, ProfileActivity.class, EwalletHistoryActivity.class, SuggestTripActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(main, i).performClick();
            // Each row's started intent is taken as it is checked, so the next loop step compares
            // only the screen its own row opened.
            assertEquals(screens[i].getName(), StandIns.nextActivity(main).getComponent().getClassName());
        }

        row(main, 4).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.message_logout_confirmation),
                ((TextView) confirm.findViewById(R.id.messageTV)).getText().toString());
        confirm.findViewById(R.id.okBT).performClick();
        Intent login = StandIns.nextActivity(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK drops the main screen from the task, so Back from Login cannot return to it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logging out must clear the saved login and finish Main.
        assertFalse(new PreferenceManager(main).isUserLogged());
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerRefusesWhileATripRuns() {
        MainActivity main = open();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The static STATUS is set directly to RUNNING, with no trip on the server.
        Constants.STATUS = Status.RUNNING;
        for (int i = 0; i < 5; i++) {
            // The drawer opens without animation so the row can be tapped at once. The refusal is
            // expected to close it again, and slide waits for that.
            drawer.openDrawer(GravityCompat.START, false);
            row(main, i).performClick();
            assertEquals(main.getString(R.string.you_cannot_access_here_finish_the_ride), ShadowToast.getTextOfLatestToast());
            slide(drawer, false);
        }
        // No screen was started, no logout dialog was shown, and the login survives for all five
        // rows.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(new PreferenceManager(main).isUserLogged());
    }
}
