/*
 * Hosts the basic registration screen: it binds the layout to a BasicRegViewModel, hides the soft
 * keyboard on entry and parses the cab types from the launching intent into a JSON array. Of the
 * RegistrationStageListener callbacks, only onCompleteBankInfo acts: it shows a success toast and
 * opens the login screen. The other stage callbacks do nothing here.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonArray;
import com.elsarix.driver.infinite_cab.Interface.RegistrationStageListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityRegistrationBasicBinding;
import com.elsarix.driver.infinite_cab.model.RegStage1.Datum;
import com.elsarix.driver.infinite_cab.viewmodel.BasicRegViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RegistrationBasicActivity extends CoreActivity implements RegistrationStageListener {

    BasicRegViewModel basicRegViewModel;
    ActivityRegistrationBasicBinding registrationBasicBinding;

    List<Datum> cabTypeDetails;
    /**
     * Built from the "cabTypes" intent extra in onCreate. It stays null when parsing throws a
     * JSONException, because the exception is only printed.
     */
    JSONArray cabData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent intent = getIntent();
        String cabTypesStr = intent.getStringExtra("cabTypes");
        try {
            cabData = new JSONArray(cabTypesStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindView() {
        basicRegViewModel = ViewModelProviders.of(this).get(BasicRegViewModel.class);
        registrationBasicBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_basic);
        // The lifecycle owner lets the layout observe the view model's LiveData. The same view
        // model is then given to the binding and to CoreActivity's setProgress.
        registrationBasicBinding.setLifecycleOwner(this);
        registrationBasicBinding.setRegistrationBasicModel(basicRegViewModel);
        setProgress(basicRegViewModel);

    }


    @Override
    public void onCompleteBankInfo() {
        Toast.makeText(context, "Registration completed Successfully", Toast.LENGTH_SHORT).show();
        // LoginActivity is started without finishing this activity, so this activity stays in the
        // back stack beneath it.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void basicInfo(String fname, String dob, String emergencyno, String lname, String addharno, String drivinglicence) {

    }

    @Override
    public void onCompleteBasicInfo(JsonArray basicDetail) {

    }

    @Override
    public void cabInfo(String cabType, String model, String plateno, String phone, String permitExpirydate, String color) {

    }

    @Override
    public void onCompleteCabInfo() {

    }


}
