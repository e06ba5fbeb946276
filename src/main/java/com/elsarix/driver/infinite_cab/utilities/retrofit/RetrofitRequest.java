package com.elsarix.driver.infinite_cab.utilities.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.utilities.Config;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances for the main server (Config.URL), the company's server
 * (PreferenceManager.getMainURL) and the Google directions service. Callbacks are delivered on
 * the main thread, where the callers set their LiveData.
 */
public class RetrofitRequest {

    /**
     * Setting: -Dinfinite_cab.directions_url=http://127.0.0.1:PORT/ points the directions requests
     * at that server. Unset, they go to Google.
     */
    private static final String GOOGLE_URL = System.getProperty("infinite_cab.directions_url", "https://maps.googleapis.com/");

    /**
     * The company server's instance, kept between calls. Setting it to null makes the next call
     * build it again from the stored company.
     */
    public static Retrofit retrofit;

    private static final OkHttpClient client = new OkHttpClient();

    public static Retrofit getBaseRetrofitInstance() {
        return build(Config.URL, client);
    }

    public static Retrofit getBaseRetrofitInstanceWithTimeOut(int seconds) {
        OkHttpClient timeOutClient = client.newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
        return build(Config.URL, timeOutClient);
    }

    /**
     * The company server's instance, with the company stored in the application's preferences.
     */
    public static Retrofit getRetrofitInstance() {
        return getRetrofitInstance(new PreferenceManager(AppConfig.getInstance()));
    }

    /**
     * The kept instance, built again when the stored company now names another server.
     */
    public static Retrofit getRetrofitInstance(PreferenceManager preferenceManager) {
        String url = preferenceManager.getMainURL();
        if (retrofit == null || !retrofit.baseUrl().equals(HttpUrl.get(url))) {
            retrofit = build(url, client);
        }
        return retrofit;
    }

    public static Retrofit getGoogleRetrofitInstance() {
        return build(GOOGLE_URL, client);
    }

    private static Retrofit build(String url, OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit does this itself on a device, but not when it takes the JVM for its
                // platform (as under Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
