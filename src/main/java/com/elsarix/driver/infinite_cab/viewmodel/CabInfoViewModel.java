/*
 * Holds the second-stage cab registration form and uploads it as a multipart request. The form's
 * fields are bound as LiveData strings, plus a chosen photo file. onClickNext packs them into a
 * CabInfoModel and posts it on cabData. submitRegStage2 uploads a file with a map of text parts
 * and posts the server's reply on cabResponseData. Loading is set true before the request and
 * false in both callbacks; 200 and 422 bodies reach observers as models, while other outcomes post
 * null.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.CabInfoModel;
import com.elsarix.driver.infinite_cab.model.CabResponse.CabResponseModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CabInfoViewModel extends CoreViewModel {
    /**
     * Form fields start as empty strings and seating capacity as "0", so getValue() on them
     * returns a string, not null, before the user types.
     */
    public MutableLiveData<String> cabNumber, cabType, cabModel, taxrenewalDate, insuranceDate, seatingCapacity;
    public MutableLiveData<CabInfoModel> cabData;
    public MutableLiveData<CabResponseModel> cabResponseData;
    public MutableLiveData<File> uploadPhoto;

    public CabInfoViewModel(@NonNull Application application) {
        super(application);
        this.cabNumber = new MutableLiveData<>("");
        this.cabType = new MutableLiveData<>("");
        this.cabModel = new MutableLiveData<>("");
        this.taxrenewalDate = new MutableLiveData<>("");
        this.insuranceDate = new MutableLiveData<>("");
        this.seatingCapacity = new MutableLiveData<>("0");
        this.cabData = new MutableLiveData<>();
        this.cabResponseData = new MutableLiveData<>();
        this.uploadPhoto = new MutableLiveData<>();
    }

    public MutableLiveData<File> getUploadPhoto() {
        return uploadPhoto;
    }

    public void setUploadPhoto(File uploadPhoto) {
        this.getUploadPhoto().setValue(uploadPhoto);
    }

    /**
     * The field is public and can be replaced; if it was set to null, this getter puts a fresh
     * holder in its place before returning it. cabResponseData() below does the same.
     */
    public MutableLiveData<CabInfoModel> cabData() {
        if (cabData == null) {
            cabData = new MutableLiveData<>();
        }
        return cabData;
    }

    public MutableLiveData<CabResponseModel> cabResponseData() {
        if (cabResponseData == null) {
            cabResponseData = new MutableLiveData<>();
        }
        return cabResponseData;
    }

    /**
     * Takes a snapshot of the current field values, so later edits do not change a model that was
     * already posted.
     */
    public void onClickNext() {
        CabInfoModel m = new CabInfoModel(cabNumber.getValue(), cabType.getValue(), cabModel.getValue(), seatingCapacity.getValue(), taxrenewalDate.getValue(), insuranceDate.getValue(), getUploadPhoto().getValue());
        cabData().setValue(m);
    }

    /**
     * The part's bytes come from the file argument but its filename comes from uploadPhoto, so a
     * photo must be set through setUploadPhoto before calling. The map supplies the remaining form
     * parts by name.
     */
    public void submitRegStage2(HashMap<String, RequestBody> map, File file) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), file);
        // The file is sent under the form name "licence_proof" with a wildcard media type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("licence_proof", uploadPhoto.getValue().getName(), reqFile);

        setLoading(true);
        RetrofitRequest.getBaseRetrofitInstanceWithTimeOut(30).create(ApiRequest.class).registrationSecondStage(body, map).enqueue(new Callback<CabResponseModel>() {
            @Override
            public void onResponse(Call<CabResponseModel> call, Response<CabResponseModel> response) {
                setLoading(false);
                // Only 200 and 422 deliver a model. A 401 posts nothing, so observers keep the
                // last value, and any other code posts null.
                if (response.code() == 200) {
                    response.body().getData().getMessage();
                    cabResponseData().setValue(response.body());
                } else if (response.code() == 422) {
                    Constants.makeLog("error : " + response.errorBody());
                    // The 422 error body is read with the shared instance's converter for
                    // CabResponseModel, the same type a success returns.
                    Converter<ResponseBody, CabResponseModel> errorConverter = RetrofitRequest.getRetrofitInstance().responseBodyConverter(CabResponseModel.class, new Annotation[0]);
                    try {
                        // A 422 body is parsed into the success model. If parsing throws, the
                        // error is logged and null is posted.
                        CabResponseModel error = errorConverter.convert(response.errorBody());
                        cabResponseData().setValue(error);
                    } catch (Exception e) {
                        Constants.makeLog(e.getMessage());
                        cabResponseData().setValue(null);
                    }
                } else if (response.code() == 401) {

                } else {
                    cabResponseData().setValue(null);
                }
            }

            // A transport failure also clears loading and posts null, which observers cannot tell
            // apart from an unexpected status code.
            @Override
            public void onFailure(Call<CabResponseModel> call, Throwable t) {
                setLoading(false);
                cabResponseData().setValue(null);
            }
        });
    }
}
