/*
 * Drives the incoming trip-request screen: it rings as soon as it is created, draws the trip's
 * start and end on a map, and sends the driver's accept or reject choice. The constructor starts a
 * looping ringtone and leaves the player in the public mMediaPlayer field. googleMap must be
 * assigned by the caller before setDetails draws anything. _acceptOrReject posts the server reply
 * on _acceptRejectResp and records the chosen status in action only after a 200. Loading is set
 * true before that request and false in both of its callbacks.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.itemClass.CallReqItem;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CallingViewModel extends CoreViewModel {

    public static final int CALL_LENGTH = 30;
    public MutableLiveData<String> autoRejectText;
    public MediaPlayer mMediaPlayer;
    public MutableLiveData<SimpleModel> _acceptRejectResp;
    public MutableLiveData<String> toLoc;
    /**
     * Empty until a request succeeds; after that it holds the status string that was sent to
     * _acceptOrReject.
     */
    public String action ="";
    public GoogleMap googleMap;
    /**
     * Markers are created on the first drawing setDetails call and moved on later ones, so this
     * class puts at most one start and one end marker on the map.
     */
    private Marker fromMarker;
    private Marker toMarker;

    public CallingViewModel(@NonNull Application application) {
        super(application);
        this.autoRejectText =new MutableLiveData<>();
        this._acceptRejectResp =new MutableLiveData<>();
        this.toLoc =new MutableLiveData<>();
        startRing();
    }


    /**
     * Runs from the constructor, so the ring begins the moment the view model is created.
     */
    private void startRing() {
        mMediaPlayer = new MediaPlayer();

        // A failure during setup, such as a device without a default ringtone, leaves the player
        // silent: the playback calls below are skipped.
        try {

            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

            mMediaPlayer.setDataSource(context, defaultRingtoneUri);

            // Each listed stream is set to volume index 10 whatever level it had, and
            // FLAG_PLAY_SOUND asks the system to play a sound with the change.
            float maxVolume = 10;
            int flags = AudioManager.FLAG_PLAY_SOUND;

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) maxVolume, flags);
            audioManager.setStreamVolume(AudioManager.STREAM_RING, (int) maxVolume, flags);

            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, (int) maxVolume, flags);
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, (int) maxVolume, flags);
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, (int) maxVolume, flags);


            // Playback uses the music stream, which was raised above, and loops until the player
            // is stopped.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setVolume(1, 1);

            mMediaPlayer.prepare();

        } catch (Exception e) {
            return;
        }

        // Only reached when prepare() succeeded.
        mMediaPlayer.setVolume(1, 1);
        mMediaPlayer.seekTo(0);
        mMediaPlayer.start();

    }

    public void setDetails(CallReqItem details) {
        // Without a map the method returns at once, so toLoc is not updated either.
        if (googleMap == null) return;
        LatLng fromloc = new LatLng(details.getDetailsItem().getData().getTrip().getStartLatitude(), details.getDetailsItem().getData().getTrip().getStartLongitude());
        LatLng toloc = new LatLng(details.getDetailsItem().getData().getTrip().getEndLatitude(), details.getDetailsItem().getData().getTrip().getEndLongitude());

        toLoc.setValue(details.getDetailsItem().getData().getTrip().getEndLocation());
        if (fromMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start));
            fromMarker = googleMap.addMarker(markerOptions.position(fromloc));
        } else {
            fromMarker.setPosition(fromloc);
        }

        if (toMarker == null) {
           MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end));
            toMarker = googleMap.addMarker(markerOptions.position(toloc));
        } else {
            toMarker.setPosition(toloc);
        }
        // Centres on the start point at zoom 16, animated over 1000 ms, with no completion
        // callback.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(fromloc, 16), 1000, null);
    }

    /**
     * reqId is sent as "trip_id" and status as "action", together with the stored API token.
     */
    public void _acceptOrReject(String reqId, String status) {
        setLoading(true);

        HashMap<String, String> body = new HashMap<>();
        body.put("trip_id", reqId);
        body.put("action", status);

        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).acceptOrReject(preferenceManager.getApiToken(), body).enqueue(new Callback<SimpleModel>() {
            @Override
            public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                setLoading(false);
                // action is recorded only on 200, so a failed request leaves the earlier value in
                // place.
                if (response.code() == 200) {
                    _acceptRejectResp.setValue(response.body());
                    action = status;
                } else if (response.code() == 422) {
                    Converter<ResponseBody, SimpleModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(SimpleModel.class, new Annotation[0]);
                    try {
                        // If the body fails to parse or has no error object, the exception is
                        // caught, logged, and null is posted.
                        SimpleModel error = errorConverter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());
                        _acceptRejectResp.setValue(error);
                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        _acceptRejectResp.setValue(null);
                    }
                } else if (response.code() == 401) {

                } else {
                    _acceptRejectResp.setValue(null);
                }
            }

            // A transport failure clears loading and posts null.
            @Override
            public void onFailure(Call<SimpleModel> call, Throwable t) {
                setLoading(false);
                _acceptRejectResp.setValue(null);
            }
        });
    }


}
