/*
 * Holds the driver's main-screen state: the map, its three markers (own car, pickup, destination),
 * the loaded trip and the latest location. It also exposes trip actions as asynchronous REST
 * calls. The view assigns map, myLocation and tripData, then calls the marker methods, which read
 * those fields and do nothing until map is set. Each REST method enqueues one Retrofit call and
 * publishes the outcome on its own LiveData: the parsed body on 200, the parsed error body on 422,
 * nothing on 401, and null otherwise. A separate socket client streams location JSON;
 * setLocUpdateSocket must open it before updateLocation sends anything, and it is closed when the
 * ViewModel is cleared.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.NavItem;
import com.elsarix.driver.infinite_cab.model.currentOnlineStatusModel.CurrentOnlineStatusModel;
import com.elsarix.driver.infinite_cab.model.endTripModel.EndTripModel;
import com.elsarix.driver.infinite_cab.model.onlineModel.OnlineModel;
import com.elsarix.driver.infinite_cab.model.recoverTripModel.RecoverTripModel;
import com.elsarix.driver.infinite_cab.model.recoverTripModel.TripData;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.Status;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;
import com.elsarix.driver.infinite_cab.utilities.socket.SocketClient;

import java.lang.annotation.Annotation;
import java.net.Socket;
import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class MainViewModel extends CoreViewModel {

    /**
     * Page chosen in the navigation drawer; nothing in this class writes it, so the view both sets
     * and observes it.
     */
    public MutableLiveData<NavItem> drawerSelectedPage = new MutableLiveData<>();
    /**
     * Set from outside once the map is ready; all three marker methods return at once while it is
     * null.
     */
    public GoogleMap map;
    /**
     * Marker handles are kept so that later calls move or remove the same marker instead of adding
     * duplicates; null means the marker is not on the map.
     */
    public Marker myMarker, pickupMarker, destMarker;
    /**
     * Each result LiveData below receives the response model, the decoded 422 error model, or
     * null, so observers must treat null as a failed call.
     */
    public MutableLiveData<RecoverTripModel> _recoverTripResp = new MutableLiveData<>();
    public MutableLiveData<SimpleModel> _driverArrivedResp = new MutableLiveData<>();
    public MutableLiveData<SimpleModel> _startTripResp = new MutableLiveData<>();
    public MutableLiveData<EndTripModel> _endTripResp = new MutableLiveData<>();
    public MutableLiveData<SimpleModel> _cancelTripResp = new MutableLiveData<>();
    public MutableLiveData<OnlineModel> _updateOnlineStatusResp = new MutableLiveData<>();
    public MutableLiveData<CurrentOnlineStatusModel> _getOnlineStatusResp = new MutableLiveData<>();
    /**
     * Trip the driver is working on. The trip actions send its trip id and the pickup and
     * destination markers read its coordinates, and all of them return early while it is null.
     */
    public TripData tripData = null;
    /**
     * Latest device fix, assigned from outside; setMyMarker mirrors it on the map and removes the
     * car marker when it is null.
     */
    public Location myLocation;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Besides clearing the trip, resets the static Constants.STATUS to Status.NONE, so any other
     * code reading that shared flag sees the reset too.
     */
    public void resetTripData(){
        tripData = null;
        Constants.STATUS = Status.NONE;
    }



    /**
     * Syncs the car marker with myLocation: no fix removes the marker, the first fix adds it, and
     * later fixes move and rotate it.
     */
    public void setMyMarker() {
        if(map==null) return;
        if (myLocation == null) {
            if (myMarker != null) {
                myMarker.remove();
            }
            myMarker = null;
            return;
        }

        LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        if (myMarker == null) {
            // Flat with a centred anchor, so the icon lies on the map and turns about its middle;
            // this first placement sets no rotation, and bearing is applied only from the next fix
            // on.
            MarkerOptions markerOptions = new MarkerOptions()
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_icon))
                    .anchor(0.5f, 0.5f)
                    .position(latLng);
            myMarker = map.addMarker(markerOptions);
        } else {
            myMarker.setPosition(latLng);
            // getBearing() gives degrees clockwise from north, which setRotation takes unchanged;
            // for example, 90 points the car east.
            myMarker.setRotation(myLocation.getBearing());
        }
    }

    /**
     * Adds the pickup marker once at the trip's start coordinates, or removes it. An existing
     * marker is left where it is, so a different trip needs a false call first to re-place it. The
     * tripData check also blocks hiding, so call this with false before resetTripData.
     */
    public void showPickupMarker(boolean show){
        if(map==null||tripData==null) return;
        if (!show) {
            if (pickupMarker != null) {
                pickupMarker.remove();
                pickupMarker = null;
            }
            return;
        }
        if (pickupMarker == null) {
            LatLng latLng = new LatLng(tripData.getTripDetails().getStartLatitude(), tripData.getTripDetails().getStartLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start))
                    .anchor(0.5f, 0.5f)
                    .position(latLng);
            pickupMarker = map.addMarker(markerOptions);
        }
    }

    /**
     * Works like showPickupMarker, but uses the trip's end coordinates and the end icon, and keeps
     * destMarker.
     */
    public void showDestMarker(boolean show){
        if(map==null||tripData==null) return;
        if (!show) {
            if (destMarker != null) {
                destMarker.remove();
                destMarker = null;
            }
            return;
        }
        if (destMarker == null) {
            LatLng latLng = new LatLng(tripData.getTripDetails().getEndLatitude(), tripData.getTripDetails().getEndLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end))
                    .anchor(0.5f, 0.5f)
                    .position(latLng);
            destMarker = map.addMarker(markerOptions);
        }
    }


    /**
     * Fetches the active trip with the trimmed API token and posts the outcome to
     * _recoverTripResp. Unlike the trip actions, it has no progress or tripData guard, so it can
     * run before any trip is loaded.
     */
    public void _recoverActiveTrip() {
        setLoading(true);
        RetrofitRequest.getRetrofitInstance(preferenceManager).create(ApiRequest.class)
                .recoverActiveTrip(preferenceManager.getApiToken().trim())
                .enqueue(new Callback<RecoverTripModel>() {
                    @Override
                    public void onResponse(Call<RecoverTripModel> call, Response<RecoverTripModel> response) {
                        // Loading is cleared first for every status, including 401, where no value
                        // is posted and observers keep whatever they held before.
                        setLoading(false);
                        // 200: the body is posted as is, and Retrofit gives a null body when the
                        // server sent no content.
                        if (response.code() == 200) {
                            _recoverTripResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            // A 422 reply carries its error in the same model shape, so the error
                            // body is decoded with a Retrofit converter and posted; observers tell
                            // it apart from success by its error object.
                            Converter<ResponseBody, RecoverTripModel> converter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(RecoverTripModel.class, new Annotation[0]);
                            try {
                                RecoverTripModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _recoverTripResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _recoverTripResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            // Any other status is reported as null, the same as a network failure
                            // below.
                            _recoverTripResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<RecoverTripModel> call, Throwable t) {
                        setLoading(false);
                        _recoverTripResp.setValue(null);
                    }
                });
    }

    /**
     * Posts tripData's trip id to the driverArrived endpoint with the stored token and reports on
     * _driverArrivedResp. Reply handling matches _recoverActiveTrip.
     */
    public void _driverArrived() {
        // Skips the request while getProgress() is true or no trip is loaded. getProgress() must
        // hold a non-null Boolean here, since it is unboxed.
        if (getProgress().getValue()||tripData==null) return;
        setLoading(true);
        HashMap<String, String> body = new HashMap<>();
        body.put("trip_id", tripData.getTripDetails().getTripId());
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class)
                .driverArrived(preferenceManager.getApiToken(), body)
                .enqueue(new Callback<SimpleModel>() {
                    @Override
                    public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            _driverArrivedResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, SimpleModel> converter = RetrofitRequest.getRetrofitInstance()
                                    .responseBodyConverter(SimpleModel.class, new Annotation[0]);
                            try {
                                SimpleModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _driverArrivedResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _driverArrivedResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            _driverArrivedResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleModel> call, Throwable t) {
                        setLoading(false);
                        _driverArrivedResp.setValue(null);
                    }
                });
    }

    /**
     * Same guard, body and reply handling as _driverArrived, sent to the startTrip endpoint and
     * reported on _startTripResp.
     */
    public void _startTrip(){
        if (getProgress().getValue()||tripData==null) return;
        setLoading(true);
        HashMap<String, String> body = new HashMap<>();
        body.put("trip_id", tripData.getTripDetails().getTripId());
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class)
                .startTrip(preferenceManager.getApiToken(), body)
                .enqueue(new Callback<SimpleModel>() {
                    @Override
                    public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            _startTripResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, SimpleModel> converter = RetrofitRequest.getRetrofitInstance()
                                    .responseBodyConverter(SimpleModel.class, new Annotation[0]);
                            try {
                                SimpleModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _startTripResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _startTripResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            _startTripResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleModel> call, Throwable t) {
                        setLoading(false);
                        _startTripResp.setValue(null);
                    }
                });
    }

    /**
     * Same as _startTrip against the endTrip endpoint, except that replies decode to EndTripModel
     * instead of SimpleModel.
     */
    public void _endTrip(){
        if (getProgress().getValue()||tripData==null) return;
        setLoading(true);
        HashMap<String, String> body = new HashMap<>();
        body.put("trip_id", tripData.getTripDetails().getTripId());
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class)
                .endTrip(preferenceManager.getApiToken(), body)
                .enqueue(new Callback<EndTripModel>() {
                    @Override
                    public void onResponse(Call<EndTripModel> call, Response<EndTripModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            _endTripResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, EndTripModel> converter = RetrofitRequest.getRetrofitInstance()
                                    .responseBodyConverter(EndTripModel.class, new Annotation[0]);
                            try {
                                EndTripModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _endTripResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _endTripResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            _endTripResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<EndTripModel> call, Throwable t) {
                        setLoading(false);
                        _endTripResp.setValue(null);
                    }
                });
    }

    /**
     * remark must be non-null. An empty remark leaves its key out, so the body is only trip_id,
     * while a remark such as "late" adds remark=late beside it.
     */
    public void _cancelTrip(String remark){
        if (getProgress().getValue()||tripData==null) return;
        setLoading(true);
        HashMap<String, String> body = new HashMap<>();
        body.put("trip_id", tripData.getTripDetails().getTripId());
        if(remark.length()>0) body.put("remark", remark);
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class)
                .cancelTrip(preferenceManager.getApiToken(), body)
                .enqueue(new Callback<SimpleModel>() {
                    @Override
                    public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            _cancelTripResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, SimpleModel> converter = RetrofitRequest.getRetrofitInstance()
                                    .responseBodyConverter(SimpleModel.class, new Annotation[0]);
                            try {
                                SimpleModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _cancelTripResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _cancelTripResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            _cancelTripResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleModel> call, Throwable t) {
                        setLoading(false);
                        _cancelTripResp.setValue(null);
                    }
                });
    }

    /**
     * Client for the location stream; null until setLocUpdateSocket first runs. Closing it does
     * not set the field back to null.
     */
    private SocketClient locationUpdatesocket;

    /**
     * Opens the location socket. updateLocation has no effect until this has run. A socket opened
     * before is closed first.
     */
    public void setLocUpdateSocket() {
        closeLocUpdateSocket();
        // Host and port come from the infinite_cab.socket_host and infinite_cab.socket_port system
        // properties, with built-in defaults when those are unset or the port is not an integer.
        locationUpdatesocket = new SocketClient(System.getProperty("infinite_cab.socket_host", "203.0.113.10"), Integer.getInteger("infinite_cab.socket_port", 7070));
        // The callback is attached before connect(), so the result of the first connection attempt
        // is already reported through it.
        locationUpdatesocket.setClientCallback(new SocketClient.ClientCallback() {
            @Override
            public void onMessage(String message) {
                Constants.makeLog("socket message : "+message);
            }

            @Override
            public void onConnect(Socket socket) {
                Constants.makeLog("socket connected");
            }

            @Override
            public void onDisconnect(Socket socket, String message) {
                Constants.makeLog("socket disconnected"+message);
                // Reconnects on every disconnect, with no delay or attempt limit in this class.
                locationUpdatesocket.connect();
            }

            @Override
            public void onConnectError(Socket socket, String message) {
                Constants.makeLog("socket error :"+message);
            }
        });
        locationUpdatesocket.connect();
    }

    @Override
    protected void onCleared() {
        // Runs when the ViewModel is destroyed, so the location stream does not outlive its owner.
        closeLocUpdateSocket();
    }

    /**
     * Closes the location socket, without the callback that would reconnect it.
     */
    private void closeLocUpdateSocket() {
        if (locationUpdatesocket == null) return;
        // The callback must be removed before disconnect(), or onDisconnect above would fire and
        // reconnect at once.
        locationUpdatesocket.removeClientCallback();
        locationUpdatesocket.disconnect();
    }

    /**
     * The caller builds the payload, which goes out as object.toString(); object must be non-null.
     */
    public void updateLocation(JSONObject object){
        if(locationUpdatesocket==null) return;
        locationUpdatesocket.send(object.toString());
    }

    /**
     * Reads the driver's current online status into _getOnlineStatusResp. It has no progress
     * guard, and its reply handling matches _recoverActiveTrip.
     */
    public void getOnlineStatus() {
        setLoading(true);
        RetrofitRequest.getRetrofitInstance(preferenceManager).create(ApiRequest.class)
                .getOnlineStatus(preferenceManager.getApiToken())
                .enqueue(new Callback<CurrentOnlineStatusModel>() {
                    @Override
                    public void onResponse(Call<CurrentOnlineStatusModel> call, Response<CurrentOnlineStatusModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            _getOnlineStatusResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, CurrentOnlineStatusModel> converter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(CurrentOnlineStatusModel.class, new Annotation[0]);
                            try {
                                CurrentOnlineStatusModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _getOnlineStatusResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _getOnlineStatusResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            _getOnlineStatusResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CurrentOnlineStatusModel> call, Throwable t) {
                        setLoading(false);
                        _getOnlineStatusResp.setValue(null);
                    }
                });
    }

    /**
     * Sends only the API token, with no body, so the request names no target status. The reply is
     * posted to _updateOnlineStatusResp with the same status handling as the other calls.
     */
    public void updateOnlineStatus() {
        setLoading(true);
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class)
                .updateOnlineStatus(preferenceManager.getApiToken())
                .enqueue(new Callback<OnlineModel>() {
                    @Override
                    public void onResponse(Call<OnlineModel> call, Response<OnlineModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            _updateOnlineStatusResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, OnlineModel> converter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(OnlineModel.class, new Annotation[0]);
                            try {
                                OnlineModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                _updateOnlineStatusResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                _updateOnlineStatusResp.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            _updateOnlineStatusResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<OnlineModel> call, Throwable t) {
                        setLoading(false);
                        _updateOnlineStatusResp.setValue(null);
                    }
                });
    }
}
