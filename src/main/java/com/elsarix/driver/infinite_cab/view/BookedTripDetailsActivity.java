/*
 * Shows one booked trip, handed in as JSON under the "details" intent extra, and lets the driver
 * call the passenger, open either end of the trip in a map app, begin the ride or cancel it. The
 * parsed trip lives in the ViewModel's detailsItem, which the call and map handlers read and skip
 * when it is null. Begin and cancel go through the ViewModel, and their replies arrive through the
 * two LiveData observers. Those observers close the screen with RESULT_OK after a begun ride and
 * with RESULT_CANCELED after a cancellation.
 */
package com.elsarix.driver.infinite_cab.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityBookedTripDetailsBinding;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTrip;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.viewmodel.BookedTripDetailsViewModel;

import java.lang.reflect.Type;

public class BookedTripDetailsActivity extends CoreActivity {

    private final static int REQ_CALL = 100;

    private BookedTripDetailsViewModel viewModel;
    private ActivityBookedTripDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Ride Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // bindView must run first, because setData writes into the ViewModel and the binding that
        // bindView creates.
        bindView();
        setData();

        // Both observers use this activity as lifecycle owner, so they fire only while it is
        // started and are removed when it is destroyed.
        viewModel._beginBookedRideResp.observe(this, beginBookedRideRespObserver);
        viewModel._unallocateTripResp.observe(this, unallocateTripRespObserver);
    }

    private void bindView() {
        viewModel = new ViewModelProvider(this).get(BookedTripDetailsViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booked_trip_details);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setProgress(viewModel);
    }

    private void setData() {
        Gson gson = new Gson();
        // When the extra is absent, detailsItem keeps whatever the ViewModel already holds, which
        // after a configuration change is the trip parsed earlier.
        String data = getIntent().getStringExtra("details");
        if (data != null) {
            Type type = new TypeToken<FutureTrip>() {}.getType();
            viewModel.detailsItem = gson.fromJson(data, type);
        }
        setDetails();
    }

    private void setDetails() {
        FutureTrip data = viewModel.detailsItem;
        if (data == null)
            return;
        // The parsed JSON must yield non-null getPassengerDetails and getTripDetails objects for
        // these lines.
        binding.detailPassengerName.setText(data.getPassengerDetails().getName());
        binding.detailFrom.setText(data.getTripDetails().getStartLocation());
        binding.detailTo.setText(data.getTripDetails().getEndLocation());
        binding.detailTripId.setText(data.getTripDetails().getTripId());
        binding.detailTripTime.setText(data.getTripDetails().getStartDate());
    }

    public void callPassenger(View view) {
        if (viewModel.detailsItem == null)
            return;
        String call_uri = "tel:" + viewModel.detailsItem.getPassengerDetails().getMobile();
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse(call_uri));

        // Without CALL_PHONE the call is not placed. The permission is requested, and once it is
        // granted the driver has to tap again, because onRequestPermissionsResult reacts only to a
        // denial.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQ_CALL);
        } else {
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_CALL:
                // Walks the parallel permissions and grantResults arrays and shows a toast only if
                // CALL_PHONE came back denied. An empty result, as when the request is
                // interrupted, shows nothing.
                for (int i = 0; i < grantResults.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CALL_PHONE) &&
                            grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context, "Please grant call permission", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    public void onClickFromLocation(View view) {
        if (viewModel.detailsItem == null)
            return;
        gotoGoogleMap(
                viewModel.detailsItem.getTripDetails().getStartLatitude(),
                viewModel.detailsItem.getTripDetails().getStartLongitude()
        );
    }

    public void onClickTOLocation(View view) {
        if (viewModel.detailsItem == null)
            return;
        gotoGoogleMap(
                viewModel.detailsItem.getTripDetails().getEndLatitude(),
                viewModel.detailsItem.getTripDetails().getEndLongitude()
        );
    }

    public void gotoGoogleMap(String latitude, String longitude) {
        // For latitude "12.9" and longitude "77.6", the URI is geo:12.9,77.6?q=12.9%2C77.6()&z=16.
        // Uri.encode escapes the comma but keeps the parentheses. The q part asks the map app to
        // place a pin at the point with an empty label, and z sets zoom level 16.
        String geoUri = "geo:" + latitude + "," + longitude;
        Uri gmmIntentUri = Uri.parse(geoUri + "?q=" + Uri.encode(latitude + "," + longitude + "()") + "&z=16");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        startActivity(mapIntent);
    }

    public void onClickGoToPickup(View view) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
        customAlertDialog.setCancelable(true)
                .setTitle(getString(R.string.begin_this_trip))
                .setMessage(getString(R.string.do_you_want_to_begin_this_trip_now))
                .setOkButton(getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This only starts the request; the outcome comes back through
                        // beginBookedRideRespObserver.
                        viewModel._beginBookedRide();
                        customAlertDialog.dismiss();
                    }
                })
                .setCancelButton(getString(R.string.no), null)
                .show();
    }

    public void onClickCancelTrip(View view) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
        customAlertDialog.setCancelable(true)
                .setTitle(getString(R.string.cancel_this_trip))
                .setMessage(getString(R.string.are_you_sure_you_want_to_cancel_this_trip))
                .setOkButton(getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Releases the booking through the ViewModel, and the reply arrives
                        // through unallocateTripRespObserver.
                        viewModel._unallocateTrip();
                        customAlertDialog.dismiss();
                    }
                })
                .setCancelButton(getString(R.string.no), null)
                .show();
    }

    Observer<? super SimpleModel> beginBookedRideRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel data) {
            // A null reply shows the generic internal error, and a reply carrying an error object
            // shows its message in an alert; in both cases the screen stays open.
            if (data == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (data.getError() != null) {
                CustomAlertDialog.makeSimpleAlert(context, "", data.getError().getMessage());
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    };

    Observer<? super SimpleModel> unallocateTripRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel data) {
            if (data == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (data.getError() != null) {
                CustomAlertDialog.makeSimpleAlert(context, "", data.getError().getMessage());
            } else {
                // A successful cancel shows the server's message and finishes with
                // RESULT_CANCELED. Android also returns that code when the user simply backs out,
                // so the caller cannot tell the two apart by result code alone.
                Toast.makeText(context, data.getData().getMessage(), Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    };
}
