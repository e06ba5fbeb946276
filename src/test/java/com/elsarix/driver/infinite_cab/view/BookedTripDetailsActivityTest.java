/*
 * Opens My Trips for a signed-in driver, taps view details on the first Upcoming row, and builds
 * BookedTripDetailsActivity from the intent that was started for a result. The tests act on the
 * details screen, confirm through the dialog's ok button, then hand the details screen's result
 * code back to My Trips with receiveResult to see how My Trips reacts. When the server refuses,
 * its message appears in the latest dialog and the details screen stays open.
 */
package com.elsarix.driver.infinite_cab.view;

import static com.elsarix.driver.infinite_cab.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14: a booked trip's details, opened from My Trips' Upcoming tab, then begun or cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class BookedTripDetailsActivityTest {
    private TripHistoryActivity trips;
    private View upcoming;
    /**
     * The intent and request code recorded when My Trips opened the details. receiveResult must
     * get this same intent so the result is matched to that request.
     */
    private ShadowActivity.IntentForResult opened;
    private BookedTripDetailsActivity booked;

    @Before
    public void openBookedTrip() throws Exception {
        StandIns.restart();
        trips = TripHistoryActivityTest.open("9000000001");
        upcoming = TripHistoryActivityTest.upcoming(trips);
        // Row 0 is expected to be T102, which the detail test confirms through the trip id field.
        StandIns.row(upcoming.findViewById(R.id.upcomingTripsRV), 0).findViewById(R.id.viewDetailBT).performClick();
        opened = shadowOf(trips).getNextStartedActivityForResult();
        booked = Robolectric.buildActivity(BookedTripDetailsActivity.class, opened.intent).setup().get();
    }

    /**
     * Yes in the dialog that a tapped button asks with.
     */
    private static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.okBT).performClick();
    }

    private static String dialogMessage() {
        // Reads the message text view from the latest dialog's decor view, where the server's
        // refusal is shown.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.messageTV);
    }

    private static JsonObject trip(String id) {
        return StandIns.rest.find("trips", "trip_id", id);
    }

    @Test
    public void detailsCallPlaceAndBeginOpensMainWithTheTrip() {
        View screen = booked.getWindow().getDecorView();
        assertEquals("Hema Pillai", text(screen, R.id.detailPassengerName));
        assertEquals("Cochin Airport", text(screen, R.id.detailTo));
        assertEquals("T102", text(screen, R.id.detailTripId));
        assertEquals("2026-12-24 09:00:00", text(screen, R.id.detailTripTime));

        booked.findViewById(R.id.detailFrom).performClick();
        // Tapping the from field opens a geo URI built from the pickup coordinates at zoom 16.
        assertEquals("geo:9.9658,76.3200?q=9.9658%2C76.3200()&z=16", shadowOf(booked).getNextStartedActivity().getDataString());
        // The click handlers are called directly, with null for the view. As on Main, the first
        // call only requests CALL_PHONE and the call after the grant dials.
        booked.callPassenger(null);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(booked).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        booked.callPassenger(null);
        Intent call = shadowOf(booked).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9333333333", call.getDataString());

        // Confirming Begin finishes the details screen and marks T102 Arriving. That result makes
        // My Trips start MainActivity and finish itself.
        booked.onClickGoToPickup(null);
        yes();
        StandIns.await(booked::isFinishing);
        assertEquals("Arriving", trip("T102").get("status").getAsString());
        shadowOf(trips).receiveResult(opened.intent, shadowOf(booked).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), StandIns.nextActivity(trips).getComponent().getClassName());
        assertTrue(trips.isFinishing());
    }

    @Test
    public void cancelTakesTheTripOffAndTheListReloadsEmpty() {
        // Confirming the cancel clears the trip's driver to JSON null and shows a toast naming the
        // trip. After the result, the Upcoming list reloads with no rows and shows the no-data
        // view.
        booked.onClickCancelTrip(null);
        yes();
        StandIns.await(booked::isFinishing);
        assertTrue(trip("T102").get("driver").isJsonNull());
        assertEquals("Trip T102 has been cancelled.", ShadowToast.getTextOfLatestToast());

        shadowOf(trips).receiveResult(opened.intent, shadowOf(booked).getResultCode(), null);
        StandIns.await(() -> upcoming.findViewById(R.id.nodataTV).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) upcoming.findViewById(R.id.upcomingTripsRV)).getAdapter().getItemCount());
    }

    @Test
    public void refusalsShowTheServersMessage() {
        // With T100 already Started for driver 1, beginning T102 is refused. Clearing T102's
        // driver then makes the cancel refused too.
        JsonObject running = trip("T100");
        running.addProperty("driver", 1);
        running.addProperty("status", "Started");
        booked.onClickGoToPickup(null);
        yes();
        StandIns.await(() -> "Finish your running trip first.".equals(dialogMessage()));

        trip("T102").add("driver", null);
        booked.onClickCancelTrip(null);
        yes();
        StandIns.await(() -> "This trip is not booked for you.".equals(dialogMessage()));
        assertFalse(booked.isFinishing());
    }
}
