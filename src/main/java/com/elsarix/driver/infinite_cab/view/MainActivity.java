/*
 * Runs the driver's main map screen. It binds the layout to a MainViewModel, observes that model's
 * LiveData results (trip recovery, arrival, start, end, cancel, online status) and turns each one
 * into panel, marker and route changes. Trip progress is held in two places: the action button's
 * label, which moves from the arrived text to start trip to end trip, and Constants.STATUS, which
 * is set to RUNNING when a trip is recovered. Location fixes trigger the first trip recovery and
 * are sent on to the view model as JSON. A receiver registered in onCreate and removed in
 * onDestroy turns incoming trip broadcasts into a check-trip request that opens the calling
 * screen.
 */
package com.elsarix.driver.infinite_cab.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.CancelTripListener;
import com.elsarix.driver.infinite_cab.Interface.LocationListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreLocation;
import com.elsarix.driver.infinite_cab.databinding.ActivityMainBinding;
import com.elsarix.driver.infinite_cab.model.NavItem;
import com.elsarix.driver.infinite_cab.model.checkTripModel.CheckTripModel;
import com.elsarix.driver.infinite_cab.model.currentOnlineStatusModel.CurrentOnlineStatusModel;
import com.elsarix.driver.infinite_cab.model.endTripModel.EndTripModel;
import com.elsarix.driver.infinite_cab.model.endTripModel.ReceiptItem;
import com.elsarix.driver.infinite_cab.model.onlineModel.OnlineModel;
import com.elsarix.driver.infinite_cab.model.recoverTripModel.PassengerDetails;
import com.elsarix.driver.infinite_cab.model.recoverTripModel.RecoverTripModel;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.others.CancelAlert;
import com.elsarix.driver.infinite_cab.others.MapNavigation.MapNavigation;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.Status;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;
import com.elsarix.driver.infinite_cab.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself through setLocationListener(this) to get location fixes and the map-ready
 * callback, and gets cancel confirmations through onCancelTrip.
 */
public class MainActivity extends CoreLocation implements LocationListener, CancelTripListener {


    ActivityMainBinding activityMainBinding;
    /**
     * Created lazily by navigate() and set back to null by stopNavigation(), so null means no
     * route is drawn and the next navigate() builds a fresh one.
     */
    private MapNavigation driverNavigation;
    DrawerFragment drawerFragment;
    MainViewModel mainViewModel;

    /**
     * Request code that onRequestPermissionsResult checks to pick out the call-permission result
     * from other requests.
     */
    private static final int PERMISSIONS_REQUEST_CALL_PHONE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before everything below, because it creates mainViewModel, activityMainBinding
        // and drawerFragment, which the following lines dereference.
        bindView();
        setSupportActionBar(activityMainBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        setFont();

        activityMainBinding.toolbar.setNavigationIcon(R.drawable.ic_menu);

        // The map arrives asynchronously, so mainViewModel.map stays unset until
        // onReadyForUpdateUi assigns it; code that runs earlier must not rely on it.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        setLocationListener(this);

        // Trip panels stay hidden until a recovered or accepted trip calls setStatusViewManage,
        // which shows them again.
        showTripContainer(false);

        drawerFragment.initializeDrawer(activityMainBinding.drawerLayout, activityMainBinding.toolbar, mainViewModel);

        // Each observer is bound to this activity's lifecycle, so it only fires while the screen
        // is started and is removed automatically on destroy.
        mainViewModel.drawerSelectedPage.observe(this, drawerPageSelectObserver);
        mainViewModel._recoverTripResp.observe(this, recoverTripRespObserver);
        mainViewModel._driverArrivedResp.observe(this, driverArrivedRespObserver);
        mainViewModel._startTripResp.observe(this, startTripRespObserver);
        mainViewModel._endTripResp.observe(this, endTripRespObserver);
        mainViewModel._cancelTripResp.observe(this, cancelTripRespObserver);
        mainViewModel._updateOnlineStatusResp.observe(this, updateOnlineStatusRespObserver);
        mainViewModel._getOnlineStatusResp.observe(this, getOnlineStatusRespObserver);

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action. The registration
        // must be undone in onDestroy to avoid leaking the receiver.
        ContextCompat.registerReceiver(this, mHandleCallToDriver,
                new IntentFilter("com.elsarix.driver.ioss.CALL_TO_DRIVER"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // Initial server fetch; getOnlineStatusRespObserver sets the switch text and checked state
        // from the reply.
        mainViewModel.getOnlineStatus();



        activityMainBinding.toggleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchCompat switc= (SwitchCompat)v;
                // Revert the toggle; the switch state is set from the server response
                if (switc.isChecked()) {
                    switc.setChecked(false);
                } else {
                    switc.setChecked(true);
                }
                // No switch state is passed here, so the view model decides which status to
                // request; the visible state only changes when updateOnlineStatusRespObserver
                // applies the reply.
                mainViewModel.updateOnlineStatus();
            }
        });
    }


    /**
     * Reacts to drawer selections: closes the drawer, then opens the item's activity or runs its
     * action.
     */
    Observer<? super NavItem> drawerPageSelectObserver = new Observer<NavItem>() {
        @Override
        public void onChanged(NavItem navItem) {
            if (navItem == null) {
                return;
            }

            activityMainBinding.drawerLayout.closeDrawer(Gravity.START);

            // While a trip is RUNNING, drawer navigation is blocked and only a toast is shown. The
            // drawer has already been closed either way.
            if (Constants.STATUS == Status.RUNNING) {
                Toast.makeText(context, getString(R.string.you_cannot_access_here_finish_the_ride), Toast.LENGTH_SHORT).show();
                return;
            }

            // An item without an activity is treated as an action. Only the one titled with the
            // logout string does anything; any other such item is ignored.
            if (navItem.getActivity() == null) {
                if (navItem.getTitle().equalsIgnoreCase(getString(R.string.logout))) {
                    logout();
                }

            } else {
                Intent intent = new Intent(context, navItem.getActivity());
                startActivity(intent);
            }
        }
    };


    /**
     * Each new intent delivered to an existing instance re-queries the active trip, so the screen
     * picks up a trip that changed while it was in the background.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mainViewModel._recoverActiveTrip();
    }

    private void setFont() {
        Utility.setFonts(AppConfig.openSansRegular, activityMainBinding.passengerNameTV,
                activityMainBinding.tripCancelTV,
                activityMainBinding.tripActionTV);

        Utility.setFonts(AppConfig.openSansLight, activityMainBinding.passengerMobTV);
    }

    /**
     * Returns the screen to the idle state: it hides the panels (which also collapses the
     * passenger details), removes both markers, tears down the route and clears the view model's
     * trip data.
     */
    private void resetTrip() {
        showTripContainer(false);
        mainViewModel.showPickupMarker(false);
        mainViewModel.showDestMarker(false);
        stopNavigation();
        mainViewModel.resetTripData();
    }


    /**
     * Handles the reply to trip recovery. A null reply gets a non-cancelable Retry/Cancel dialog
     * plus a toast. A server error only shows its message. Anything else is applied through
     * setDetails.
     */
    Observer<? super RecoverTripModel> recoverTripRespObserver = new Observer<RecoverTripModel>() {
        @Override
        public void onChanged(RecoverTripModel response) {
            if (response == null) {
                final CustomAlertDialog alertDialog = new CustomAlertDialog(context);
                alertDialog.setCancelable(false)
                        .setMessage(getString(R.string.error_message_internal))
                        .setOkButton(getString(R.string.retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry re-runs the same recovery call, so this observer fires
                                // again with the new result.
                                mainViewModel._recoverActiveTrip();
                                alertDialog.dismiss();
                            }
                        })
                        .setCancelButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        })
                        .show();

                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (response.getError() != null) {
                Toast.makeText(context, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            setDetails(response);
        }
    };

    /**
     * Order matters: tripData must be assigned before setStatusViewManage, because that method
     * reads pickup and drop-off coordinates from mainViewModel.tripData.
     */
    private void setDetails(RecoverTripModel response) {
        Constants.STATUS = Status.RUNNING;
        mainViewModel.tripData = response.getData();
        setStatusViewManage(response.getData().getStatus());
        setPassengerDetails(response.getData().getPassengerDetails());
    }

    /**
     * Glide shows the user icon while the picture loads and also if loading fails, so a missing
     * profile URL still leaves an avatar.
     */
    private void setPassengerDetails(PassengerDetails details) {
        activityMainBinding.passengerNameTV.setText(details.getName());
        activityMainBinding.passengerMobTV.setText(details.getMobile());
        activityMainBinding.passengerRating.setRating(details.getRating());

        Glide.with(context)
                .load(details.getProfilePic())
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                        .error(R.drawable.ic_user))
                .into(activityMainBinding.passengerIV);
    }

    /**
     * Maps a server trip status onto the UI, case-insensitively. "Arriving" routes to the pickup,
     * "Arrived" waits to start, and "Started" routes to the drop-off. For any other status the
     * panel and buttons are shown but the action label is left as it was.
     */
    private void setStatusViewManage(String status) {
        showTripContainer(true);

        activityMainBinding.tripActionBT.setVisibility(View.VISIBLE);
        activityMainBinding.tripCancelBT.setVisibility(View.VISIBLE);
        activityMainBinding.passengerCallBT.setVisibility(View.VISIBLE);


        if (status.equalsIgnoreCase("Arriving")) {

            activityMainBinding.tripActionTV.setText(getString(R.string.arrived));

            // Routes to the pickup point taken from the trip's start coordinates. Nothing is drawn
            // if no location fix has arrived yet, because navigate() returns early.
            navigate(new LatLng(mainViewModel.tripData.getTripDetails().getStartLatitude(),
                    mainViewModel.tripData.getTripDetails().getStartLongitude()));

            mainViewModel.showPickupMarker(true);
        } else if (status.equalsIgnoreCase("Arrived")) {
            arrivedExcicution();

        } else if (status.equalsIgnoreCase("Started")) {
            startTripExcicution();
        }
    }


    /**
     * Handles the reply to the arrived action. Only a reply that is neither null nor an error
     * advances the UI to the start-trip step.
     */
    Observer<? super SimpleModel> driverArrivedRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel response) {
            if (response == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (response.getError() != null) {
                Toast.makeText(context, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            arrivedExcicution();

        }
    };

    /**
     * After arrival, the action label becomes start trip, the pickup marker is removed and the
     * route is stopped, so no route is shown until the trip starts.
     */
    private void arrivedExcicution() {
        activityMainBinding.tripActionTV.setText(getString(R.string.start_trip));

        mainViewModel.showPickupMarker(false);
        stopNavigation();
    }

    /**
     * Handles the reply to the start-trip action. Only a reply that is neither null nor an error
     * moves the UI to the in-trip step.
     */
    Observer<? super SimpleModel> startTripRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel response) {
            if (response == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (response.getError() != null) {
                Toast.makeText(context, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            startTripExcicution();
        }
    };

    /**
     * Once a trip starts, cancelling and calling the passenger are hidden. The route is redrawn to
     * the drop-off point, and a new MapNavigation is built because arrival nulled the old one.
     */
    private void startTripExcicution() {

        activityMainBinding.tripActionTV.setText(getString(R.string.end_trip));

        activityMainBinding.tripCancelBT.setVisibility(View.GONE);
        activityMainBinding.passengerCallBT.setVisibility(View.GONE);


        navigate(new LatLng(mainViewModel.tripData.getTripDetails().getEndLatitude(),
                mainViewModel.tripData.getTripDetails().getEndLongitude()));

        mainViewModel.showDestMarker(true);
    }


    /**
     * Handles the reply to the end-trip action. On success its receipt list goes to
     * endTripExcicution.
     */
    Observer<? super EndTripModel> endTripRespObserver = new Observer<EndTripModel>() {
        @Override
        public void onChanged(EndTripModel response) {
            if (response == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (response.getError() != null) {
                Toast.makeText(context, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            endTripExcicution(response.getData());
        }
    };

    /**
     * The TypeToken keeps the List<ReceiptItem> element type, so Gson writes full item objects
     * into the JSON string passed as the "receipt" extra.
     */
    private void endTripExcicution(List<ReceiptItem> data) {
        String receipt = new Gson().toJson(data, new TypeToken<List<ReceiptItem>>() {
        }.getType());
        // The trip id is read before resetTrip(), which calls mainViewModel.resetTripData(), so it
        // comes from the trip that just ended.
        String tripId= mainViewModel.tripData.getTripDetails().getTripId();
        Intent intent = new Intent(context, TripCompletionActivity.class);
        intent.putExtra("receipt", receipt);
        intent.putExtra("trip_id",tripId);
        startActivity(intent);

        resetTrip();
    }

    /**
     * Does nothing without a location fix. An existing, already initialised MapNavigation is left
     * running, so a second call cannot change the destination. Switching from pickup to drop-off
     * relies on stopNavigation() nulling it first.
     */
    private void navigate(LatLng destination) {
        if (mainViewModel.myLocation == null) {
            return;
        }
        LatLng myLatLng = new LatLng(mainViewModel.myLocation.getLatitude(), mainViewModel.myLocation.getLongitude());
        if (driverNavigation == null) {
            driverNavigation = new MapNavigation(this, mainViewModel.map);
        }
        if (!driverNavigation.isInitialised()) {
            driverNavigation.startNavigation(mainViewModel.myMarker, myLatLng, destination);
        }
    }

    private void stopNavigation() {
        if (driverNavigation != null) {
            driverNavigation.stopNavigation();
            driverNavigation = null;
        }
    }

    /**
     * ViewModelProvider returns the same MainViewModel across configuration changes.
     * setLifecycleOwner lets the layout's bound LiveData expressions update on their own.
     */
    private void bindView() {
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activityMainBinding.setMainViewModel(mainViewModel);
        activityMainBinding.setLifecycleOwner(this);
        setProgress(mainViewModel);

        drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentNavDrawer);
    }


    /**
     * Posts the trip id with the trimmed API token. Only an HTTP 200 reply opens the calling
     * screen; other codes and network failures are dropped without any message.
     */
    public void _checkTripRequest(String tripId) {

        HashMap<String, String> param = new HashMap<>();
        param.put("trip_id", tripId);

        RetrofitRequest
                .getRetrofitInstance().create(ApiRequest.class)
                .checkTripRequest(preferenceManager.getApiToken().trim(), param)
                .enqueue(new Callback<CheckTripModel>() {
                    @Override
                    public void onResponse(Call<CheckTripModel> call, Response<CheckTripModel> response) {
                        if (response.code() == 200) {
                            CheckTripModel respModel = response.body();
                            callPage(respModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckTripModel> call, Throwable t) {
                    }
                });

    }

    /**
     * Announces the call with a VALID_CALL broadcast, then opens CallingActivity with the whole
     * reply as JSON in the "details" extra. SINGLE_TOP reuses that screen if it is already on top
     * instead of stacking another one.
     */
    private void callPage(CheckTripModel respModel) {
        String data = new Gson().toJson(respModel, new TypeToken<CheckTripModel>() {
        }.getType());

        Intent sendIntent = new Intent("com.elsarix.driver.ioss.VALID_CALL");
        getApplicationContext().sendBroadcast(sendIntent);

        Intent intent = new Intent(getBaseContext(), CallingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("details", data);
        startActivity(intent);
    }

    /**
     * Asks for confirmation first. On OK it clears the stored session and opens the login screen
     * with the task cleared, so Back cannot return here. Cancel just closes the dialog.
     */
    private void logout() {
        CustomAlertDialog.create(context)
                .setMessage(getString(R.string.message_logout_confirmation))
                .setOkButton(getString(R.string.logout), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferenceManager.clearSession();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).setCancelButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * The first fix is stored before the recovery call. That way, when the recovery reply reaches
     * setStatusViewManage, navigate() already has a starting point and can draw the route.
     */
    @Override
    public void onChangeLocation(Location location) {
        if (mainViewModel.myLocation == null) {
            mainViewModel.myLocation = location;
            mainViewModel._recoverActiveTrip();
        }


        mainViewModel.myLocation = location;
        mainViewModel.setMyMarker();

        // Coordinates and bearing are sent as strings by concatenating with "", so a latitude of
        // 12.5 is sent as "12.5". If building the object fails, the error is only printed and the
        // partly filled object is still sent.
        JSONObject updateObject = new JSONObject();
        try {
            updateObject.put("id", preferenceManager.getLocationToken());
            updateObject.put("latitude", location.getLatitude() + "");
            updateObject.put("longitude", location.getLongitude() + "");
            updateObject.put("prefix", preferenceManager.getPrefix());
            updateObject.put("bearing", location.getBearing() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mainViewModel.updateLocation(updateObject);

    }

    /**
     * Stores the map, then returns without configuring it unless fine or coarse location
     * permission is granted. In that case the location socket is not started either.
     */
    @Override
    public void onReadyForUpdateUi(GoogleMap googleMap) {
        mainViewModel.map = googleMap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        mainViewModel.map.setMyLocationEnabled(false);
        mainViewModel.map.getUiSettings().setCompassEnabled(false);
        mainViewModel.map.getUiSettings().setMyLocationButtonEnabled(false);

        mainViewModel.setLocUpdateSocket();
    }

    /**
     * Click handler from the layout; re-centres on the device location using the inherited
     * getDeviceLocation().
     */
    public void onClickCurrentLocation(View view) {
        getDeviceLocation();
    }

    /**
     * Sets the switch from the fetched status: 0 shows Offline and unchecked, and any other value
     * shows Online and checked.
     */
    Observer<? super CurrentOnlineStatusModel> getOnlineStatusRespObserver = new Observer<CurrentOnlineStatusModel>() {
        @Override
        public void onChanged(CurrentOnlineStatusModel respModel) {
            if (respModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (respModel.getError() != null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (respModel.getData().getOnline()==0){
                activityMainBinding.toggleSwitch.setText("Offline");
                activityMainBinding.toggleSwitch.setChecked(false);
            }else{
                activityMainBinding.toggleSwitch.setText("Online");
                activityMainBinding.toggleSwitch.setChecked(true);
            }

        }
    };

    /**
     * Applies the server's reply to a toggle: only 1 shows Online and checked, and every other
     * value shows Offline and unchecked.
     */
    Observer<? super OnlineModel> updateOnlineStatusRespObserver = new Observer<OnlineModel>() {
        @Override
        public void onChanged(OnlineModel respModel) {
            if (respModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (respModel.getError() != null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (respModel.getData().getOnline()==1){
                activityMainBinding.toggleSwitch.setText("Online");
                activityMainBinding.toggleSwitch.setChecked(true);
            }else{
                activityMainBinding.toggleSwitch.setText("Offline");
                activityMainBinding.toggleSwitch.setChecked(false);
            }

        }
    };
    /**
     * Handles the reply to a cancellation. On success the screen goes back to idle through
     * resetTrip; on a null reply or an error the trip panels stay as they were.
     */
    Observer<? super SimpleModel> cancelTripRespObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel response) {
            if (response == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            if (response.getError() != null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }

            resetTrip();
        }
    };


    /**
     * Incoming trip requests are ignored while a trip is RUNNING and when the intent carries no
     * "trip" extra; otherwise the trip is checked with the server before the calling screen opens.
     */
    private final BroadcastReceiver mHandleCallToDriver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if (Constants.STATUS != Status.RUNNING && intent.hasExtra("trip")) {
                String tripId = intent.getStringExtra("trip");
                _checkTripRequest(tripId);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so the error is only logged
        // and super.onDestroy() still runs.
        try {
            unregisterReceiver(mHandleCallToDriver);
        } catch (Exception e) {
            Log.e("UnRegister Error", "> " + e.getMessage());
        }
        super.onDestroy();

    }


    public void onClickPassengerDetails(View view) {
        showPassengerDetailsContainer(true);
    }

    /**
     * Needs active trip data for the passenger's number. Without CALL_PHONE permission it only
     * asks for it; the call is not placed after a grant, so the driver must tap again.
     */
    public void onClikCall(View view) {
        if (mainViewModel.tripData == null) return;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + mainViewModel.tripData.getPassengerDetails().getMobile()));

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The settings dialog is shown only when the call permission is still denied and Android
        // will no longer show a rationale (for example after "don't ask again"). Before API 23
        // that rationale test is treated as true.
        if (requestCode == PERMISSIONS_REQUEST_CALL_PHONE &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE) : true)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
            dialog.setTitle("Message");
            dialog.setCancelable(false);
            dialog.setMessage("Inorder to continue, Please grant Call permission");
            dialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);

                }
            });
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    /**
     * Hiding the trip container also collapses the passenger details panel, so reopening the
     * container starts from the trip action view.
     */
    private void showTripContainer(boolean visible) {
        if (visible) {
            activityMainBinding.passsengerDetailsBT.setVisibility(View.VISIBLE);
            activityMainBinding.rideContainer.setVisibility(View.VISIBLE);
        } else {
            showPassengerDetailsContainer(false);
            activityMainBinding.passsengerDetailsBT.setVisibility(View.GONE);
            activityMainBinding.rideContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The details panel and the trip action row are mutually exclusive; showing one hides the
     * other.
     */
    private void showPassengerDetailsContainer(boolean visible) {
        if (visible) {
            activityMainBinding.passengerDetails.setVisibility(View.VISIBLE);
            activityMainBinding.tripAction.setVisibility(View.GONE);
        } else {
            activityMainBinding.passengerDetails.setVisibility(View.GONE);
            activityMainBinding.tripAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back first closes an open passenger details panel; only a second press reaches the normal
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (activityMainBinding.passengerDetails.getVisibility() == View.VISIBLE) {
            showPassengerDetailsContainer(false);
            return;
        }
        super.onBackPressed();
    }

    public void onClickPassengerDetailsBG(View view) {
        showPassengerDetailsContainer(false);
    }

    /**
     * Chooses the server call by the button's current label, so it depends on setStatusViewManage
     * and the execution methods setting exactly these localized strings. A label matching none of
     * them does nothing.
     */
    public void onClickTripActionButton(View view) {
        String action = activityMainBinding.tripActionTV.getText().toString();
        if (action.equalsIgnoreCase(getString(R.string.arrived))) {
            mainViewModel._driverArrived();
        } else if (action.equalsIgnoreCase(getString(R.string.start_trip))) {
            mainViewModel._startTrip();
        } else if (action.equalsIgnoreCase(getString(R.string.end_trip))) {
            mainViewModel._endTrip();
        }
    }

    /**
     * Opens the cancel dialog, which reports the chosen trip id back through onCancelTrip; that in
     * turn asks the view model to cancel.
     */
    public void onClickCancel(View view) {
        new CancelAlert(context).setListener(this);
    }

    @Override
    public void onCancelTrip(String tripId) {
        mainViewModel._cancelTrip(tripId);
    }
}
