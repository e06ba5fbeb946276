/*
 * Submits the driver's rating and comment for a finished trip and reports the server's answer
 * through a LiveData. tripId must be assigned before _ratepassenger is called, because it is
 * copied into the request body on each call. The method raises loading and sends a string map of
 * trip id, comment and rate with the stored token. Both callbacks clear loading. onResponse posts
 * the body on 200, the decoded error on 422, and null on other statuses, and 401 keeps the
 * previous value. A network failure is logged and also posts null.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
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

public class TripcompletionViewModel extends CoreViewModel {
    /**
     * Holds the latest rating result: the server model, a decoded error model, or null.
     */
    public MutableLiveData<SimpleModel> _ratepassengerResp = new MutableLiveData<>();
    /**
     * Read when the body is built; if still null, the map holds null under "trip_id".
     */
    public String tripId;

    public TripcompletionViewModel(@NonNull Application application) {
        super(application);
    }

    public void _ratepassenger(String comment, float rat) {
        setLoading(true);
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("trip_id", tripId);
        body.put("comment", comment);
        // The float is turned into text by concatenation, so 4f is sent as "4.0" and 3.5f as
        // "3.5".
        body.put("rate", rat + "");
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).ratepassenger(preferenceManager.getApiToken(), body).enqueue(new Callback<SimpleModel>() {
            @Override
            public void onResponse(Call<SimpleModel> call, Response<SimpleModel> response) {
                setLoading(false);
                if (response.code() == 200) {
                    _ratepassengerResp.setValue(response.body());
                } else if (response.code() == 422) {
                    // Decodes the 422 error body into SimpleModel so validation messages reach
                    // observers in the success type.
                    Converter<ResponseBody, SimpleModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(SimpleModel.class, new Annotation[0]);
                    try {
                        SimpleModel errorResponse = errorConverter.convert(response.errorBody());
                        Constants.makeLog(errorResponse.getError().getMessage());
                        _ratepassengerResp.setValue(errorResponse);
                    } catch (Exception e) {
                        // Decoding failures and a missing error object both publish null.
                        Constants.makeLog(e.getMessage());
                        _ratepassengerResp.setValue(null);
                    }
                } else if (response.code() == 401) {
                    // Unauthorized responses leave the current value untouched
                } else {
                    _ratepassengerResp.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<SimpleModel> call, Throwable t) {
                setLoading(false);
                // Logs the throwable before publishing null, so a failed connection leaves a trace
                // while observers still receive an update.
                Log.e("error", t.toString());
                _ratepassengerResp.setValue(null);
            }
        });
    }
}
