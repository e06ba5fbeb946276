/*
 * Shows a two-tab trip history screen whose tabs take their labels from string resources and drive
 * a fragment pager fed by TripsPagerAdapter. onCreate binds the layout to a TripHistoryViewModel,
 * then builds the tab headings, the custom tab views and the pager, in that order. The pager and
 * the tab strip are linked both ways: swiping moves the selected tab, and tapping a tab moves the
 * pager.
 */
package com.elsarix.driver.infinite_cab.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.TripsPagerAdapter;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityTripHistoryBinding;
import com.elsarix.driver.infinite_cab.viewmodel.TripHistoryViewModel;

public class TripHistoryActivity extends CoreActivity {

    private ActivityTripHistoryBinding tripHistoryBinding;
    private TripHistoryViewModel historyViewModel;
    /**
     * Holds the two tab labels; index 0 is the past tab and index 1 the upcoming tab, and
     * setTabLayout reads them by the same index.
     */
    private String[] tabHeadings;
    private TripsPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        setFont();
        initViews();
    }

    private void bindView(){

        historyViewModel = new ViewModelProvider(this).get(TripHistoryViewModel.class);
        tripHistoryBinding = DataBindingUtil.setContentView(this,R.layout.activity_trip_history);
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views while this activity is active.
        tripHistoryBinding.setLifecycleOwner(this);
        tripHistoryBinding.setTripHistoryViewModel(historyViewModel);
        setProgress(historyViewModel);
    }

    private void setFont(){

    }

    private void initViews(){

        //set title for each tab.
        tabHeadings = new String[2];
        tabHeadings[0] = getString(R.string.past);
        tabHeadings[1] = getString(R.string.upcoming);


        //set View Pager with adapter class.
        adapter = new TripsPagerAdapter(getSupportFragmentManager());
        // Must run after tabHeadings is filled, since each tab's text is read from it.
        setTabLayout();
        tripHistoryBinding.fragmentPager.setAdapter(adapter);
        // Keeps the tab strip's selection in step with pager swipes; the listener added below does
        // the reverse for taps.
        tripHistoryBinding.fragmentPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tripHistoryBinding.tabLayout));

        tripHistoryBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tripHistoryBinding.fragmentPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //set tab layout and heading and its style and personalize it.
    private void setTabLayout() {
        // The bound of 2 matches the length of tabHeadings; raising it without adding headings
        // would throw an index error.
        for (int i = 0; i < 2; i++) {
            //custom layout for each tab.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_your_trips_custom_tab_view, tripHistoryBinding.tabLayout, false);
            // The inflated views get ids 0 and 1, equal to their tab positions.
            view.setId(i);
            TextView tv = view.findViewById(R.id.tabText);
            tv.setTypeface(AppConfig.openSansRegular);
            tv.setText(tabHeadings[i]);
            TabLayout.Tab tab = tripHistoryBinding.tabLayout.newTab().setCustomView(view);
            tripHistoryBinding.tabLayout.addTab(tab);
            // The parent of the custom view is the tab's own view; its padding is zeroed so the
            // custom layout fills the tab, and the cast fails if that parent is not a
            // LinearLayout.
            LinearLayout tabs = (LinearLayout) tab.getCustomView().getParent();
            tabs.setPadding(0, 0, 0, 0);
        }
        tripHistoryBinding.tabLayout.getTabAt(0).isSelected();
        tripHistoryBinding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context,R.color.grey_light));
    }

    /**
     * Ends the activity and returns to the screen that started it.
     */
    public void onClickClose(View view) {
        finish();
    }
}
