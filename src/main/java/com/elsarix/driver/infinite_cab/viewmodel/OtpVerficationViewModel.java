/*
 * Drives OTP entry and verification. The typed code lives in _otp, and countryCode and mobile are
 * set from outside. verifyOtp posts these with the stored company name and publishes the result,
 * while resendOtp asks for a fresh code and restarts a 30-second countdown after a 200 reply. The
 * countdown posts a message each second to _otpResend and, when it finishes, replaces it with
 * styled text whose clickable part calls resendOtp. Both REST calls use the base Retrofit instance
 * and report the parsed body, the decoded 422 error model, or null, except that a 401 to verifyOtp
 * posts nothing.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.LoginVerify.VerifyLoginModel;
import com.elsarix.driver.infinite_cab.model.OtpVerify.OtpVerifyModel;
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

public class OtpVerficationViewModel extends CoreViewModel {

    /**
     * The timer runs 30 ticks of 1000 ms, that is 30 * 1000 = 30000 ms, firing once a second.
     */
    private static final long RESEND_TIME = 30, COUNT_DOWN_INTERVAL = 1000;
    /**
     * Current code text, starting empty; verifyOtp sends this value.
     */
    public MutableLiveData<String> _otp = new MutableLiveData<>("");
    public MutableLiveData<String> _otpVal = new MutableLiveData<>();
    /**
     * Holds either the countdown message or the clickable resend text, whichever was set last.
     */
    public MutableLiveData<SpannableString> _otpResend = new MutableLiveData<>();
    public MutableLiveData<OtpVerifyModel> getVerificationData = new MutableLiveData<>();
    public MutableLiveData<VerifyLoginModel> resendOtpResp = new MutableLiveData<>();
    /**
     * Both are sent with every OTP request, so set them before resendOtp or verifyOtp.
     */
    public String countryCode = "", mobile = "";

    public OtpVerficationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies the typed code into _otpVal; setValue dispatches even when the value is unchanged, so
     * observers hear every tap.
     */
    public void onClickVerify() {
        _otpVal.setValue(_otp.getValue());
    }

    /**
     * Each call starts its own timer, and its first tick fires right away.
     */
    public void otpResendCountDown() {
        new CountDownTimer(RESEND_TIME * COUNT_DOWN_INTERVAL, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 29500 ms left shows "29 sec".
                String val = "You will get OTP by SMS in " + millisUntilFinished / COUNT_DOWN_INTERVAL + " sec";
                SpannableString timerString = new SpannableString(val);
                _otpResend.setValue(timerString);
            }

            @Override
            public void onFinish() {
                setSpannableResendOtpText();
            }
        }.start();
    }

    /**
     * Builds a 36-character text whose first 26 characters (the prompt and its two trailing
     * spaces) are black, and whose characters 26 to 36, "Resend OTP", are clickable.
     */
    private void setSpannableResendOtpText() {
        String text = "Didn't receive the code?  ";
        String resend = "Resend OTP";
        String val = text + resend;
        SpannableString resendOtp = new SpannableString(val);
        // val.indexOf(text) is 0, so this span runs from 0 to 26, exactly the prompt's length;
        // rewording the prompt means changing this constant too.
        resendOtp.setSpan(new ForegroundColorSpan(Color.BLACK), val.indexOf(text), val.indexOf(text) + 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A click reaches resendOtp only if the TextView showing this text has a movement method
        // that handles link spans.
        resendOtp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                resendOtp();
            }
        }, val.indexOf(resend), val.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        _otpResend.setValue(resendOtp);
    }

    /**
     * Requests a new code for mobile and countryCode under the stored company name, and posts the
     * reply to resendOtpResp.
     */
    public void resendOtp() {
        setLoading(true);
        HashMap<String, String> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("country_code", countryCode);
        body.put("domain_name",  preferenceManager.getCompanyName());
        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class)
                .getOtp(body)
                .enqueue(new Callback<VerifyLoginModel>() {
                    @Override
                    public void onResponse(Call<VerifyLoginModel> call, Response<VerifyLoginModel> response) {
                        setLoading(false);
                        if (response.code() == 200) {
                            // Only a successful request restarts the countdown, so after an error
                            // the resend link stays in _otpResend and remains clickable.
                            otpResendCountDown();
                            resendOtpResp.setValue(response.body());
                        } else if (response.code() == 422) {
                            // A 422 error body shares the VerifyLoginModel shape and is posted
                            // after its message is logged. A body that fails to decode, or has no
                            // error object, posts null.
                            Converter<ResponseBody, VerifyLoginModel> converter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(VerifyLoginModel.class, new Annotation[0]);
                            try {
                                VerifyLoginModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                resendOtpResp.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                resendOtpResp.setValue(null);
                            }
                        } else {
                            // This call has no 401 branch, so every other status, 401 included,
                            // posts null.
                            resendOtpResp.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyLoginModel> call, Throwable t) {
                        setLoading(false);
                        resendOtpResp.setValue(null);
                    }
                });
    }

    /**
     * Sends the current _otp text (not the _otpVal snapshot) with mobile, countryCode and the
     * company name, and posts the reply to getVerificationData.
     */
    public void verifyOtp() {
        setLoading(true);
        HashMap<String, String> body = new HashMap<>();
        body.put("otp", _otp.getValue());
        body.put("mobile", mobile);
        body.put("country_code", countryCode);
        body.put("domain_name", preferenceManager.getCompanyName());
        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class)
                .verifyOtp(body)
                .enqueue(new Callback<OtpVerifyModel>() {
                    @Override
                    public void onResponse(Call<OtpVerifyModel> call, Response<OtpVerifyModel> response) {
                        // Loading is cleared for every reply; a 401 then posts nothing, unlike in
                        // resendOtp.
                        setLoading(false);
                        if (response.code() == 200) {
                            getVerificationData.setValue(response.body());
                        } else if (response.code() == 422) {
                            Converter<ResponseBody, OtpVerifyModel> converter = RetrofitRequest.getRetrofitInstance()
                                    .responseBodyConverter(OtpVerifyModel.class, new Annotation[0]);
                            try {
                                OtpVerifyModel model = converter.convert(response.errorBody());
                                Constants.makeLog(model.getError().getMessage());
                                getVerificationData.setValue(model);
                            } catch (Exception e) {
                                Constants.makeLog(e.getMessage());
                                getVerificationData.setValue(null);
                            }
                        } else if (response.code() == 401) {

                        } else {
                            getVerificationData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<OtpVerifyModel> call, Throwable t) {
                        setLoading(false);
                        getVerificationData.setValue(null);
                    }
                });
    }
}
