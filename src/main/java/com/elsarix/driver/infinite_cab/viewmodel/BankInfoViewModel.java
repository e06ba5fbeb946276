/*
 * Holds the bank detail form fields for two-way binding, packs them into a BankInfoModel on
 * demand, and submits them or fetches terms and conditions over Retrofit. Both requests call
 * setLoading(true) before sending and setLoading(false) when the callback runs. Submission results
 * are published on getResponse: the parsed body on 200, the parsed error body on 422, and null for
 * other status codes except 401.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.BankInfoModel;
import com.elsarix.driver.infinite_cab.model.BankResponse.BankResponseModel;
import com.elsarix.driver.infinite_cab.model.TermsConditions.TermsConditionModel;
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

public class BankInfoViewModel extends CoreViewModel {


    /**
     * Starting at an empty string keeps getValue from returning null when the fields are read
     * before the user types.
     */
    public MutableLiveData<String> bankName = new MutableLiveData<>("");
    public MutableLiveData<String> accountName = new MutableLiveData<>("");
    public MutableLiveData<String> branchCode = new MutableLiveData<>("");
    public MutableLiveData<String> swiftCode = new MutableLiveData<>("");
    /**
     * Has no initial value, so it stays null until getTermsConditions succeeds.
     */
    public MutableLiveData<String> termsAndConditions = new MutableLiveData<>();

    private MutableLiveData<BankInfoModel> getBankData ;
    private MutableLiveData<BankResponseModel> getResponse;

    public BankInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created on first call; onClickNext and any observer go through this getter, so both use the
     * same instance.
     */
    public MutableLiveData<BankInfoModel> getBankData(){
        if (getBankData == null){
            getBankData = new MutableLiveData<>();
        }
        return getBankData;
    }


    public MutableLiveData<BankResponseModel> getResponse() {
        if (getResponse == null){
            getResponse = new MutableLiveData<>();
        }
        return getResponse;
    }

    public void onClickNext(){
        // Takes a snapshot of the current field values; setting it notifies observers of
        // getBankData without sending anything.
        BankInfoModel model = new BankInfoModel(bankName.getValue(),accountName.getValue(),branchCode.getValue(),swiftCode.getValue());
        getBankData().setValue(model);
    }

    /**
     * Adds five keys to the caller's map, replacing any values it already holds under them, so the
     * caller may pre-fill other fields; the whole map is sent as the request fields.
     */
    public void submitBankInfo(HashMap<String,String> fields){

        setLoading(true);
        fields.put("bank_name",bankName.getValue());
        fields.put("branch_code",branchCode.getValue());
        fields.put("acc_number",accountName.getValue());
        fields.put("swift_code",swiftCode.getValue());
        fields.put("domain_name",preferenceManager.getCompanyName());

        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class).submitBankInfo(fields).enqueue(new Callback<BankResponseModel>() {
            @Override
            public void onResponse(Call<BankResponseModel> call, Response<BankResponseModel> response) {
                setLoading(false);

                if (response.code() == 200){
                    getResponse().setValue(response.body());

                }else if (response.code() == 422){

                    // A 422 body is parsed into the same BankResponseModel so observers can read
                    // its getError; if parsing fails, null is posted.
                    Converter<ResponseBody,BankResponseModel> converter =
                            RetrofitRequest.getRetrofitInstance().responseBodyConverter(BankResponseModel.class,new Annotation[0]);

                    try {
                        BankResponseModel error = converter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());
                        getResponse().setValue(error);

                    }catch (Exception e){
                        Constants.makeLog(e.getMessage());
                        getResponse().setValue(null);
                    }

                }else if (response.code() == 401){

                }else{
                    getResponse().setValue(null);

                }
            }

            @Override
            public void onFailure(Call<BankResponseModel> call, Throwable t) {
                setLoading(false);

            }
        });
    }

    public void getTermsConditions(){
        setLoading(true);
        RetrofitRequest.getBaseRetrofitInstance().create(ApiRequest.class).getTermsandConditions().enqueue(new Callback<TermsConditionModel>() {
            @Override
            public void onResponse(Call<TermsConditionModel> call, Response<TermsConditionModel> response) {
                setLoading(false);
                if (response.isSuccessful()){
                    // Only the terms text inside the body's data is kept, and it is written to
                    // termsAndConditions for observers.
                    String term = response.body().getData().getTermsAndConditions();
                    Log.e("message", term);
                    termsAndConditions.setValue(term);
                }else if (response.code() == 401){
                }
            }

            @Override
            public void onFailure(Call<TermsConditionModel> call, Throwable t) {
                setLoading(false);
                Log.e("error", t.toString());
            }
        });
    }

}
