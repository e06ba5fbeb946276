/*
 * Backs the OTP login screen and the company suggestions shown next to it. mobile and company are
 * bound to the form. submitLogin sends them with a country code to request an OTP and posts the
 * result on loginDetails(). _getSuggestedDomainList sends a location and posts the matching
 * domains on _domainListResponse. Both follow the same rule: 200 posts the body, 422 posts the
 * parsed error body or null, 401 posts nothing, and anything else posts null.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.location.Location;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.DomainModal.DomainModel;
import com.elsarix.driver.infinite_cab.model.LoginVerify.Data;
import com.elsarix.driver.infinite_cab.model.LoginVerify.VerifyLoginModel;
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

public class LoginViewModel extends CoreViewModel {
    public MutableLiveData<String> mobile;
    public MutableLiveData<String> company;
    public MutableLiveData<String> otp;
    public MutableLiveData<Integer> errorObject;
    private MutableLiveData<Data> getOtp;
    private MutableLiveData<VerifyLoginModel> verifyLogin;
    public MutableLiveData<DomainModel> _domainListResponse;
    public MutableLiveData<SpannableString> _otpResend;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Text fields start as empty strings, so the request map below gets strings rather than
        // null before the user types.
        this.mobile = new MutableLiveData<>("");
        this.company = new MutableLiveData<>("");
        this.otp = new MutableLiveData<>("");
        this.errorObject = new MutableLiveData<>();
        this._domainListResponse = new MutableLiveData<>();
        this._otpResend = new MutableLiveData<>();


    }

    /**
     * Creates the holder on first use; the field is private, so this getter is the only way to
     * reach it.
     */
    public MutableLiveData<VerifyLoginModel> loginDetails() {
        if (verifyLogin == null) {
            verifyLogin = new MutableLiveData<>();
        }
        return verifyLogin;
    }

    public MutableLiveData<Data> getOtp() {
        if (getOtp == null) {
            getOtp = new MutableLiveData<>();
        }
        return getOtp;
    }

    /**
     * countryCode is passed in rather than read from a field, and no API token is sent with this
     * request. Loading is set true here and false in both callbacks.
     */
    public void submitLogin(String countryCode) {
        setLoading(true);
        HashMap<String, String> req = new HashMap<>();
        req.put("mobile", mobile.getValue());
        req.put("country_code", countryCode);
        // The company field's text is sent as the domain name.
        req.put("domain_name", company.getValue());
        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class).getOtp(req).enqueue(new Callback<VerifyLoginModel>() {
            @Override
            public void onResponse(Call<VerifyLoginModel> call, Response<VerifyLoginModel> response) {
                setLoading(false);
                if (response.code() == 200) {
                    loginDetails().setValue(response.body());
                } else if (response.code() == 422) {
                    Converter<ResponseBody, VerifyLoginModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(VerifyLoginModel.class, new Annotation[0]);
                    try {
                        // A parse failure or a body without an error object is logged, and null
                        // is posted then.
                        VerifyLoginModel error = errorConverter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());
                        loginDetails().setValue(error);
                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        loginDetails().setValue(null);
                    }
                } else if (response.code() == 401) {

                } else {
                    loginDetails().setValue(null);
                }
            }

            @Override
            public void onFailure(Call<VerifyLoginModel> call, Throwable t) {
                setLoading(false);
                loginDetails().setValue(null);
            }
        });
    }


    /**
     * Coordinates become strings by concatenation, so a latitude of 12.5 is sent as "12.5";
     * location must not be null. This call does not set the loading flag.
     */
    public void _getSuggestedDomainList(Location location) {
        HashMap<String, String> body = new HashMap<>();
        body.put("longitude", "" + location.getLongitude());
        body.put("latitude", "" + location.getLatitude());
        // Unlike submitLogin, this request carries the stored API token.
        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class).getSuggestedDomainList(preferenceManager.getApiToken(), body).enqueue(new Callback<DomainModel>() {
            @Override
            public void onResponse(Call<DomainModel> call, Response<DomainModel> response) {
                if (response.code() == 200) {
                    _domainListResponse.setValue(response.body());
                } else if (response.code() == 422) {
                    Converter<ResponseBody, DomainModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(DomainModel.class, new Annotation[0]);
                    try {
                        DomainModel error = errorConverter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());
                        _domainListResponse.setValue(error);
                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        _domainListResponse.setValue(null);
                    }
                } else if (response.code() == 401) {
                } else {
                    _domainListResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<DomainModel> call, Throwable t) {
                _domainListResponse.setValue(null);
            }
        });
    }

}
