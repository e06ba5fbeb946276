/*
 * Shows the receipt of a finished trip and collects the driver's rating of the passenger. The trip
 * id and a JSON receipt list come from the intent; the receipt is decoded with Gson and handed to
 * the RecyclerView adapter. The rate button opens a RatingAlert whose callback, onRateCustomer,
 * either sends the rating through the view model or closes the screen. A successful rating
 * response also closes the screen, while failures leave it open with a toast.
 */
package com.elsarix.driver.infinite_cab.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.RatingListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.RecieptAdapter;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityTripCompletionBinding;
import com.elsarix.driver.infinite_cab.model.endTripModel.ReceiptItem;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.others.RatingAlert;
import com.elsarix.driver.infinite_cab.viewmodel.TripcompletionViewModel;

import java.util.List;

public class TripCompletionActivity extends CoreActivity implements RatingListener {

    TripcompletionViewModel tripcompletionViewModel;
    ActivityTripCompletionBinding tripCompletionBinding;
    RecieptAdapter tripCompletionAdapter;
    RatingAlert ratingAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout manager and adapter are set up before setData runs, because setData adds the
        // decoded receipt rows to this adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        tripCompletionBinding.recyclerView.setLayoutManager(layoutManager);
        tripCompletionAdapter = new RecieptAdapter(this);
        tripCompletionBinding.recyclerView.setAdapter(tripCompletionAdapter);
        tripCompletionBinding.rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RatingAlert is created on each tap and stored, so that onRateCustomer can
                // dismiss it.
                ratingAlert=new RatingAlert(context).
                        setListener(TripCompletionActivity.this);
            }
        });
        tripcompletionViewModel._ratepassengerResp.observe(this, _ratepassengerRespObserver);
        setData();
    }

    private void bindView() {
        tripcompletionViewModel = ViewModelProviders.of(this).get(TripcompletionViewModel.class);
        tripCompletionBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_completion);
        tripCompletionBinding.setLifecycleOwner(this);
        tripCompletionBinding.setTripcompletionViewModel(tripcompletionViewModel);
        setProgress(tripcompletionViewModel);
    }

    private void setData() {
        // The trip id is stored on the view model, because _ratepassenger itself is passed only
        // the comment and the rating.
        tripcompletionViewModel.tripId = getIntent().getStringExtra("trip_id");
        String data = getIntent().getStringExtra("receipt");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<ReceiptItem>>() {
        }.getType();
        // The TypeToken makes Gson build ReceiptItem objects for each entry instead of generic
        // maps.
        List<ReceiptItem> receiptResp = gson.fromJson(data, type);
        tripCompletionAdapter.addList(receiptResp);
    }

    Observer<? super SimpleModel> _ratepassengerRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel simpleModel) {
            // Both failure branches show a toast and keep the receipt open, so the driver can try
            // rating again.
            if (simpleModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (simpleModel.getError() != null) {
                Toast.makeText(context, simpleModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            finish();
        }
    };


    @Override
    public void onRateCustomer(float rating, String comment) {

        // ratingAlert was set by the rate button's click handler, which created the alert that
        // calls back here.
        ratingAlert.dissmiss();
        // Example: a 4.0 rating sends the request, and the screen closes once the response
        // succeeds. A 0 rating skips the request and closes the screen at once.
        if (rating > 0)
            tripcompletionViewModel._ratepassenger(comment, rating);
        else finish();
    }
}
