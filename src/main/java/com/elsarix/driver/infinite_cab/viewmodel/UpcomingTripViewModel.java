/*
 * Fetches the driver's upcoming trips and publishes them through one LiveData, following the same
 * response handling as the past-trip view model. _futureTripHistory sends the trimmed stored token
 * and does not touch the loading flag. Its callback posts the body on 200 and the decoded error
 * body on 422. It posts null on other statuses, on decoding failure or on network failure, while
 * 401 keeps the current value.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTripModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class UpcomingTripViewModel extends CoreViewModel {
    /**
     * Carries FutureTripModel results; each call may replace the value with data, an error model
     * or null.
     */
    public MutableLiveData<FutureTripModel> _historyResp = new MutableLiveData<>();

    public UpcomingTripViewModel(@NonNull Application application) {
        super(application);
    }

    public void _futureTripHistory() {
        // The token is trimmed before sending, so whitespace around the stored value is dropped.
        RetrofitRequest.getRetrofitInstance()
                .create(ApiRequest.class).futureTripHistory(preferenceManager.getApiToken().trim()).enqueue(new Callback<FutureTripModel>() {
            @Override
            public void onResponse(Call<FutureTripModel> call, Response<FutureTripModel> response) {
                if (response.code() == 200) {
                    _historyResp.setValue(response.body());
                } else if (response.code() == 422) {
                    // Decodes the 422 error JSON into FutureTripModel so observers handle a single
                    // type.
                    Converter<ResponseBody, FutureTripModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(FutureTripModel.class, new Annotation[0]);
                    try {
                        FutureTripModel errorResponse = errorConverter.convert(response.errorBody());
                        Constants.makeLog(errorResponse.getError().getMessage());
                        _historyResp.setValue(errorResponse);
                    } catch (Exception e) {
                        // Reached when decoding throws or when the decoded model has no error
                        // object; null is published.
                        Constants.makeLog(e.getMessage());
                        _historyResp.setValue(null);
                    }
                } else if (response.code() == 401) {
                    // Unauthorized responses leave the current value untouched
                } else {
                    // Any status other than 200, 422 or 401 publishes null.
                    _historyResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<FutureTripModel> call, Throwable t) {
                _historyResp.setValue(null);
            }
        });
    }
}
