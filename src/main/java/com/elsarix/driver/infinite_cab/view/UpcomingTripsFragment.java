/*
 * Lists the driver's upcoming trips in a pull-to-refresh RecyclerView and opens a details screen
 * for a chosen trip. The view model is created and observed in onCreate. The list request is sent
 * once the view exists and again on each swipe. Every response lands in historyRespObserver, which
 * stops the spinner and fills or empties the adapter. A tap on a trip's details, reported through
 * UpcomingRideListener, sends the trip as JSON to BookedTripDetailsActivity, and that screen's
 * result either leaves for MainActivity or reloads the list.
 */
package com.elsarix.driver.infinite_cab.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.UpcomingRideListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.UpcomingTripAdapter;
import com.elsarix.driver.infinite_cab.core.CoreFragment;
import com.elsarix.driver.infinite_cab.databinding.FragmentUpcomingTripsBinding;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTrip;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTripModel;
import com.elsarix.driver.infinite_cab.viewmodel.UpcomingTripViewModel;

public class UpcomingTripsFragment extends CoreFragment implements UpcomingRideListener {

    private UpcomingTripViewModel tripViewModel;
    private FragmentUpcomingTripsBinding upcomingTripsBinding;
    private UpcomingTripAdapter adapter;
    /**
     * Request code that marks results coming back from the details screen in onActivityResult.
     */
    private static final int REQ_VIEW_DETAILS = 100;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tripViewModel = new ViewModelProvider(this).get(UpcomingTripViewModel.class);
        // Observing with the fragment as owner delivers responses only while the fragment is
        // started, which is after onCreateView has set the binding the observer uses.
        tripViewModel._historyResp.observe(this,historyRespObserver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        upcomingTripsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_trips, container, false);
        upcomingTripsBinding.setUpcomingViewModel(tripViewModel);
        return upcomingTripsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        // The spinner is switched on by hand for the first load; the observer switches it off for
        // every outcome, including a null model.
        upcomingTripsBinding.swiperefresh.setRefreshing(true);
        tripViewModel._futureTripHistory();
        upcomingTripsBinding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                tripViewModel._futureTripHistory();
            }
        });
    }

    private void init(View view){
        // setListener returns the adapter, so the fragment is registered as the receiver of
        // onViewDetails in the same expression.
        adapter = new UpcomingTripAdapter(context).setListener(this);
        upcomingTripsBinding.upcomingTripsRV.setLayoutManager(new LinearLayoutManager(context));
        upcomingTripsBinding.upcomingTripsRV.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A null model means the request failed and only shows a toast. A model with an error clears
     * the list and shows the no-data label. Zero trips also clears the list and shows the label;
     * otherwise the list is replaced.
     */
    Observer<? super FutureTripModel> historyRespObserver = new Observer<FutureTripModel>() {
        @Override
        public void onChanged(FutureTripModel futureTripModel) {
            upcomingTripsBinding.swiperefresh.setRefreshing(false);
            if (futureTripModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            // An error model means the server answered with a failure message: stale rows are
            // dropped, and the message is shown along with the no-data label.
            if (futureTripModel.getError() != null){
                adapter.clearList();
                upcomingTripsBinding.nodataTV.setVisibility(View.VISIBLE);
                Toast.makeText(context, futureTripModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            if (futureTripModel.getData().getFutureTrips().size() < 1){
                adapter.clearList();
                upcomingTripsBinding.nodataTV.setVisibility(View.VISIBLE);
            }else {
                upcomingTripsBinding.nodataTV.setVisibility(View.GONE);
                adapter.setList(futureTripModel.getData().getFutureTrips());
            }

        }
    };

    @Override
    public void onViewDetails(FutureTrip model) {
        // The trip is serialized with Gson under the extra key details, so the receiving activity
        // must read that key and parse it back into a FutureTrip.
        Gson gson = new Gson();
        String myJson = gson.toJson(model, new TypeToken<FutureTrip>() {
        }.getType());
        Intent intent = new Intent(context, BookedTripDetailsActivity.class);
        intent.putExtra("details",myJson);
        startActivityForResult(intent,REQ_VIEW_DETAILS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // RESULT_OK from the details screen opens MainActivity and finishes the hosting activity,
        // leaving trip history; RESULT_CANCELED, which a plain back press also returns, reloads
        // the list. Other request codes go straight to the superclass.
        if (requestCode == REQ_VIEW_DETAILS && resultCode == Activity.RESULT_OK){
            openNextActivity(MainActivity.class);
            getActivity().finish();
        }else if (requestCode == REQ_VIEW_DETAILS && resultCode == Activity.RESULT_CANCELED){
            tripViewModel._futureTripHistory();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
