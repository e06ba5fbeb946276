/*
 * Opens SuggestTripActivity from Main's drawer for driver 9000000001 and follows a suggested trip
 * into SuggestedTripDetailsActivity to confirm it. The fields keep the list and the
 * started-for-result request, so a test can hand the details result back to the list. One test
 * books a trip and finds it among upcoming trips. The other reloads on the FUTURE_TRIP_AVAILABLE
 * broadcast and confirms a trip the server has already booked.
 */
package com.elsarix.driver.infinite_cab.view;

import static com.elsarix.driver.infinite_cab.StandIns.row;
import static com.elsarix.driver.infinite_cab.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 15: suggested trips from Main's drawer, a trip's details, and Confirm booking it.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestTripActivityTest {
    private SuggestTripActivity suggestions;
    private RecyclerView list;
    /**
     * Set by confirmFirst. The request's intent is passed back with the details' result code so
     * the list can react to it.
     */
    private ShadowActivity.IntentForResult opened;

    @Before
    public void openFromDrawer() throws Exception {
        StandIns.restart();
        StandIns.signIn("9000000001");
        // Drawer entry 3 leads to suggested trips. Its intent builds the list screen as the app
        // would open it.
        Intent page = StandIns.drawerEntry(Robolectric.buildActivity(MainActivity.class).setup().get(), 3);
        suggestions = Robolectric.buildActivity(SuggestTripActivity.class, page).setup().get();
        list = suggestions.findViewById(R.id.tripsRV);
    }

    /**
     * Opens the first trip's details and taps Confirm, then Yes.
     */
    private SuggestedTripDetailsActivity confirmFirst() {
        row(list, 0).findViewById(R.id.viewDetailBtn).performClick();
        opened = shadowOf(suggestions).getNextStartedActivityForResult();
        // The details screen is built from the exact intent the list started for a result.
        SuggestedTripDetailsActivity details = Robolectric.buildActivity(SuggestedTripDetailsActivity.class, opened.intent).setup().get();
        View screen = details.getWindow().getDecorView();
        assertEquals("Farah Ali", text(screen, R.id.passengerNameTV));
        assertEquals("T103", text(screen, R.id.tripIdTV));
        assertEquals("Thrissur", text(screen, R.id.toTV));
        details.findViewById(R.id.confitmBT).performClick();
        // Confirm opens a dialog whose okBT answers Yes. The helper returns without the booking's
        // outcome, so callers wait for it themselves.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBT).performClick();
        return details;
    }

    @Test
    public void confirmedTripMovesToUpcoming() {
        assertEquals("Aluva", text(row(list, 0), R.id.bookedFrom));
        SuggestedTripDetailsActivity details = confirmFirst();
        // The allocation message appears in the latest dialog once the booking succeeds. Its okBT
        // then finishes the details screen.
        StandIns.await(() -> details.getString(R.string.ride_has_been_allocated).equals(
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.messageTV)));
        ShadowDialog.getLatestDialog().findViewById(R.id.okBT).performClick();
        assertTrue(details.isFinishing());
        // Handing the details' result code back to the list makes the list finish too.
        shadowOf(suggestions).receiveResult(opened.intent, shadowOf(details).getResultCode(), null);
        assertTrue(suggestions.isFinishing());

        JsonObject trip = StandIns.rest.find("trips", "trip_id", "T103");
        assertEquals("Booked", trip.get("status").getAsString());
        // Status Booked and driver 1 show the booking reached the server's record of T103.
        assertEquals(1, trip.get("driver").getAsInt());
        SuggestTripActivity again = Robolectric.buildActivity(SuggestTripActivity.class).setup().get();
        // T103 was the only trip on offer, so a fresh list finds nothing and shows nodataTV.
        StandIns.await(() -> again.findViewById(R.id.nodataTV).getVisibility() == View.VISIBLE);
        View upcoming = TripHistoryActivityTest.upcoming(TripHistoryActivityTest.open("9000000001"));
        // The confirmed trip is expected at row 1 of the upcoming list.
        assertEquals("Aluva", text(row(upcoming.findViewById(R.id.upcomingTripsRV), 1), R.id.FromTV));
    }

    @Test
    public void newFutureTripBroadcastReloadsAndATakenTripIsRefused() {
        // Touching row 0 first ties the check to the list's first load before the server data
        // changes.
        row(list, 0);
        JsonObject added = StandIns.rest.find("trips", "trip_id", "T103").deepCopy();
        added.addProperty("trip_id", "T104");
        added.addProperty("start_location", "Angamaly");
        // T104 is a deep copy of T103 with another start, added straight to the server's trips
        // array. The list can only learn of it through the broadcast below.
        StandIns.rest.state.getAsJsonArray("trips").add(added);
        suggestions.sendBroadcast(new Intent("com.elsarix.driver.ioss.FUTURE_TRIP_AVAILABLE_INTENT"));
        // After the reload the new trip sits at row 1, behind T103.
        assertEquals("Angamaly", text(row(list, 1), R.id.bookedFrom));

        // Booking T103 on the server before confirming makes the server refuse it. The details
        // screen then shows the server's message and sets RESULT_CANCELED.
        StandIns.rest.find("trips", "trip_id", "T103").addProperty("status", "Booked");
        SuggestedTripDetailsActivity details = confirmFirst();
        StandIns.await(() -> "This trip is no longer available.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());

        // Once no trip is left to suggest, a reload empties the list.
        added.addProperty("status", "Booked");
        // The addProperty above changed the object held in the trips array, so T104 is booked too
        // and this reload finds no trip.
        suggestions.sendBroadcast(new Intent("com.elsarix.driver.ioss.FUTURE_TRIP_AVAILABLE_INTENT"));
        StandIns.await(() -> suggestions.findViewById(R.id.nodataTV).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
