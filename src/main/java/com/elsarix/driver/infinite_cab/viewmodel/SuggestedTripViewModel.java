/*
 * Fetches the list of suggested trips for the signed-in driver and publishes it through one
 * LiveData. _getSuggestedTrip reads the token from preferenceManager and enqueues the request
 * without touching the loading flag. Its callback posts the body on 200 and the decoded error body
 * on 422. It posts null on other statuses, on decoding failure or on network failure, and 401
 * leaves the existing value unchanged, so observers keep their last list in that case.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTripsModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class SuggestedTripViewModel extends CoreViewModel {
    /**
     * Holds the most recent suggested-trip result; each call may replace it with data, an error
     * model or null.
     */
    public MutableLiveData<SuggestedTripsModel> _suggestedTripResp = new MutableLiveData<>();

    public SuggestedTripViewModel(@NonNull Application application) {
        super(application);
    }

    public void _getSuggestedTrip() {
        // The token is sent as stored, without trimming.
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).getSuggestedTrip(preferenceManager.getApiToken()).enqueue(new Callback<SuggestedTripsModel>() {
            @Override
            public void onResponse(Call<SuggestedTripsModel> call, Response<SuggestedTripsModel> response) {
                if (response.code() == 200) {
                    _suggestedTripResp.setValue(response.body());
                } else if (response.code() == 422) {
                    // Decodes the 422 error body into SuggestedTripsModel so validation errors
                    // arrive in the success type.
                    Converter<ResponseBody, SuggestedTripsModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(SuggestedTripsModel.class, new Annotation[0]);
                    try {
                        SuggestedTripsModel errorResponse = errorConverter.convert(response.errorBody());
                        Constants.makeLog(errorResponse.getError().getMessage());
                        _suggestedTripResp.setValue(errorResponse);
                    } catch (Exception e) {
                        // Reached when decoding throws or when getError() is null on the decoded
                        // model; null is published.
                        Constants.makeLog(e.getMessage());
                        _suggestedTripResp.setValue(null);
                    }
                } else if (response.code() == 401) {
                    // Unauthorized responses leave the current value untouched
                } else {
                    // Any other status, for example 500, publishes null.
                    _suggestedTripResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SuggestedTripsModel> call, Throwable t) {
                // A connection failure also publishes null, so observers see the same signal for
                // network and server errors.
                _suggestedTripResp.setValue(null);
            }
        });
    }
}
