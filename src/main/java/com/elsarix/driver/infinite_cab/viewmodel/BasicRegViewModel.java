/*
 * Backs the first registration step: it holds bindable profile fields and a profile photo, packs
 * the text fields into a BasicRegModel when the user moves on, and uploads the stage as a
 * multipart request. The server's reply, a CabTypeModel, is published on getCabData, with null for
 * transport failures and for status codes other than 200, 422 and 401.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.BasicRegModel;
import com.elsarix.driver.infinite_cab.model.RegStage1.CabTypeModel;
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

public class BasicRegViewModel extends CoreViewModel {

    public MutableLiveData<File> profilePhoto = new MutableLiveData<>();
    /**
     * The text fields start as empty strings, so onClickNext never packs a null from an untouched
     * field.
     */
    public MutableLiveData<String> _name = new MutableLiveData<>("");
    public MutableLiveData<String> _username = new MutableLiveData<>("");
    public MutableLiveData<String> _address = new MutableLiveData<>("");
    public MutableLiveData<String> _state = new MutableLiveData<>("");
    public MutableLiveData<String> _city = new MutableLiveData<>("");
    public MutableLiveData<String> _email = new MutableLiveData<>("");

    public MutableLiveData<BasicRegModel> registerData = new MutableLiveData<>();
    public MutableLiveData<CabTypeModel> getCabData = new MutableLiveData<>();

    public BasicRegViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BasicRegModel> basicRegisterData(){
        if (registerData == null){
            registerData = new MutableLiveData<>();
        }
        return registerData;
    }

    public MutableLiveData<File> getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(File profilePhoto) {
        getProfilePhoto().setValue(profilePhoto);
    }

    public MutableLiveData<CabTypeModel> getCabDetails(){
        if (getCabData == null){
            getCabData = new MutableLiveData<>();
        }
        return getCabData;
    }

    public void onClickNext(){
        // Argument order follows BasicRegModel's constructor: name, username, email, address,
        // state, city, which differs from the field order above.
        BasicRegModel m = new BasicRegModel(_name.getValue(),_username.getValue(),_email.getValue(),_address.getValue(),_state.getValue(),_city.getValue());
        basicRegisterData().setValue(m);

    }

    /**
     * profilePhoto must already hold a file, because the part's file name is read from it while
     * the uploaded bytes come from image.
     */
    public void submitRegStage1(HashMap<String, RequestBody> fields, File image){
        // The wildcard media type is sent as the part's content type whatever the image format.
        RequestBody reqFile = RequestBody.create(MediaType.parse("*/*"), image);
        MultipartBody.Part body = MultipartBody.Part.createFormData("profile_pic", profilePhoto.getValue().getName(), reqFile);

        setLoading(true);
        // Uses the base instance built with a timeout argument of 30; the request sends the photo
        // part together with the caller's text fields.
        RetrofitRequest.getBaseRetrofitInstanceWithTimeOut(30).create(ApiRequest.class).registrationFirstStageMultipart(body, fields).enqueue(new Callback<CabTypeModel>() {
            @Override
            public void onResponse(Call<CabTypeModel> call, Response<CabTypeModel> response) {
                setLoading(false);
                if (response.code() == 200){
                    getCabDetails().setValue(response.body());
                    Constants.makeLog("response : "+String.valueOf(response.body()));

                }else if (response.code() == 422){
                    Constants.makeLog("error : "+response.errorBody());
                    // The error body is converted into a CabTypeModel so observers read the
                    // message through getError; a conversion failure posts null.
                    Converter<ResponseBody,CabTypeModel> converter =
                            RetrofitRequest.getRetrofitInstance().responseBodyConverter(CabTypeModel.class,new Annotation[0]);

                    try {
                        CabTypeModel error = converter.convert(response.errorBody());
                        Constants.makeLog(error.getError().getMessage());

                        getCabDetails().setValue(error);

                    }catch (Exception e){
                        Constants.makeLog(e.getMessage());
                        getCabDetails().setValue(null);
                    }

                }else if (response.code() == 401){

                }else{
                    getCabDetails().setValue(null);

                }

            }

            @Override
            public void onFailure(Call<CabTypeModel> call, Throwable t) {
                setLoading(false);
                getCabDetails().setValue(null);

            }
        });

    }
}
