/*
 * Opens TripHistoryActivity through Main's drawer and inspects its Past and Upcoming pager pages.
 * The package-level helpers open, page and upcoming are also used by SuggestTripActivityTest to
 * reach the upcoming list. The tests cover a past trip's receipt panel and an upcoming trip's
 * details. They also cover how UpcomingTripAdapter.setList treats a list the caller keeps, and the
 * no-data and unreachable-server cases.
 */
package com.elsarix.driver.infinite_cab.view;

import static com.elsarix.driver.infinite_cab.StandIns.row;
import static com.elsarix.driver.infinite_cab.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.adapter.UpcomingTripAdapter;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTrip;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13: My Trips from Main's drawer, with its Past and Upcoming tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryActivityTest {

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    static TripHistoryActivity open(String mobile) {
        StandIns.signIn(mobile);
        Intent page = StandIns.drawerEntry(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        // Drawer entry 0 must lead to TripHistoryActivity. The check fails here, before the screen
        // is built, if the drawer order changes.
        assertEquals(TripHistoryActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(TripHistoryActivity.class, page).setup().get();
    }

    /**
     * The view of the pager's page of this class, once it is there.
     */
    static View page(TripHistoryActivity activity, Class<? extends Fragment> type) {
        // A one-element array lets the lambda hand out the found view. If several fragments match,
        // the last one's view is kept.
        View[] view = new View[1];
        StandIns.await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) view[0] = fragment.getView();
            }
            // The condition holds only once a fragment of the given type exists and has created
            // its view.
            return view[0] != null;
        });
        return view[0];
    }

    static View upcoming(TripHistoryActivity activity) {
        // Selecting tab 1 brings up the Upcoming page so its fragment can create the view that
        // page() looks for.
        activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        return page(activity, UpcomingTripsFragment.class);
    }

    @Test
    public void pastTripWithReceiptAndUpcomingTrip() {
        TripHistoryActivity trips = open("9000000001");
        View past = page(trips, PastTripsFragment.class);
        View trip = row(past.findViewById(R.id.historyRV), 0);
        assertEquals("T090", text(trip, R.id.tripIdTV));
        assertEquals("Kaloor", text(trip, R.id.fromTV));

        trip.performClick();
        // The row is fetched again after the click, and its receipt button opens the receipt panel
        // inside the past page.
        row(past.findViewById(R.id.historyRV), 0).findViewById(R.id.reciptBT).performClick();
        View receipt = past.findViewById(R.id.recieptView);
        assertEquals(View.VISIBLE, receipt.getVisibility());
        // Row 3 of the receipt list is expected to show $251.00 in its value field.
        assertEquals("$251.00", text(row(past.findViewById(R.id.reciptRV), 3), R.id.valueTV));
        past.findViewById(R.id.receiptOkBT).performClick();
        // The OK button hides the panel as GONE, not INVISIBLE.
        assertEquals(View.GONE, receipt.getVisibility());

        RecyclerView list = upcoming(trips).findViewById(R.id.upcomingTripsRV);
        View booked = row(list, 0);
        assertEquals("Hema Pillai", text(booked, R.id.passengerNameTV));
        assertEquals("Vyttila Hub", text(booked, R.id.FromTV));

        // A list the caller keeps and hands over again after adding to it is shown whole.
        booked.findViewById(R.id.viewDetailBT).performClick();
        List<FutureTrip> own = new ArrayList<>();
        UpcomingTripAdapter adapter = ((UpcomingTripAdapter) list.getAdapter()).setList(own);
        // setList returns the adapter. The kept list is filled after it is handed over, using the
        // trip read back from the details extra that viewDetailBT started.
        own.add(new Gson().fromJson(shadowOf(trips).getNextStartedActivityForResult().intent.getStringExtra("details"), FutureTrip.class));
        adapter.setList(own);
        // After the second handover a count of 1 shows the added trip is neither lost nor doubled.
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void noTripsShowNoDataAndAnUnreachableServerAToast() {
        // Driver 9000000005 has neither past nor upcoming trips, so both pages end up showing
        // nodataTV.
        TripHistoryActivity trips = open("9000000005");
        View past = page(trips, PastTripsFragment.class);
        View upcoming = page(trips, UpcomingTripsFragment.class);
        StandIns.await(() -> past.findViewById(R.id.nodataTV).getVisibility() == View.VISIBLE
                && upcoming.findViewById(R.id.nodataTV).getVisibility() == View.VISIBLE);

        StandIns.rest.stop();
        ShadowToast.reset();
        Robolectric.buildActivity(TripHistoryActivity.class).setup();
        // With the server stopped and the toast record cleared, a second screen is awaited until
        // exactly two toasts are shown.
        StandIns.await(() -> ShadowToast.shownToastCount() == 2);
        // The latest of the two toasts carries the internal error message.
        assertEquals(trips.getString(R.string.error_message_internal), ShadowToast.getTextOfLatestToast());
    }
}
