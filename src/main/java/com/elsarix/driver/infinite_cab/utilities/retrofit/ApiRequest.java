/*
 * Declares the driver app's HTTP endpoints as a Retrofit service interface. Each method maps to
 * one path relative to the Retrofit base URL and returns a Call that does nothing until the caller
 * runs execute or enqueue. Requests come in three shapes: form posts built from a string map,
 * multipart uploads that pair one file part with a map of text parts, and bodiless calls that
 * carry only the Authorization header. From getProfileData on, every method except getDirection
 * takes the token as its first argument and sends it unchanged, so any prefix the server expects
 * must already be in the string.
 */
package com.elsarix.driver.infinite_cab.utilities.retrofit;

import com.google.gson.JsonObject;
import com.elsarix.driver.infinite_cab.model.BankResponse.BankResponseModel;
import com.elsarix.driver.infinite_cab.model.CabResponse.CabResponseModel;
import com.elsarix.driver.infinite_cab.model.DomainModal.DomainModel;
import com.elsarix.driver.infinite_cab.model.LoginVerify.VerifyLoginModel;
import com.elsarix.driver.infinite_cab.model.OtpVerify.OtpVerifyModel;
import com.elsarix.driver.infinite_cab.model.ProfileModel.ProfileModel;
import com.elsarix.driver.infinite_cab.model.RegStage1.CabTypeModel;
import com.elsarix.driver.infinite_cab.model.SplashModel.SplashModel;
import com.elsarix.driver.infinite_cab.model.TermsConditions.TermsConditionModel;
import com.elsarix.driver.infinite_cab.model.checkTripModel.CheckTripModel;
import com.elsarix.driver.infinite_cab.model.currentOnlineStatusModel.CurrentOnlineStatusModel;
import com.elsarix.driver.infinite_cab.model.endTripModel.EndTripModel;
import com.elsarix.driver.infinite_cab.model.ewalletHistoryModel.EwalletHistoryModel;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTripModel;
import com.elsarix.driver.infinite_cab.model.onlineModel.OnlineModel;
import com.elsarix.driver.infinite_cab.model.pastHistoryModel.PastHistoryModel;
import com.elsarix.driver.infinite_cab.model.recoverTripModel.RecoverTripModel;
import com.elsarix.driver.infinite_cab.model.simpleModel.SimpleModel;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTripsModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiRequest {

    /**
     * Takes no arguments and sends no token.
     */
    @GET("driver/app_info")
    Call<SplashModel> getAppInfo();

    @GET("driver/get_termsandconditions")
    Call<TermsConditionModel> getTermsandConditions();

    /**
     * This is the form variant of enroll_basic_info, and registrationFirstStageMultipart posts the
     * same path as multipart with a file. Retrofit rejects a null map, or a null key or value
     * inside it.
     */
    @FormUrlEncoded
    @POST("driver/enroll_basic_info")
    Call<CabTypeModel> registrationFirstStage(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Each map entry becomes a part named by its key. The file part carries its own field name and
     * filename inside the MultipartBody.Part, so whoever builds that part decides the field the
     * server reads for the file.
     */
    @Multipart
    @POST("driver/enroll_basic_info")
    Call<CabTypeModel> registrationFirstStageMultipart(
            @Part MultipartBody.Part file,
            @PartMap HashMap<String, RequestBody> data
    );

    /**
     * Bank details go as url-encoded fields with no Authorization header, like the two enrollment
     * stages.
     */
    @FormUrlEncoded
    @POST("driver/enroll_bank_Info")
    Call<BankResponseModel> submitBankInfo(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Shaped like registrationFirstStageMultipart: one file part plus text parts keyed by field
     * name, with no token.
     */
    @Multipart
    @POST("driver/enroll_cab_info")
    Call<CabResponseModel> registrationSecondStage(
            @Part MultipartBody.Part file,
            @PartMap HashMap<String, RequestBody> data
    );

    /**
     * Like verifyOtp below, this form post sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("login/driver")
    Call<VerifyLoginModel> getOtp(
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/verify_otp")
    Call<OtpVerifyModel> verifyOtp(
            @FieldMap HashMap<String, String> data
    );

    @GET("driver/get_profile")
    Call<ProfileModel> getProfileData(
            @Header("Authorization") String token
    );

    /**
     * A PUT with a url-encoded body: the token goes in the header, and the map's entries become
     * the form fields. The reply is kept as a raw Gson JsonObject rather than a typed model.
     */
    @FormUrlEncoded
    @PUT("driver/update_fcm_and_device")
    Call<JsonObject> updateFCM(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @GET("driver/get_online_status")
    Call<CurrentOnlineStatusModel> getOnlineStatus(
            @Header("Authorization") String token
    );

    /**
     * The three query parameters are built straight from the given strings. Coordinates are
     * therefore passed as already formatted text. The path is relative, so it resolves against
     * whatever base URL the Retrofit instance that builds this interface was given.
     */
    @GET("maps/api/directions/json")
    Call<JsonObject> getDirection(
            @Query("origin") String currenLatLng,
            @Query("destination") String destinationLatLng,
            @Query("key") String apiKey
    );

    /**
     * Has no body parameter, so Retrofit sends this PUT with an empty request body and only the
     * token header.
     */
    @PUT("driver/toggle_online_status")
    Call<OnlineModel> updateOnlineStatus(
            @Header("Authorization") String token
    );

    /**
     * A bodiless POST: only the token is sent, and Retrofit supplies an empty request body.
     */
    @POST("driver/trip/recover_active_trip")
    Call<RecoverTripModel> recoverActiveTrip(
            @Header("Authorization") String token
    );

    @FormUrlEncoded
    @POST("driver/ratepassenger")
    Call<SimpleModel> ratepassenger(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    /**
     * From here to cancelTrip, each trip-step call has the same shape: a token header plus a form
     * map whose keys the caller fills. Only this call and endTrip return a trip-specific model;
     * the rest return SimpleModel.
     */
    @FormUrlEncoded
    @POST("driver/trip/check_trip_request")
    Call<CheckTripModel> checkTripRequest(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/allocate_suggested_trip")
    Call<SimpleModel> allocateSuggestedTrip(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/begin_booked_ride")
    Call<SimpleModel> beginBookedRide(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/accept_or_reject")
    Call<SimpleModel> acceptOrReject(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/start_trip")
    Call<SimpleModel> startTrip(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/driver_arrived")
    Call<SimpleModel> driverArrived(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/end_trip")
    Call<EndTripModel> endTrip(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/unallocate_trip")
    Call<SimpleModel> unallocateTrip(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @FormUrlEncoded
    @POST("driver/trip/cancel_trip")
    Call<SimpleModel> cancelTrip(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    /**
     * Like recoverActiveTrip, this is a POST with no body parameter and only the token header, and
     * futureTripHistory below works the same way.
     */
    @POST("driver/trip/trip_history")
    Call<PastHistoryModel> tripHistory(
            @Header("Authorization") String token
    );

    @POST("driver/trip/future_trips")
    Call<FutureTripModel> futureTripHistory(
            @Header("Authorization") String token
    );

    @GET("driver/trip/get_suggested_trip")
    Call<SuggestedTripsModel> getSuggestedTrip(
            @Header("Authorization") String token
    );

    /**
     * Unlike the other paths, this one has no driver/ prefix, yet it still sends the token header
     * along with the form map.
     */
    @FormUrlEncoded
    @POST("get_suggested_domain")
    Call<DomainModel> getSuggestedDomainList(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, String> data
    );

    @GET("driver/ewallet_history")
    Call<EwalletHistoryModel> ewalletHistory(
            @Header("Authorization") String token
    );
}
