/*
 * Drives an accepted trip on MainActivity through its steps. The setup signs a driver in and makes
 * trip T100 Arriving for driver 1 in StandIns.rest. recovered() opens Main and feeds a location
 * fix, so Main reloads the trip and draws a route. The tests then press the trip action button and
 * read the map, the views and the trip record. trip is the same JsonObject the server keeps, so a
 * test can change its status to force a server answer and read back the fields the app posted.
 * Constants.STATUS is static and shared with the app. MapNavigation and the TripCompletionActivity
 * rating dialog are also tested on their own.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.others.MapNavigation.MapNavigation;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.Status;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 8: the driver's accepted trip on Main, from the pickup to the end of the trip.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveTripTest {
    /**
     * The live T100 record held by StandIns.rest. Each test mutates it or reads it; it is not a
     * copy.
     */
    private JsonObject trip;

    @Before
    public void acceptedTrip() throws Exception {
        StandIns.restart();
        StandIns.signIn("9000000001");
        trip = StandIns.rest.find("trips", "trip_id", "T100");
        // This must be set before recovered() opens Main, because Main looks for a running trip
        // when it receives the first fix.
        trip.addProperty("status", "Arriving");
        trip.addProperty("driver", 1);
    }

    /**
     * Main for the driver with the car 890 m south of T100's pickup, once the trip is back.
     */
    static MainActivity recovered() {
        MainActivity main = MainActivityTest.open();
        // The fix is only fed once Main's map exists. The next wait needs both the loaded trip
        // data and at least one polyline, the route from the fix to the pickup.
        StandIns.await(() -> main.mainViewModel.map != null);
        MainActivityTest.fix(9.9600, 76.2890, 0);
        StandIns.await(() -> main.mainViewModel.tripData != null && !main.mainViewModel.map.getPolylines().isEmpty());
        return main;
    }

    private static String action(MainActivity main) {
        // Trip steps are told apart by this label, not by the server status.
        return ((TextView) main.findViewById(R.id.tripActionTV)).getText().toString();
    }

    private static void tap(MainActivity main, String next) {
        // Waiting for the label to change means the server's reply has been applied before the
        // caller makes its assertions.
        main.findViewById(R.id.tripActionBT).performClick();
        StandIns.await(() -> action(main).equals(next));
    }

    @Test
    public void tripGoesFromPickupToTheReceipt() {
        MainActivity main = recovered();
        GoogleMap map = main.mainViewModel.map;
        assertEquals("Farah Ali", ((TextView) main.findViewById(R.id.passengerNameTV)).getText().toString());
        assertEquals("9111111111", ((TextView) main.findViewById(R.id.passengerMobTV)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rideContainer).getVisibility());
        assertEquals(Status.RUNNING, Constants.STATUS);
        assertEquals(main.getString(R.string.arrived), action(main));
        // The car, the pickup marker and the route from the car to the pickup.
        assertEquals(2, map.getMarkers().size());
        // Index 0 is the car and index 1 the pickup. The route should run from the car's latitude
        // of 9.9600 to the pickup's 9.9680.
        assertEquals(9.9680, map.getMarkers().get(1).getPosition().latitude, 1e-9);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(9.9600, route.get(0).latitude, 1e-4);
        assertEquals(9.9680, route.get(route.size() - 1).latitude, 1e-4);

        // The first press marks the trip Arrived on the server and clears the pickup marker and
        // its route, leaving only the car.
        tap(main, main.getString(R.string.start_trip));
        assertEquals("Arrived", trip.get("status").getAsString());
        assertEquals(1, map.getMarkers().size());
        assertTrue(map.getPolylines().isEmpty());

        // The second press starts the trip. The cancel button hides, marker 1 moves to the drop at
        // latitude 9.9658, and a new route is awaited that ends at longitude 76.2421.
        tap(main, main.getString(R.string.end_trip));
        assertEquals("Started", trip.get("status").getAsString());
        assertEquals(View.GONE, main.findViewById(R.id.tripCancelBT).getVisibility());
        assertEquals(9.9658, map.getMarkers().get(1).getPosition().latitude, 1e-9);
        StandIns.await(() -> !map.getPolylines().isEmpty());
        route = map.getPolylines().get(0).getPoints();
        assertEquals(76.2421, route.get(route.size() - 1).longitude, 1e-4);

        // The third press leaves the label unchanged and opens the receipt instead, so it is
        // awaited through nextActivity rather than through tap.
        main.findViewById(R.id.tripActionBT).performClick();
        Intent receipt = StandIns.nextActivity(main);
        assertEquals(TripCompletionActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals("T100", receipt.getStringExtra("trip_id"));
        assertEquals("Completed", trip.get("status").getAsString());
        assertEquals(Status.NONE, Constants.STATUS);
        assertEquals(View.GONE, main.findViewById(R.id.rideContainer).getVisibility());
        assertEquals(1, map.getMarkers().size());
        assertTrue(map.getPolylines().isEmpty());

        // Job 9: the receipt of the 5.1 km trip, then a rating the stand-in keeps.
        TripCompletionActivity done = Robolectric.buildActivity(TripCompletionActivity.class, receipt).setup().get();
        RecyclerView rows = done.findViewById(R.id.recyclerView);
        // Six rows are expected. Row 1's title carries the 5.1 km distance, and rows 3 and 5 carry
        // the amounts checked below.
        StandIns.await(() -> rows.getChildCount() == 6);
        assertEquals("Distance (5.1 km)", StandIns.text(rows.getChildAt(1), R.id.titleTV));
        assertEquals("$116.50", StandIns.text(rows.getChildAt(3), R.id.valueTV));
        assertEquals("$104.85", StandIns.text(rows.getChildAt(5), R.id.valueTV));
        // Four stars and a comment are set on the dialog before submit. The activity finishes once
        // the post succeeds, and the record then holds passenger_rating with the rate and the
        // comment.
        done.findViewById(R.id.rateBtn).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBarRB)).setRating(4);
        ((TextView) rating.findViewById(R.id.rateET)).setText("Polite");
        rating.findViewById(R.id.submitBT).performClick();
        StandIns.await(done::isFinishing);
        assertEquals(4.0, trip.getAsJsonObject("passenger_rating").get("rate").getAsDouble(), 0);
        assertEquals("Polite", trip.getAsJsonObject("passenger_rating").get("comment").getAsString());
    }

    @Test
    public void routeIsTrimmedAsTheCarMovesAndEndsAtThePickup() {
        MainActivity main = recovered();
        // The list is fetched once and polled afterwards, so these waits need it to reflect later
        // changes to the map.
        List<Polyline> lines = main.mainViewModel.map.getPolylines();
        int points = lines.get(0).getPoints().size();
        // The car moves from 9.9600 to 9.9640, halfway to the pickup. The route's first point must
        // become that exact latitude and the route must lose four points, while the last point,
        // now at index points - 5, stays at the pickup's 9.9680.
        MainActivityTest.fix(9.9640, 76.2890, 0);
        StandIns.await(() -> lines.get(0).getPoints().get(0).latitude == 9.9640);
        StandIns.await(() -> lines.get(0).getPoints().size() == points - 4);
        assertEquals(9.9680, lines.get(0).getPoints().get(points - 5).latitude, 1e-4);
        // A fix at the pickup's latitude should remove the route entirely.
        MainActivityTest.fix(9.9680, 76.2890, 0);
        StandIns.await(lines::isEmpty);
    }

    @Test
    public void aStoppedOrRestartedNavigationLeavesNoEarlierRoute() {
        // A bare Activity and a directly built GoogleMap drive MapNavigation without Main.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleMap map = new GoogleMap();
        Marker car = map.addMarker(new MarkerOptions().position(new LatLng(9.9600, 76.2890)));
        MapNavigation navigation = new MapNavigation(activity, map);
        // The sequence is start, stop at once, start again to a second destination, wait for
        // initialisation, then restart to a third. Only a single polyline ending at latitude 9.97
        // may remain, with nothing left over from the stopped or replaced navigations.
        navigation.startNavigation(car, car.getPosition(), new LatLng(9.9680, 76.2890));
        navigation.stopNavigation();
        navigation.startNavigation(car, car.getPosition(), new LatLng(9.9658, 76.2421));
        StandIns.await(navigation::isInitialised);
        navigation.startNavigation(car, car.getPosition(), new LatLng(9.9700, 76.2890));
        StandIns.await(() -> map.getPolylines().stream().anyMatch(line -> line.getPoints().get(line.getPoints().size() - 1).latitude == 9.97));
        assertEquals(1, map.getPolylines().size());
        navigation.stopNavigation();
    }

    @Test
    public void stepOutOfOrderIsRefusedAndCancelTakesARemark() {
        MainActivity main = recovered();
        // The server now says Started while the app still shows the Arriving step. The press
        // should be refused with the server's text in a toast, and the label should stay
        // unchanged.
        trip.addProperty("status", "Started");
        main.findViewById(R.id.tripActionBT).performClick();
        StandIns.await(() -> "The trip is Started, not Arriving".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(main.getString(R.string.arrived), action(main));

        // The status is restored so that the cancel is accepted. The remark typed in the dialog
        // must reach the record as cancel_remark.
        trip.addProperty("status", "Arriving");
        main.findViewById(R.id.tripCancelBT).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((TextView) cancel.findViewById(R.id.remarkET)).setText("Passenger not at the pickup");
        cancel.findViewById(R.id.yesBT).performClick();
        StandIns.await(() -> main.findViewById(R.id.rideContainer).getVisibility() == View.GONE);
        assertEquals("Cancelled", trip.get("status").getAsString());
        assertEquals("Passenger not at the pickup", trip.get("cancel_remark").getAsString());
        assertEquals(Status.NONE, Constants.STATUS);
        // After the cancel, only the car marker remains and there is no route.
        assertEquals(1, main.mainViewModel.map.getMarkers().size());
        assertTrue(main.mainViewModel.map.getPolylines().isEmpty());
    }

    @Test
    public void callAsksForThePermissionAndBackClosesThePanelFirst() {
        MainActivity main = recovered();
        // The first press only asks for CALL_PHONE. After the grant, a second press places an
        // ACTION_CALL to the passenger's number.
        main.findViewById(R.id.passengerCallBT).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.passengerCallBT).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:9111111111", dial.getDataString());

        // Opening the passenger details hides the action area. The first back press closes the
        // panel and does not finish the activity; the second one finishes it.
        main.findViewById(R.id.passsengerDetailsBT).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.passengerDetails).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tripAction).getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.passengerDetails).getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingNeedsStarsAndACommentAndNotNowPostsNothing() {
        // The receipt is built directly for trip T090 with an empty JSON row list, so no trip has
        // to run first.
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), TripCompletionActivity.class)
                .putExtra("trip_id", "T090").putExtra("receipt", "[]");
        TripCompletionActivity done = Robolectric.buildActivity(TripCompletionActivity.class, receipt).setup().get();
        done.findViewById(R.id.rateBtn).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Submitting with no stars gives the rating error. With 3 stars but no comment it gives
        // the comment error, and the dialog stays open.
        rating.findViewById(R.id.submitBT).performClick();
        assertEquals(done.getString(R.string.message_error_rating), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rating.findViewById(R.id.ratingBarRB)).setRating(3);
        rating.findViewById(R.id.submitBT).performClick();
        assertEquals(done.getString(R.string.message_error_comment_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());

        rating.findViewById(R.id.notNowBT).performClick();
        assertFalse(rating.isShowing());
        assertTrue(done.isFinishing());
        // Idling lets any request the dismissal posted run before the record is checked for
        // passenger_rating.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(StandIns.rest.find("trips", "trip_id", "T090").has("passenger_rating"));
    }
}
