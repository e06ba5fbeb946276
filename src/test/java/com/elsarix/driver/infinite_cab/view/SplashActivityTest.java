/*
 * Starts SplashActivity against StandIns.rest and checks where it routes. Without a session it
 * goes to LoginActivity, and with a stored access token to MainActivity. An app_info with a higher
 * android_version brings up an update prompt that opens the store, and a stopped server brings up
 * a retry dialog. awaitDialog waits for a showing dialog, which the update and retry cases need
 * before they press okBT.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 1: the launcher asks the REST stand-in for driver/app_info and routes on its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Dialog awaitDialog() {
        // Requiring isShowing as well as non-null keeps the helper from returning a dialog before
        // it is on screen.
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void withoutSessionOpensLoginAndCloses() {
        SplashActivity splash = start();
        Intent next = StandIns.nextActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedSessionOpensMain() {
        // The token is written before start(), so the splash screen finds a session when it
        // starts.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setAccessToken("token-1");
        Intent next = StandIns.nextActivity(start());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerServerVersionShowsUpdatePromptThatOpensTheStore() {
        // Raising android_version to 20 in the server's app_info is what brings up the update
        // prompt.
        StandIns.rest.state.getAsJsonObject("app_info").addProperty("android_version", 20);
        SplashActivity splash = start();
        Dialog prompt = awaitDialog();
        prompt.findViewById(R.id.okBT).performClick();
        Intent store = StandIns.nextActivity(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // okBT opens a market details URI for this app's own package and finishes the splash
        // screen.
        assertEquals("market://details?id=com.elsarix.driver.infinite_cab", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableServerShowsRetryAndRetryAsksAgain() throws Exception {
        // With the server stopped the app_info request fails, and the retry dialog shows the
        // internal error message.
        StandIns.rest.stop();
        SplashActivity splash = start();
        Dialog retry = awaitDialog();
        assertEquals(splash.getString(R.string.error_message_internal),
                ((TextView) retry.findViewById(R.id.messageTV)).getText().toString());

        // Restarting before pressing okBT lets the repeated request succeed. With no session it
        // then routes to LoginActivity.
        StandIns.restart();
        retry.findViewById(R.id.okBT).performClick();
        Intent next = StandIns.nextActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
