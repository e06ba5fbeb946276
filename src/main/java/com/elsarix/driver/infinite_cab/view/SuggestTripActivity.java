/*
 * Lists the trips suggested to the driver in a swipe-to-refresh RecyclerView. Loads come from
 * SuggestedTripViewModel in three ways: once in onCreate, on each pull-to-refresh, and whenever
 * the future-trip broadcast arrives. All results flow into one observer that stops the spinner and
 * then fills or empties the list. Tapping a trip serialises it to JSON and opens
 * SuggestedTripDetailsActivity for a result, and a RESULT_OK from there closes this list too. The
 * receiver is registered in onCreate and unregistered in onDestroy, so the two calls must stay
 * paired.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.SuggestedTripListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.SuggestedTripAdapter;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivitySuggestTripBinding;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTrip;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTripsModel;
import com.elsarix.driver.infinite_cab.viewmodel.SuggestedTripViewModel;

import java.lang.reflect.Type;

public class SuggestTripActivity extends CoreActivity implements SuggestedTripListener {

    /**
     * Request code that lets onActivityResult recognise the return from the details screen opened
     * in onClickViewDetails.
     */
    private static final int REQ_VIEW_DETAILS = 100;

    SuggestedTripViewModel suggestedTripViewModel;
    ActivitySuggestTripBinding suggestTripBinding;

    SuggestedTripAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getSupportActionBar().setTitle(getString(R.string.suggested_trips));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setAdapter();

        // The spinner is shown by hand for the first load, because the refresh listener fires only
        // on a user pull. The observer switches the spinner off.
        suggestTripBinding.swiperefresh.setRefreshing(true);
        suggestedTripViewModel._getSuggestedTrip();
        suggestTripBinding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                suggestedTripViewModel._getSuggestedTrip();
            }
        });

        suggestedTripViewModel._suggestedTripResp.observe(this, suggestedTripRespObserver);

        // Registered here and released in onDestroy. If unregisterReceiver ran without a matching
        // registration, it would throw IllegalArgumentException.
        registerReceiver(tripAvailableReceiver, new IntentFilter("com.elsarix.driver.ioss.FUTURE_TRIP_AVAILABLE_INTENT"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tripAvailableReceiver);
        super.onDestroy();
    }

    private void bindView() {
        suggestedTripViewModel = new ViewModelProvider(this).get(SuggestedTripViewModel.class);
        suggestTripBinding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_trip);
        suggestTripBinding.setLifecycleOwner(this);
        suggestTripBinding.setSuggestedViewmodel(suggestedTripViewModel);
        setProgress(suggestedTripViewModel);
    }

    private void setAdapter() {
        adapter = new SuggestedTripAdapter(context)
                .setListener(this);
        suggestTripBinding.tripsRV.setLayoutManager(new LinearLayoutManager(context));
        suggestTripBinding.tripsRV.setAdapter(adapter);
    }

    @Override
    public void onClickViewDetails(SuggestedTrip item) {
        Gson gson = new Gson();
        // The TypeToken gives Gson the exact SuggestedTrip type, and the details screen decodes
        // the "details" extra with the same type.
        Type type = new TypeToken<SuggestedTrip>() {
        }.getType();
        String jsonRepresentation = gson.toJson(item, type);
        Intent intent = new Intent(context, SuggestedTripDetailsActivity.class);
        intent.putExtra("details", jsonRepresentation);
        startActivityForResult(intent, REQ_VIEW_DETAILS);
    }

    Observer<? super SuggestedTripsModel> suggestedTripRespObserver = new Observer<SuggestedTripsModel>() {
        @Override
        public void onChanged(SuggestedTripsModel suggestedTripsModel) {
            // Every response, whether it succeeds or not, stops the refresh spinner first.
            suggestTripBinding.swiperefresh.setRefreshing(false);
            // A null response ends this screen: the user sees a generic error toast and the list
            // closes.
            if (suggestedTripsModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (suggestedTripsModel.getError() != null) {
                // On a server error the old rows are dropped and the empty-state text is shown
                // along with the error toast.
                adapter.clearList();
                Toast.makeText(context, suggestedTripsModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                suggestTripBinding.nodataTV.setVisibility(View.VISIBLE);
                return;
            }
            // getData() is read only after the error check, so it is expected to be present
            // whenever getError() is null. Every reload first empties the trips shown before.
            adapter.clear();
            // Example: an empty suggestedTrips list (size 0) shows nodataTV. With three trips,
            // nodataTV is hidden and those three rows are handed to the adapter.
            if (suggestedTripsModel.getData().getSuggestedTrips().size() < 1)
                suggestTripBinding.nodataTV.setVisibility(View.VISIBLE);
            else {
                suggestTripBinding.nodataTV.setVisibility(View.GONE);
                adapter.setList(suggestedTripsModel.getData().getSuggestedTrips());
            }
        }
    };

    BroadcastReceiver tripAvailableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the same reload path as a pull-to-refresh, with the spinner shown by hand
            // because no pull triggered it.
            suggestTripBinding.swiperefresh.setRefreshing(true);
            suggestedTripViewModel._getSuggestedTrip();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The details screen sets RESULT_OK only after a trip has been allocated, so the list
        // closes in that case and stays open on Back or any other result.
        if (requestCode == REQ_VIEW_DETAILS && resultCode == RESULT_OK)
            finish();
        super.onActivityResult(requestCode, resultCode, data);
    }
}
