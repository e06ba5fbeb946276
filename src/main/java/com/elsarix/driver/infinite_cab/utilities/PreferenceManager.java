package com.elsarix.driver.infinite_cab.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elsarix.driver.infinite_cab.model.OtpVerify.State;

import java.util.HashMap;
import java.util.List;

/**
 * Wraps the app's SharedPreferences file. Every setter calls commit(), so the write is synchronous
 * and done when the setter returns.
 */
public class PreferenceManager {

    /**
     * Keys stored inside the file. These are separate from Constants.PREF_NAME, which names the
     * file itself.
     */
    private final String PREF_NAME = "pref_name?";
    private final String PREF_MAIL = "pref_email?";
    private final String PREF_PROFILE_PHOTO = "pref_profile_photo";
    private final String PREF_REGISTRATION_STAGE = "pref_reg_stage";
    private final String PREF_CAB_TYPES = "pref_cabtype";
    public final static String PREF_STATE_LIST = "pref_stateList";
    public static final String MOBILE = "mobile";
    public static final String COUNTRY_CODE = "country_code";
    public static final String REQUEST_KEY = "request_key";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String COMPANY_NAME = "company_name";
    public static final String LOCATION_TOKEN = "location_token";
    public static final String PREFIX = "prefix";
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        // A single editor is kept and shared by every setter, so each commit also writes anything
        // still pending on it.
        editor = preferences.edit();
    }

    //Clear the values from preference
    public void clearSession() {
        // Removes every key, including the access token, so isUserLogged returns false afterwards.
        editor.clear();
        editor.commit();
    }

    //Set and get values for current mobile number
    public void setMobile(final String mobile) {
        editor.putString(MOBILE, mobile);
        editor.commit();
    }

    public String getMobile() {
        return preferences.getString(MOBILE, "");
    }

    //Set and get values for current mobile country code
    public void setCountryCode(final String country_code) {
        editor.putString(COUNTRY_CODE, country_code);
        editor.commit();
    }

    public String getCountryCode() {
        return preferences.getString(COUNTRY_CODE, "");
    }

    //Set and get values for initial request key
    public void setRequestKey(String requestKey) {
        editor.putString(REQUEST_KEY, requestKey);
        editor.commit();
    }

    public String getRequestKey() {
        return preferences.getString(REQUEST_KEY, "");
    }

    //Set and get base parameters
    public HashMap<String, String> getBaseParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put(REQUEST_KEY, getRequestKey());
        params.put(MOBILE, getMobile());
        // The default here is "91", whereas getCountryCode defaults to an empty string.
        params.put(COUNTRY_CODE, preferences.getString(COUNTRY_CODE, "91"));
        return params;
    }

    /**
     * The list is stored as a JSON string. getList returns that raw JSON, or an empty string when
     * nothing is stored.
     */
    public void setList(List<State> aList) {
        set(PREF_STATE_LIST, new Gson().toJson(aList));
    }

    public void set(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getList() {
        return preferences.getString(PREF_STATE_LIST, "");
    }

    //Set and get access token from preference
    public void setAccessToken(String acessToken) {
        editor.putString(ACCESS_TOKEN, acessToken);
        editor.commit();
    }

    //Set and get access token from preference
    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, "");
    }


    //Set and get company name from preference
    public void setCompanyName(String company_name) {
        editor.putString(COMPANY_NAME, company_name);
        editor.commit();
    }

    //Set and get company name from preference
    public String getCompanyName() {
        return preferences.getString(COMPANY_NAME, "");
    }

    //Get API URL from preference and prepare the final URL based on value saved in prefrence
    public String getMainURL() {
        return Config.server(getCompanyName().length() > 0 ? "https://" + getCompanyName() + ".ridefleet.example/api/" : "https://main.ridefleet.example/api/");
    }

    //Set and get location token from preference
    public void setLocationToken(String location_token) {
        editor.putString(LOCATION_TOKEN, location_token);
        editor.commit();
    }

    //Set and get location token from preference
    public String getLocationToken() {
        return preferences.getString(LOCATION_TOKEN, "");
    }

    //Set and get prefix from preference
    public void setPrefix(String prefix) {
        editor.putString(PREFIX, prefix);
        editor.commit();
    }

    public String getPrefix() {
        return preferences.getString(PREFIX, "");
    }


    public String getApiToken() {
        // With no token stored, this returns "Bearer " with nothing after it.
        return "Bearer " + getAccessToken();
    }

    //check user is logged in or not
    public boolean isUserLogged() {
        // The log only shows whether a token is set. The token value itself is masked.
        Constants.makeLog("token : " + (getAccessToken().length() != 0 ? "****" : ""));
        return getAccessToken().length() != 0;
    }

    //Set and get name from preference
    public void setName(final String name) {
        editor.putString(PREF_NAME, name);
        editor.commit();
    }

    public String getName() {
        return preferences.getString(PREF_NAME, "");
    }

    //Set and get email from preference
    public void setEmail(final String mail) {
        editor.putString(PREF_MAIL, mail);
        editor.commit();
    }

    public String getEmail() {
        return preferences.getString(PREF_MAIL, "");
    }

    //Set and get profile photo from preference
    public void setProfilePic(final String profilePic) {
        editor.putString(PREF_PROFILE_PHOTO, profilePic);
        editor.commit();
    }

    public String getProfilePic() {
        return preferences.getString(PREF_PROFILE_PHOTO, "");
    }
}
