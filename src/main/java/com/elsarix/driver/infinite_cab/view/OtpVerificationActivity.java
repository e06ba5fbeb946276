/*
 * Screen where the driver enters the OTP for a mobile login. bindView starts the resend countdown
 * and copies the otp, country_code and mobile extras into OtpVerficationViewModel. onCreate then
 * subscribes four observers to its data. Typed codes pass Validation before verifyOtp, and resend
 * replies overwrite the stored code. The verification reply either saves the session into
 * preferenceManager, registers the FCM token and opens MainActivity, or resumes registration at
 * the stage the server reports. Back and Home both start LoginActivity.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.FcmListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityOtpVerificationBinding;
import com.elsarix.driver.infinite_cab.firebase.MyFirebaseMessagingService;
import com.elsarix.driver.infinite_cab.model.LoginVerify.VerifyLoginModel;
import com.elsarix.driver.infinite_cab.model.OtpVerify.OtpVerifyModel;
import com.elsarix.driver.infinite_cab.model.RegStage1.Datum;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.utilities.Validation;
import com.elsarix.driver.infinite_cab.viewmodel.OtpVerficationViewModel;

import java.lang.reflect.Type;
import java.util.List;

public class OtpVerificationActivity extends CoreActivity {

    String otp, countryCode, mobile;
    private ActivityOtpVerificationBinding otpBinding;
    private OtpVerficationViewModel otpViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        setFont();
        setSupportActionBar(otpBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The observers are attached after bindView, so the view model already holds the intent
        // values when callbacks start arriving.
        otpViewModel._otpVal.observe(this, verifyObserver);
        otpViewModel._otpResend.observe(this, resendObserver);
        otpViewModel.resendOtpResp.observe(this, resendOtpObserver);
        otpViewModel.getVerificationData.observe(this, verifyLogin);

    }

    /**
     * Shows the resend prompt built by the view model; LinkMovementMethod is what lets clickable
     * spans in that text respond to taps.
     */
    Observer<? super SpannableString> resendObserver = new Observer<SpannableString>() {
        @Override
        public void onChanged(SpannableString model) {
            otpBinding.otpResendTV.setText(model);
            otpBinding.otpResendTV.setMovementMethod(new LinkMovementMethod());
        }
    };

    /**
     * Handles a resend reply: null gives a generic message, an error object shows its message, and
     * otherwise the new code from the server replaces _otp.
     */
    Observer<? super VerifyLoginModel> resendOtpObserver = new Observer<VerifyLoginModel>() {
        @Override
        public void onChanged(VerifyLoginModel model) {
            if (model == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            } else if (model.getError() != null) {
                Toast.makeText(context, model.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            } else {
                otpViewModel._otp.setValue(model.getData().getOtp());
            }
        }
    };


    /**
     * Runs for each new value of _otpVal; verifyOtp is called only when Validation accepts the
     * code, which is checked together with otpTIL.
     */
    Observer<? super String> verifyObserver = new Observer<String>() {
        @Override
        public void onChanged(String model) {
            Validation validation = new Validation(context);

            if (validation.isOtpValid(otpBinding.otpTIL, model)) {
                otpViewModel.verifyOtp();
            }
        }
    };


    /**
     * Final step of login. On success the request key is always stored, and getTempStatus then
     * splits fully registered drivers from those still registering.
     */
    Observer<? super OtpVerifyModel> verifyLogin = new Observer<OtpVerifyModel>() {
        @Override
        public void onChanged(OtpVerifyModel model) {
            if (model == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            } else if (model.getError() != null) {
                Toast.makeText(context, model.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            } else {
                preferenceManager.setRequestKey(model.getData().getRequestKey());
                // With tempStatus false, the profile, tokens and prefix are saved before the FCM
                // token is fetched, so MainActivity starts with a stored session.
                if (!model.getData().getTempStatus()) {
                    preferenceManager.setName(model.getData().getName());
                    preferenceManager.setEmail(model.getData().getEmail());
                    preferenceManager.setMobile(model.getData().getMobile());
                    // The access token is trimmed before storing; ProfileActivity trims it again
                    // when it builds the Bearer header.
                    preferenceManager.setAccessToken(model.getData().getAccessToken().trim());
                    preferenceManager.setProfilePic(model.getData().getProfilePic());
                    preferenceManager.setLocationToken(model.getData().getLocationToken());
                    preferenceManager.setPrefix(model.getData().getPrefix());

                    // Progress stays up while the Firebase instance id is fetched asynchronously.
                    showProgress();
                    FirebaseInstanceId.getInstance().getInstanceId()
                            .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                @Override
                                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                                    // On failure a warning is logged and, as with no token,
                                    // MainActivity opens directly.
                                    if (!task.isSuccessful()) {
                                        Log.w("Firebase", "getInstanceId failed", task.getException());
                                    }
                                    hideProgress();
                                    String token = task.isSuccessful() ? task.getResult().getToken() : null;
                                    Constants.makeLog("fcm token : " + token);
                                    if (token != null) {
                                        MyFirebaseMessagingService service = new MyFirebaseMessagingService(context).setListener(new FcmListener() {
                                            @Override
                                            public void onCompleteFcmUpdate() {
                                                hideProgress();
                                                Intent intent = new Intent(context, MainActivity.class);
                                                // CLEAR_TOP with NEW_TASK closes activities above an
                                                // existing MainActivity in its task, and finish
                                                // removes this screen, so back does not return to
                                                // OTP entry.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        // Progress is shown again while _updateToken runs;
                                        // navigation waits for onCompleteFcmUpdate, which hides it
                                        // and opens MainActivity.
                                        showProgress();
                                        service._updateToken(token);
                                    } else {

                                        Intent intent = new Intent(context, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            });

                } else {

                    // Stages are separate ifs checked in the order 1, 2, 3, and each matching
                    // stage opens its screen and finishes this one; a stage outside 1 to 3 leaves
                    // the driver here.
                    if (model.getData().getStage() == 1) {
                        // The states list is saved for the basic-details registration screen
                        // before it opens.
                        preferenceManager.setList(model.getData().getStates());
                        openNextActivity(RegBasicDetailsFragment.class);
                        finish();
                    }
                    if (model.getData().getStage() == 2) {

                        // Stage 2 moves on only when cab types exist; with an empty list nothing
                        // opens and this screen stays.
                        if (model.getData().getCabTypes().size() != 0) {
                            Gson gson = new Gson();
                            // The TypeToken carries the List<Datum> element type so Gson
                            // serialises the cab types into the JSON passed as the "cabtypesArray"
                            // extra.
                            Type type = new TypeToken<List<Datum>>() {
                            }.getType();
                            String json = gson.toJson(model.getData().getCabTypes(), type);
                            Intent intent = new Intent(getBaseContext(), RegCabInfoFragment.class);
                            intent.putExtra("cabtypesArray", json);
                            startActivity(intent);
                            finish();
                        }


                    }
                    if (model.getData().getStage() == 3) {
                        openNextActivity(RegBankInfoFragment.class);
                        finish();
                    }

                }
            }
        }
    };


    private void bindView() {
        otpViewModel = ViewModelProviders.of(this).get(OtpVerficationViewModel.class);
        otpBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);
        otpBinding.setLifecycleOwner(this);
        otpBinding.setOtpViewmodel(otpViewModel);
        setProgress(otpViewModel);
        // The resend countdown begins as soon as the screen is built, before the extras are read.
        otpViewModel.otpResendCountDown();
        Intent intent = getIntent();
        otp = intent.getStringExtra("otp");
        // The code passed in by the caller seeds _otp, the same value a resend reply later
        // overwrites.
        otpViewModel._otp.setValue(otp);
        otpViewModel.countryCode = intent.getStringExtra("country_code");
        otpViewModel.mobile = intent.getStringExtra("mobile");
    }

    private void setFont() {
        Utility.setFonts(AppConfig.openSansRegular, otpBinding.titleTextTV, otpBinding.verifyBt, otpBinding.otpTIL);
        Utility.setFonts(AppConfig.openSansLight, otpBinding.otpTitleTextTV, otpBinding.otpResendTV);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home starts LoginActivity and still passes the item on to super.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, LoginActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then LoginActivity is started.
        super.onBackPressed();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
