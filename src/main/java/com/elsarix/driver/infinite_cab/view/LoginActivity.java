/*
 * Handles driver login with a mobile number and a company name. Location updates from CoreLocation
 * trigger a request for suggested company names until one comes back successfully, and the names
 * are offered in an ItemPicker. onClickNext validates both fields and submits them. On success the
 * observer saves the mobile number, country code and company to preferences and opens
 * OtpVerificationActivity with the OTP from the response.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.elsarix.driver.infinite_cab.Interface.LocationListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.ItemPicker.Item;
import com.elsarix.driver.infinite_cab.adapter.ItemPicker.ItemPicker;
import com.elsarix.driver.infinite_cab.adapter.ItemPicker.PickerListener;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreLocation;
import com.elsarix.driver.infinite_cab.databinding.ActivityLoginBinding;
import com.elsarix.driver.infinite_cab.model.DomainModal.DomainModel;
import com.elsarix.driver.infinite_cab.model.LoginVerify.VerifyLoginModel;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.utilities.Validation;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;
import com.elsarix.driver.infinite_cab.viewmodel.LoginViewModel;

import java.util.ArrayList;

public class LoginActivity extends CoreLocation implements LocationListener {

    private ActivityLoginBinding loginBinding;
    private LoginViewModel loginViewModel;

    /**
     * Set true by the first good domain response, which stops onChangeLocation from requesting
     * again.
     */
    Boolean domainListFirstResp = false;
    String[] domainarray = {};
    /**
     * Filled by _domainListObserver, and onClickDomainName uses it as the picker's data.
     */
    private ArrayList<Item> domainNameList = new ArrayList<>();
    String domainName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        setFont();
        setLocationListener(this);
        loginBinding.companyTIL.setVisibility(View.VISIBLE);
        // Clears the static Retrofit field in RetrofitRequest each time this screen is created.
        RetrofitRequest.retrofit = null;
        loginViewModel._domainListResponse.observe(this, _domainListObserver);
        loginViewModel.loginDetails().observe(this, new Observer<VerifyLoginModel>() {
            @Override
            public void onChanged(VerifyLoginModel loginModel) {
                if (loginModel == null) {
                    Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (loginModel.getError() != null) {
                    Toast.makeText(context, loginModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The mobile number and country code are read from the views when the response
                // arrives, not when Next was pressed.
                preferenceManager.setMobile(loginBinding.mobileET.getText().toString());
                preferenceManager.setCountryCode(loginBinding.mobileCodeTV.getSelectedCountryCodeWithPlus());
                preferenceManager.setCompanyName(loginViewModel.company.getValue());
                Intent otpIntent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                otpIntent.putExtra("otp", loginModel.getData().getOtp());
                otpIntent.putExtra("country_code", loginBinding.mobileCodeTV.getSelectedCountryCodeWithPlus());
                otpIntent.putExtra("mobile", loginBinding.mobileET.getText().toString());
                startActivity(otpIntent);
            }
        });
    }

    private void setFont() {
        Utility.setFonts(AppConfig.openSansRegular, loginBinding.titleTextTV, loginBinding.nextBt, loginBinding.mobileTIL);
        Utility.setFonts(AppConfig.openSansLight, loginBinding.otpTitleTextTV);
    }

    private void bindView() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLifecycleOwner(this);
        loginBinding.setLoginViewmodel(loginViewModel);
        setProgress(loginViewModel);
    }

    /**
     * The mobile number is checked first and the method stops at the first failure, so the
     * company-name error shows only after the number is valid.
     */
    public void onClickNext(View view) {
        Validation validation = new Validation(context);
        if (!validation.isMobileValid(loginBinding.mobileTIL, loginViewModel.mobile.getValue()))
            return;
        if (!validation.isEmptyValidation(loginBinding.companyTIL, loginViewModel.company.getValue(), getString(R.string.message_error_company_name)))
            return;
        loginViewModel.submitLogin(loginBinding.mobileCodeTV.getSelectedCountryCodeWithPlus());
    }

    @Override
    public void onChangeLocation(Location location) {
        // Null or error responses leave the flag false, so each later location update asks again
        // until one succeeds.
        if (!domainListFirstResp)
            loginViewModel._getSuggestedDomainList(location);
    }


    Observer<? super DomainModel> _domainListObserver = new Observer<DomainModel>() {
        @Override
        public void onChanged(DomainModel domainModel) {
            if (domainModel == null) return;
            if (domainModel.getError() != null) return;
            domainListFirstResp = true;
            // Each name in the response is appended as an Item.
            for (int i = 0; i < domainModel.getData().getDominName().size(); i++) {
                domainName = domainModel.getData().getDominName().get(i);
                domainNameList.add(new Item(domainName));
            }
        }
    };


    @Override
    public void onReadyForUpdateUi(GoogleMap googleMap) {

    }

    public void onClickDomainName(View view) {
        // Does nothing until a domain response has filled the list.
        if (domainNameList.size() == 0) return;
        // The picker opens with the current company preselected and has no done button. Picking a
        // name writes it into company, the value onClickNext validates and submits.
        ItemPicker.create(context)
                .setSelection(loginViewModel.company.getValue())
                .setData(domainNameList)
                .setCancelable(true)
                .setTitle(getString(R.string.select_company_name))
                .HideDoneButton()
                .setListener(new PickerListener() {
                @Override
                public void onSelectItem(Item item) {
                    loginViewModel.company.setValue(item.getTitle());
                }
            });
    }
}
