package com.elsarix.driver.infinite_cab.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elsarix.driver.infinite_cab.view.PastTripsFragment;
import com.elsarix.driver.infinite_cab.view.UpcomingTripsFragment;

/**
 * The two trip history pages: past trips at 0 and upcoming trips at 1, matching the tabs of
 * TripHistoryActivity.
 */
public class TripsPagerAdapter extends FragmentStatePagerAdapter {

    public TripsPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new PastTripsFragment() : new UpcomingTripsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
