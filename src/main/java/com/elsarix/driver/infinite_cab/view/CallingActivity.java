/*
 * Shows incoming trip requests as swipeable pages over a map and lets the driver accept or reject
 * the one on screen. Requests arrive as JSON in the "details" extra, both at launch and through
 * onNewIntent. setData adds each one to the pager adapter and restarts a shared 30-second
 * countdown, and the activity finishes when that countdown ends. The map, the current page and the
 * view model's details are kept in step through onMapReady and onPageSelected. Broadcasts that
 * cancel a trip or report it already accepted remove that page, and the screen closes once no
 * pages are left.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CallListPagerAdapter;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityCallingBinding;
import com.elsarix.driver.infinite_cab.itemClass.CallReqItem;
import com.elsarix.driver.infinite_cab.model.checkTripModel.CheckTripModel;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.viewmodel.CallingViewModel;

public class CallingActivity extends CoreActivity implements OnMapReadyCallback, ViewPager.OnPageChangeListener {

    /**
     * Null until the first request is added, which is why cancelTimer checks for null before
     * cancelling.
     */
    private CountDownTimer countDownTimer;

    private ActivityCallingBinding callingBinding;
    private CallingViewModel callingViewModel;

    private CallListPagerAdapter adapter;

    /**
     * Counts down 30000 ms in 1000 ms ticks, and integer division gives whole seconds, so 29500 ms
     * left shows as "29 sec". Each tick also asks the adapter to update its per-call timers and
     * validity. When the count ends the activity finishes without sending an accept or reject.
     */
    public void startTimer() {
        countDownTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                callingViewModel.autoRejectText.setValue("Auto reject in : " + millisUntilFinished / 1000 + " sec");
                adapter.updateIndividualCallTimer();
                adapter.checkIndividualCallValidity();
            }

            public void onFinish() {
                callingViewModel.autoRejectText.setValue("Done");
                finish();
            }
        }.start();
    }

    /**
     * setData calls this before startTimer so that only one countdown runs, and onDestroy calls it
     * so a pending onFinish cannot call finish on a destroyed activity.
     */
    private void cancelTimer() {
        if (countDownTimer == null) return;
        countDownTimer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        // The adapter is created before getMapAsync and setData, so onMapReady and the first
        // request always find it set.
        adapter = new CallListPagerAdapter(getSupportFragmentManager(), 0).setCallLength(30);
        callingBinding.callContainerVP.setAdapter(adapter);
        callingBinding.callContainerVP.addOnPageChangeListener(this);
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // The observer is attached before setData, so the view model can deliver the accept or
        // reject result for any request shown on this screen.
        callingViewModel._acceptRejectResp.observe(this, acceptOrRejectObserver);

        setData(getIntent());

        // Both receivers are registered here and unregistered in onDestroy, so they live only for
        // the lifetime of this activity.
        registerReceiver(cancelRequestReceiver, new IntentFilter("com.elsarix.driver.ioss.CANCEL_TRIP"));
        registerReceiver(tripAlreadyAcceptedRequestReceiver, new IntentFilter("com.elsarix.driver.ioss.ACCEPTED_TRIP_ALREADY_INTENT"));
    }

    /**
     * Runs when a new request reaches the open screen, so that request is added as another page
     * instead of opening a second screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setData(intent);
    }

    private void bindView() {
        callingViewModel = new ViewModelProvider(this).get(CallingViewModel.class);
        callingBinding = DataBindingUtil.setContentView(this, R.layout.activity_calling);
        callingBinding.setCallingViewodel(callingViewModel);
        callingBinding.setLifecycleOwner(this);
        setProgress(callingViewModel);
    }

    /**
     * This method is converting json string to and object and setting into view pager adapter
     * details=>Json string
     * If there is no json string nothing is added
     *
     * @param intent
     */
    private void setData(Intent intent) {
        Gson gson = new Gson();
        // A missing extra adds nothing and leaves the countdown as it is.
        String tripDetailsString = intent.getStringExtra("details");
        if (tripDetailsString == null) return;
        CheckTripModel tripDetails = gson.fromJson(tripDetailsString, new TypeToken<CheckTripModel>() {
        }.getType());
        CallReqItem callReqItem = new CallReqItem(tripDetails);
        // A null anywhere in the trip chain throws inside the try, so that request is only logged:
        // it is not added and the timer is not restarted.
        try {
            String tripId = callReqItem.getDetailsItem().getData().getTrip().getTripId();
            // Check for duplicate request
            if (adapter.isTripExist(tripId)) return;
            // Each new trip that is added resets the countdown to a full 30 seconds, even if other
            // trips were already waiting.
            adapter.addItem(callReqItem);
            cancelTimer();
            startTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored on the view model so that setDetails and the camera methods below can
        // draw on it.
        callingViewModel.googleMap = googleMap;
        CallReqItem callReqItem = adapter.getRequestItem(callingBinding.callContainerVP.getCurrentItem());
        callingViewModel.setDetails(callReqItem);
    }

    /**
     * Moves the camera to the pickup point of the page on screen, at zoom 16 over 800 ms, with no
     * completion callback.
     */
    public void goToFromLoc(View v) {
        CallReqItem callReqItem = adapter.getRequestItem(callingBinding.callContainerVP.getCurrentItem());
        LatLng latLng = new LatLng(callReqItem.getDetailsItem().getData().getTrip().getStartLatitude(), callReqItem.getDetailsItem().getData().getTrip().getStartLongitude());
        callingViewModel.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16), 800, null);
    }

    /**
     * Does the same as goToFromLoc but for the trip's end coordinates.
     */
    public void goToToLoc(View v) {
        CallReqItem callReqItem = adapter.getRequestItem(callingBinding.callContainerVP.getCurrentItem());
        LatLng latLng = new LatLng(callReqItem.getDetailsItem().getData().getTrip().getEndLatitude(), callReqItem.getDetailsItem().getData().getTrip().getEndLongitude());
        callingViewModel.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16), 800, null);
    }


    /**
     * super is not called, so the back key does not close the screen while a request is waiting.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the view model's details, and so the map, in step with the page the driver swiped to.
     */
    @Override
    public void onPageSelected(int position) {
        callingViewModel.setDetails(adapter.getRequestItem(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each unregister has its own try, so a failure on the first one still lets the second
        // receiver, the timer and the media player be cleaned up.
        try {
            unregisterReceiver(cancelRequestReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(tripAlreadyAcceptedRequestReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cancelTimer();
        // The view model may hold a media player, and it is paused here only if it is still
        // playing.
        if (callingViewModel.mMediaPlayer == null) return;
        if (callingViewModel.mMediaPlayer.isPlaying())
            callingViewModel.mMediaPlayer.pause();
    }

    /**
     * Acts on whichever page is on screen, and the server's answer comes back through
     * acceptOrRejectObserver.
     */
    public void acceptCall(View v) {
        String tripId = adapter.getRequestItem(callingBinding.callContainerVP.getCurrentItem()).getDetailsItem().getData().getTrip().getTripId();
        callingViewModel._acceptOrReject(tripId, "accept");
    }

    public void rejectCall(View v) {
        String tripId = adapter.getRequestItem(callingBinding.callContainerVP.getCurrentItem()).getDetailsItem().getData().getTrip().getTripId();
        callingViewModel._acceptOrReject(tripId, "reject");
    }


    /**
     * A null or error response shows a toast and leaves the requests open. Any successful
     * response, whether to an accept or a reject, opens MainActivity and closes this screen.
     */
    Observer<? super SimpleModel> acceptOrRejectObserver = new Observer<SimpleModel>() {
        @Override
        public void onChanged(SimpleModel simpleModel) {
            if (simpleModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (simpleModel.getError() != null) {
                Toast.makeText(context, simpleModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            openNextActivity(MainActivity.class);
            finish();
        }
    };

    /**
     * Removes the page whose trip id is in the "trip_id" extra, and finishes the screen once the
     * pager is empty.
     */
    private BroadcastReceiver cancelRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String tripId = intent.getStringExtra("trip_id");
            adapter.removeItemWithTripId(tripId);
            if (adapter.getCount() == 0) {
                finish();
                return;
            }
        }
    };

    /**
     * Works the same way as cancelRequestReceiver, for trips that have already been accepted.
     */
    BroadcastReceiver tripAlreadyAcceptedRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String tripId = intent.getStringExtra("trip_id");
            adapter.removeItemWithTripId(tripId);
            if (adapter.getCount() == 0) {
                finish();
                return;
            }
        }
    };

    public void onClickSwipRight(View view) {
        int currentItem = callingBinding.callContainerVP.getCurrentItem();
        // This bound stops at the last page, so with 3 pages and page 2 showing, nothing moves.
        if (currentItem < adapter.getCount() - 1) {
            callingBinding.callContainerVP.setCurrentItem(currentItem + 1, true);
        }
    }

    public void onClickSwipLeft(View view) {
        int currentItem = callingBinding.callContainerVP.getCurrentItem();
        if (currentItem > 0) {
            callingBinding.callContainerVP.setCurrentItem(currentItem - 1, true);
        }
    }
}
