/*
 * Asks the server to allocate one suggested trip to the driver and reports the outcome through a
 * LiveData. The caller must set detailsItem before invoking _allocateSuggestedTrip. The method
 * does nothing while getProgress() holds true or while no trip is set. Otherwise it raises loading
 * and sends the trip id with the stored token. Both callbacks clear loading. onResponse then posts
 * the body on 200, the decoded error model on 422, and null on other statuses, and 401 posts
 * nothing. A network failure also posts null.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTrip;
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

public class SuggesterTripDetailsViewModel extends CoreViewModel {
    /**
     * Result of the last allocation attempt; observers must check it for null and for an error
     * model.
     */
    public MutableLiveData<SimpleModel> _allocateTripResp = new MutableLiveData<SimpleModel>();
    /**
     * Only its trip id is read, and nothing is sent while this is null.
     */
    public SuggestedTrip detailsItem;

    public SuggesterTripDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void _allocateSuggestedTrip() {
        // Returns early while getProgress() reports true, so a request is only enqueued when that
        // flag is false.
        if (getProgress().getValue()) {
            return;
        }
        // A null detailsItem returns silently, without touching loading or posting any value.
        if (detailsItem != null) {
            setLoading(true);
            HashMap<String, String> body = new HashMap<String, String>();
            // The request carries just this single "trip_id" entry alongside the token.
            body.put("trip_id", detailsItem.getTripId());
            RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).allocateSuggestedTrip(preferenceManager.getApiToken(), body).enqueue(new Callback<SimpleModel>() {
                @Override
                public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                    // Cleared before branching so every status, including 401, ends the loading
                    // state.
                    setLoading(false);
                    if (response.code() == 200) {
                        _allocateTripResp.setValue(response.body());
                    } else if (response.code() == 422) {
                        // Decodes the 422 error body into SimpleModel so observers get the
                        // server's message in the usual type.
                        Converter<ResponseBody, SimpleModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(SimpleModel.class, new Annotation[0]);
                        try {
                            SimpleModel errorResponse = errorConverter.convert(response.errorBody());
                            Constants.makeLog(errorResponse.getError().getMessage());
                            _allocateTripResp.setValue(errorResponse);
                        } catch (Exception e) {
                            Constants.makeLog(e.getMessage());
                            _allocateTripResp.setValue(null);
                        }
                    } else if (response.code() == 401) {
                        // Unauthorized responses leave the current value untouched
                    } else {
                        _allocateTripResp.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<SimpleModel> call, Throwable t) {
                    // Failure clears loading and posts null, mirroring the non-200 path.
                    setLoading(false);
                    _allocateTripResp.setValue(null);
                }
            });
        }
    }
}
