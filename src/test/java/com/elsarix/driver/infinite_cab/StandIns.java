package com.elsarix.driver.infinite_cab;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import standin.LocationServer;
import standin.RestServer;

/**
 * Runs the stand-in servers of stubs/ on 127.0.0.1 for the tests and points the app's settings
 * at them, before the app's classes read them.
 */
public final class StandIns {
    private static final int PORT;
    public static RestServer rest;
    public static LocationServer location;

    static {
        try {
            rest = new RestServer();
            rest.start(0);
            location = new LocationServer(rest);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        PORT = rest.getPort();
        String url = "http://127.0.0.1:" + PORT + "/";
        System.setProperty("infinite_cab.server", url);
        System.setProperty("infinite_cab.directions_url", url);
        System.setProperty("infinite_cab.socket_host", "127.0.0.1");
        System.setProperty("infinite_cab.socket_port", String.valueOf(location.getPort()));
    }

    private StandIns() {
    }

    /**
     * A fresh REST stand-in on the same port, its state read again from the seed file, and a
     * fresh view model factory for the test's application.
     */
    public static RestServer restart() throws IOException {
        // An earlier test's requests end and their answers are handled first, so that none
        // arrives after the reset below. Every client the app builds shares this dispatcher.
        Dispatcher calls = ((OkHttpClient) RetrofitRequest.getBaseRetrofitInstance().callFactory()).dispatcher();
        BooleanSupplier noCall = () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        do {
            await(noCall);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!noCall.getAsBoolean());
        // The view models' factory is kept statically with the first test's application, whose
        // preferences would then give later tests' view models an old session.
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        try {
            rest.stop();
        } catch (IllegalStateException alreadyStopped) {
            // a test stopped it to play an unreachable server
        }
        rest = new RestServer();
        rest.start(PORT);
        location.rest = rest;
        // Each test plays a new start of the app, whose process starts with these.
        Constants.resetVariables();
        return rest;
    }

    /**
     * Runs the main looper until the condition holds, as answers from the servers arrive on it.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity that the given one starts, once it has started one.
     */
    public static Intent nextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Signs the seed driver with this mobile number in at the REST stand-in and stores the
     * session as OTP verification does, so the app starts as that logged-in driver, who has let
     * it use the location.
     */
    public static JsonObject signIn(String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JsonObject driver = rest.find("drivers", "mobile", mobile);
        rest.signIn(driver);
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        preferences.setCompanyName(driver.get("company").getAsString());
        preferences.setCountryCode("+" + driver.get("country_code").getAsString());
        preferences.setMobile(mobile);
        preferences.setName(driver.get("name").getAsString());
        preferences.setEmail(driver.get("email").getAsString());
        preferences.setAccessToken(driver.get("access_token").getAsString());
        preferences.setLocationToken(driver.get("location_token").getAsString());
        preferences.setPrefix(driver.get("prefix").getAsString());
        return driver;
    }

    /**
     * Taps the drawer entry at this position on a started MainActivity and returns the intent of
     * the page it opens.
     */
    public static Intent drawerEntry(Activity main, int position) {
        row(main.findViewById(R.id.navigationRV), position).performClick();
        return nextActivity(main);
    }

    /**
     * The row view at this adapter position, once the list holds it and has laid it out.
     */
    public static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The text of the TextView with this id inside the view.
     */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The error shown on the TextInputLayout with this id, or null when it shows none.
     */
    public static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }
}
