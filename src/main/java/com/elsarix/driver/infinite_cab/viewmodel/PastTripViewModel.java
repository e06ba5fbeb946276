/*
 * Fetches the driver's past trips from the API and publishes the result through a single LiveData.
 * _tripHistory enqueues an asynchronous request built from the stored token. Its callback posts
 * the parsed body on status 200 and the decoded error body on 422. It posts null on any other
 * status, on a decoding failure or on a network failure, while 401 keeps whatever value was there
 * before. Observers must therefore treat null as "no data" and inspect the model's error for the
 * 422 case.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.pastHistoryModel.PastHistoryModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class PastTripViewModel extends CoreViewModel {
    /**
     * Stays unset until the first response arrives, and each later call may overwrite it.
     */
    public MutableLiveData<PastHistoryModel> _historyResp = new MutableLiveData<>();

    public PastTripViewModel(@NonNull Application application) {
        super(application);
    }

    public void _tripHistory() {
        // The stored token is trimmed before sending, so surrounding whitespace in the saved value
        // never reaches the request.
        RetrofitRequest.getRetrofitInstance()
                .create(ApiRequest.class).tripHistory(preferenceManager.getApiToken().trim()).enqueue(new Callback<PastHistoryModel>() {
            @Override
            public void onResponse(Call<PastHistoryModel> call, Response<PastHistoryModel> response) {
                if (response.code() == 200) {
                    _historyResp.setValue(response.body());
                } else if (response.code() == 422) {
                    // The 422 error JSON is decoded into the same model type as a success, so
                    // observers receive one type for both outcomes.
                    Converter<ResponseBody, PastHistoryModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(PastHistoryModel.class, new Annotation[0]);
                    try {
                        PastHistoryModel errorResponse = errorConverter.convert(response.errorBody());
                        Constants.makeLog(errorResponse.getError().getMessage());
                        _historyResp.setValue(errorResponse);
                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        _historyResp.setValue(null);
                    }
                } else if (response.code() == 401) {
                    // Unauthorized responses leave the current value untouched
                } else {
                    _historyResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<PastHistoryModel> call, Throwable t) {
                _historyResp.setValue(null);
            }
        });
    }
}
