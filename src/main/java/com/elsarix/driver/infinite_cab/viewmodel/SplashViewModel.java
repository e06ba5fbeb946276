/*
 * Requests app information for the splash screen and publishes it through one LiveData, raising
 * the shared loading flag while the call runs. _appInfo goes through getBaseRetrofitInstance and
 * passes no token. Both callbacks clear loading first. onResponse posts the body on 200 and the
 * decoded error model on 422. It posts null on other statuses or when decoding fails, and 401
 * keeps the prior value. A network failure also posts null.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.SplashModel.SplashModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class SplashViewModel extends CoreViewModel {
    /**
     * Empty until _appInfo gets its first response; null afterwards means the request or its
     * decoding failed.
     */
    public MutableLiveData<SplashModel> _appInfoResponsModel = new MutableLiveData<>();


    public SplashViewModel(@NonNull Application application) {
        super(application);
    }


    public void _appInfo() {
        setLoading(true);
        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class).getAppInfo().enqueue(new Callback<SplashModel>() {
            @Override
            public void onResponse(Call<SplashModel> call, Response<SplashModel> response) {
                setLoading(false);
                if (response.code() == 200) {
                    _appInfoResponsModel.setValue(response.body());
                } else if (response.code() == 422) {
                    // The error converter is taken from getRetrofitInstance, while the request
                    // itself was built from the base instance.
                    Converter<ResponseBody, SplashModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(SplashModel.class, new Annotation[0]);
                    try {
                        SplashModel errorResponse = errorConverter.convert(response.errorBody());
                        Constants.makeLog(errorResponse.getError().getMessage());
                        _appInfoResponsModel.setValue(errorResponse);
                    } catch (Exception e) {
                        // Decoding errors and a missing error object both end here and publish
                        // null.
                        Constants.makeLog(e.getMessage());
                        _appInfoResponsModel.setValue(null);
                    }
                } else if (response.code() == 401) {
                    // Unauthorized responses leave the current value untouched
                } else {
                    _appInfoResponsModel.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SplashModel> call, Throwable t) {
                // Loading is cleared before the value is posted, in the same order as onResponse.
                setLoading(false);
                _appInfoResponsModel.setValue(null);
            }
        });
    }
}
