/*
 * Fetches the driver's e-wallet history with the stored API token and posts it on
 * _ewalletHistoryResp. A 200 posts the body. A 422 posts the error body parsed into the same
 * model. A 401 posts nothing and leaves the last value, and every other status or transport
 * failure posts null. Unlike the other requests in these view models, it never touches the loading
 * flag.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.ewalletHistoryModel.EwalletHistoryModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class EwalletHistoryViewModel extends CoreViewModel {

    public MutableLiveData<EwalletHistoryModel> _ewalletHistoryResp;

    public EwalletHistoryViewModel(@NonNull Application application) {
        super(application);
        this._ewalletHistoryResp =new MutableLiveData<>();
    }

    /**
     * Each call enqueues a new request, and each reply overwrites whatever was posted before. Two
     * overlapping calls therefore post in the order the server answers.
     */
    public void _ewalletHistory() {
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).ewalletHistory(preferenceManager.getApiToken()).enqueue(new Callback<EwalletHistoryModel>() {
            @Override
            public void onResponse(Call<EwalletHistoryModel> call, Response<EwalletHistoryModel> response) {
                if (response.code() == 200) {
                    _ewalletHistoryResp.setValue(response.body());
                } else if (response.code() == 422) {
                    Converter<ResponseBody, EwalletHistoryModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(EwalletHistoryModel.class, new Annotation[0]);
                    try {
                        // A parse failure or a missing error object throws into the catch below,
                        // which logs the message and posts null.
                        EwalletHistoryModel error = errorConverter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());
                            _ewalletHistoryResp.setValue(error);
                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        _ewalletHistoryResp.setValue(null);
                    }
                } else if (response.code() == 401) {
                } else {
                    _ewalletHistoryResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<EwalletHistoryModel> call, Throwable t) {
                _ewalletHistoryResp.setValue(null);
            }
        });
    }
}
