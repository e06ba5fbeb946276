/*
 * Shows one suggested trip and lets the driver accept it. The trip arrives as JSON in the
 * "details" extra, is decoded with Gson into the view model's detailsItem and is copied into the
 * text views. Tapping the pickup or drop location opens its coordinates in a map app. Confirming
 * asks for consent and then calls _allocateSuggestedTrip, whose result reaches
 * allocateTripRespObserver. On success a dialog sets RESULT_OK and closes the screen, which
 * SuggestTripActivity reads to close its list as well.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivitySuggestedTripDetailsBinding;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTrip;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.viewmodel.SuggesterTripDetailsViewModel;

import java.lang.reflect.Type;

public class SuggestedTripDetailsActivity extends CoreActivity {

    private SuggesterTripDetailsViewModel suggestedTripViewModel;
    private ActivitySuggestedTripDetailsBinding suggestedTripDetailsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getSupportActionBar().setTitle("Ride Detail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setData must run after bindView, because it writes into the view model and the binding
        // that bindView creates.
        setData();
        setFont();
        suggestedTripViewModel._allocateTripResp.observe(this, allocateTripRespObserver);
    }

    private void setData() {
        Gson gson = new Gson();
        String data = getIntent().getStringExtra("details");
        // Without the extra, detailsItem keeps whatever value the view model already holds.
        if (data != null) {
            Type type = new TypeToken<SuggestedTrip>() {
            }.getType();
            suggestedTripViewModel.detailsItem = gson.fromJson(data, type);
        }
        setDetails();
    }

    private void setFont() {
        // Regular weight goes to the data values and the countdown; light weight goes to the
        // confirm button, the trip id and the field titles.
        Utility.setFonts(AppConfig.openSansRegular,
                suggestedTripDetailsBinding.fromTV,
                suggestedTripDetailsBinding.toTV,
                suggestedTripDetailsBinding.passengerNameTV,
                suggestedTripDetailsBinding.timeLeftTV);
        Utility.setFonts(AppConfig.openSansLight,
                suggestedTripDetailsBinding.confitmBT,
                suggestedTripDetailsBinding.tripIdTV,
                suggestedTripDetailsBinding.titlePassengerNameTV,
                suggestedTripDetailsBinding.titleFromTV,
                suggestedTripDetailsBinding.titleToTV);

    }

    private void bindView() {
        suggestedTripViewModel = new ViewModelProvider(this).get(SuggesterTripDetailsViewModel.class);
        suggestedTripDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_suggested_trip_details);
        suggestedTripDetailsBinding.setDetailsViewModel(suggestedTripViewModel);
        suggestedTripDetailsBinding.setLifecycleOwner(this);
        setProgress(suggestedTripViewModel);
    }

    private void setDetails() {
        SuggestedTrip model = suggestedTripViewModel.detailsItem;
        // Copies the decoded trip's passenger name, id and both locations into the bound text
        // views.
        suggestedTripDetailsBinding.passengerNameTV.setText(model.getPassengerName());
        suggestedTripDetailsBinding.tripIdTV.setText(model.getTripId());
        suggestedTripDetailsBinding.fromTV.setText(model.getFromLocation());
        suggestedTripDetailsBinding.toTV.setText(model.getToLocation());
    }

    public void onClickFromLocation(View view){
        // Taps are ignored until a trip has been decoded into detailsItem.
        if(suggestedTripViewModel.detailsItem==null) return;
        gotoGoogleMap(suggestedTripViewModel.detailsItem.getStartLatitude(),
                suggestedTripViewModel.detailsItem.getStartLongitude());
    }

    public void onClickTOLocation(View view){
        if(suggestedTripViewModel.detailsItem==null) return;
        gotoGoogleMap(suggestedTripViewModel.detailsItem.getEndLatitude(),
                suggestedTripViewModel.detailsItem.getEndLongitude());
    }

    public void gotoGoogleMap(String latitude, String longitude) {
        String latLong = "geo:" + latitude + "," + longitude ;
        // Example: latitude "12.9" and longitude "77.6" give "geo:12.9,77.6?q=12.9%2C77.6()&z=16".
        // Uri.encode turns the comma into %2C and leaves the parentheses as they are, and z=16
        // sets the map zoom.
        String latLongQ = latLong + "?q=" + Uri.encode(latitude + "," + longitude + "()") + "&z=16";
        Uri uri = Uri.parse(latLongQ);
        // An ACTION_VIEW intent with a geo: URI is resolved by whichever installed app handles map
        // locations.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void onClickConfirm(View view){
        final CustomAlertDialog customAlertDialog=new CustomAlertDialog(context);
        // The dialog can be cancelled; only the Yes button starts the allocation request.
        customAlertDialog.setCancelable(true)
                .setMessage(getString(R.string.are_you_willing_to_take_this_trip))
                .setOkButton(getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result arrives through allocateTripRespObserver, which was registered
                        // in onCreate.
                        suggestedTripViewModel._allocateSuggestedTrip();
                        customAlertDialog.dismiss();
                    }
                }).setCancelButton(getString(R.string.no),null)
                .show();
    }

    Observer<? super SimpleModel> allocateTripRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel simpleModel) {
            // Failures only show a toast and keep the screen open, so the driver can press confirm
            // again.
            if (simpleModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (simpleModel.getError() != null) {
                Toast.makeText(context, simpleModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
            // The dialog cannot be cancelled, so the driver must press OK, which is where
            // RESULT_OK is set for SuggestTripActivity.
            customAlertDialog.setCancelable(false)
                    .setMessage(getString(R.string.ride_has_been_allocated))
                    .setOkButton(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).show();
        }
    };
}
