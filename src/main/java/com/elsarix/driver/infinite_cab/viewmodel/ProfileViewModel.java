/*
 * Loads the driver's profile for a caller-supplied token and exposes it through getProfileData(),
 * raising the shared loading flag for the duration of the call. Both callbacks clear loading
 * first. onResponse posts the body on 200 and the decoded error body on 422. It posts null on
 * other statuses, except 401, which keeps the previous value. A network failure only logs the
 * throwable and posts nothing, so observers get no update in that case.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.ProfileModel.ProfileModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class ProfileViewModel extends CoreViewModel {
    private MutableLiveData<ProfileModel> profileData = new MutableLiveData<>();

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The field is private and is only assigned at construction and here, so this always returns
     * the same instance; the callbacks go through this getter rather than the field.
     */
    public MutableLiveData<ProfileModel> getProfileData() {
        if (profileData == null) {
            profileData = new MutableLiveData<>();
        }
        return profileData;
    }


    /**
     * Unlike the trip calls, the token comes from the caller rather than from preferenceManager
     * and is sent untrimmed.
     */
    public void getProfileDetails(String token) {
        setLoading(true);
        RetrofitRequest.getRetrofitInstance().create(ApiRequest.class).getProfileData(token).enqueue(new Callback<ProfileModel>() {
            @Override
            public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                setLoading(false);
                if (response.code() == 200) {
                    getProfileData().setValue(response.body());
                } else if (response.code() == 422) {
                    // Decodes the 422 error body into ProfileModel so the error reaches observers
                    // in the same type as a successful profile.
                    Converter<ResponseBody, ProfileModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(ProfileModel.class, new Annotation[0]);
                    try {
                        ProfileModel errorResponse = errorConverter.convert(response.errorBody());
                        Constants.makeLog(errorResponse.getError().getMessage());
                        getProfileData().setValue(errorResponse);
                    } catch (Exception e) {
                        // Reached when decoding fails or when the decoded model has no error
                        // object; null is then published.
                        Constants.makeLog(e.getMessage());
                        getProfileData().setValue(null);
                    }
                } else if (response.code() == 401) {
                    // Unauthorized responses leave the current value untouched
                } else {
                    getProfileData().setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ProfileModel> call, Throwable t) {
                setLoading(false);
                // Only logs, with no setValue, so the last profile value stays as it was after a
                // connection failure.
                Log.e("error", t.toString());
            }
        });

    }
}
