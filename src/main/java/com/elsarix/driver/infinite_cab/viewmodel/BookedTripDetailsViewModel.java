/*
 * Drives the two actions of the booked-trip details screen: starting a booked ride and giving the
 * trip up. Each is sent with the stored API token and the trip id of detailsItem. Each action has
 * its own LiveData for results: the body on 200, the parsed error body on 422, and null for other
 * codes except 401 and for transport failures. Both actions return without sending while
 * getProgress reports true, and both call setLoading around their request.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTrip;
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

public class BookedTripDetailsViewModel extends CoreViewModel {

    /**
     * Set by the caller before either action runs; while it is null both actions return at once.
     */
    public FutureTrip detailsItem;

    public BookedTripDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SimpleModel> _beginBookedRideResp = new MutableLiveData<>();
    public MutableLiveData<SimpleModel> _unallocateTripResp = new MutableLiveData<>();


    public void _beginBookedRide(){
        // Returns at once while getProgress reports true or when no trip is set; otherwise loading
        // is switched on for the request.
        if (getProgress().getValue() || detailsItem == null){
            return;
        }

        setLoading(true);
        HashMap<String,String> map = new HashMap<>();
        // The trip id is read from the nested trip details and is the only body field.
        map.put("trip_id",detailsItem.getTripDetails().getTripId());

        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).beginBookedRide(preferenceManager.getApiToken(),map).enqueue(new Callback<SimpleModel>() {
            @Override
            public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                setLoading(false);
                if (response.code() == 200){
                    _beginBookedRideResp.setValue(response.body());
                }else if (response.code() == 422) {

                    // The 422 body is parsed into a SimpleModel so observers can read its getError
                    // message; if parsing fails, null is posted instead.
                    Converter<ResponseBody, SimpleModel> converter =
                            RetrofitRequest.getRetrofitInstance().responseBodyConverter(SimpleModel.class, new Annotation[0]);

                    try {
                        SimpleModel error = converter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());
                        _beginBookedRideResp.setValue(error);

                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        _beginBookedRideResp.setValue(null);
                    }
                }else if (response.code() == 401){

                }else{
                    _beginBookedRideResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SimpleModel> call, Throwable t) {
                setLoading(false);
                // A network failure posts null, the same signal as an unparsable error.
                _beginBookedRideResp.setValue(null);
            }
        });
    }

    public void _unallocateTrip() {
        // Same guard as _beginBookedRide: nothing is sent while getProgress is true or no trip is
        // set.
        if (getProgress().getValue() || detailsItem == null){
            return;
        }

        setLoading(true);
        HashMap<String,String> map = new HashMap<>();
        map.put("trip_id",detailsItem.getTripDetails().getTripId());

        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).unallocateTrip(preferenceManager.getApiToken(),map).enqueue(new Callback<SimpleModel>() {
            @Override
            public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                setLoading(false);
                if (response.code() == 200){
                    _unallocateTripResp.setValue(response.body());
                }else if (response.code() == 422) {

                    Converter<ResponseBody, SimpleModel> converter =
                            RetrofitRequest.getRetrofitInstance().responseBodyConverter(SimpleModel.class, new Annotation[0]);

                    try {
                        SimpleModel error = converter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());

                        _unallocateTripResp.setValue(error);

                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        _unallocateTripResp.setValue(null);
                    }
                }else if (response.code() == 401){

                }else{
                    _unallocateTripResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SimpleModel> call, Throwable t) {
                setLoading(false);
                _unallocateTripResp.setValue(null);

            }
        });
    }



}
