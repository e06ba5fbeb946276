/*
 * Checks the OTP screen that Login opens, answered by the REST server that StandIns runs. It
 * covers sign-in of a registered driver, a failed token fetch, the resend countdown, refused OTPs,
 * the registration stages and the Up and Back paths. open builds the screen from
 * LoginActivityTest.otpIntent. verify taps Verify and returns the intent started, and
 * verifyAndOpen starts that intent's activity, so other registration tests chain these to reach
 * their stage. Each test restarts the server and clears FirebaseInstanceId.failure first.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: OTP verification, opened by Login, against the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpVerificationActivityTest {

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
        // failure is a static field, so a value set by one test would carry into the next without
        // this reset.
        FirebaseInstanceId.failure = null;
    }

    /**
     * The OTP screen as Login opens it for this seed driver, its field holding the OTP sent.
     */
    static OtpVerificationActivity open(String mobile) {
        return Robolectric.buildActivity(OtpVerificationActivity.class, LoginActivityTest.otpIntent(mobile)).setup().get();
    }

    /**
     * What Verify opens for this seed driver.
     */
    static Intent verify(String mobile) {
        OtpVerificationActivity otp = open(mobile);
        otp.findViewById(R.id.verifyBt).performClick();
        // Verify must start an activity and finish the OTP screen; the assertion fails otherwise.
        Intent next = StandIns.nextActivity(otp);
        assertTrue(otp.isFinishing());
        return next;
    }

    /**
     * The screen Verify opens for this seed driver, started from Verify's intent.
     */
    static <T extends Activity> T verifyAndOpen(Class<T> screen, String mobile) {
        T next = Robolectric.buildActivity(screen, verify(mobile)).setup().get();
        // Idling runs the work the new screen posted during setup before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    @Test
    public void registeredDriverIsSignedInItsTokenSentAndMainOpens() {
        Intent main = verify("9000000001");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main must be started with CLEAR_TOP set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The server's tokens for this mobile must equal the ones saved in preferences.
        JsonObject driver = StandIns.rest.find("drivers", "mobile", "9000000001");
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertEquals(driver.get("access_token").getAsString(), preferences.getAccessToken());
        assertEquals(driver.get("location_token").getAsString(), preferences.getLocationToken());
        assertEquals(driver.get("request_key").getAsString(), preferences.getRequestKey());
        assertEquals("acme", preferences.getPrefix());
        assertEquals("Arun Kumar", preferences.getName());
        // The instance's FCM token must have reached the driver's device record on the server.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                driver.getAsJsonObject("device").get("fcm_id").getAsString());
    }

    @Test
    public void aFailedTokenFetchStillOpensMain() {
        // An exception set here makes the token fetch fail, and Verify must still open Main.
        FirebaseInstanceId.failure = new Exception("token service unreachable");
        assertEquals(MainActivity.class.getName(), verify("9000000001").getComponent().getClassName());
    }

    @Test
    public void countdownThenResendPutsTheNewOtpInPlaceAndCountsAgain() {
        OtpVerificationActivity otp = open("9000000001");
        TextView resend = otp.findViewById(R.id.otpResendTV);
        // The countdown text is shown from the start.
        assertTrue(resend.getText().toString().startsWith("You will get OTP by SMS in "));

        // Idling 30 s runs the countdown to its end, after which the text becomes the resend
        // prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Didn't receive the code?  Resend OTP", resend.getText().toString());
        // A click on the TextView does not reach its ClickableSpan, so the first span's onClick is
        // called directly.
        Spanned link = (Spanned) resend.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(resend);

        JsonObject driver = StandIns.rest.find("drivers", "mobile", "9000000001");
        EditText field = otp.findViewById(R.id.otpET);
        // Resend restarts the countdown and refills the field with the OTP the server now holds
        // for this driver.
        StandIns.await(() -> resend.getText().toString().startsWith("You will get OTP by SMS in ")
                && field.getText().toString().equals(driver.get("otp").getAsString()));
    }

    @Test
    public void shortOrWrongOtpIsRefused() {
        OtpVerificationActivity otp = open("9000000001");
        EditText field = otp.findViewById(R.id.otpET);
        String sent = field.getText().toString();
        // Five digits fail the screen's own check and set the field error without a server call.
        field.setText("12345");
        otp.findViewById(R.id.verifyBt).performClick();
        assertEquals(otp.getString(R.string.error_message_otp), ((TextInputLayout) otp.findViewById(R.id.otpTIL)).getError());

        // A six-digit code that differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        field.setText(sent.equals("000000") ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idle();
        otp.findViewById(R.id.verifyBt).performClick();
        // The server's refusal appears as a toast, and the screen stays open.
        StandIns.await(() -> "The OTP is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(otp.isFinishing());
    }

    @Test
    public void eachRegistrationStageOpensItsScreen() {
        // Each seed mobile sits at a different stage: ...02 opens basic details, ...03 cab info
        // and ...04 bank info.
        Intent basic = verify("9000000002");
        assertEquals(RegBasicDetailsFragment.class.getName(), basic.getComponent().getClassName());
        // The states list is saved to preferences for the basic-details screen.
        assertTrue(new PreferenceManager(RuntimeEnvironment.getApplication()).getList().contains("Kerala"));

        Intent cab = verify("9000000003");
        assertEquals(RegCabInfoFragment.class.getName(), cab.getComponent().getClassName());
        // The cab types reach the cab screen as a string extra.
        assertTrue(cab.getStringExtra("cabtypesArray").contains("Sedan"));

        assertEquals(RegBankInfoFragment.class.getName(), verify("9000000004").getComponent().getClassName());
    }

    @Test
    public void upAndBackLeadToLogin() {
        OtpVerificationActivity otp = open("9000000001");
        // Up, the home menu item, leads to Login.
        shadowOf(otp).clickMenuItem(android.R.id.home);
        assertEquals(LoginActivity.class.getName(), StandIns.nextActivity(otp).getComponent().getClassName());

        // Back also leads to Login and finishes the OTP screen.
        otp.onBackPressed();
        assertEquals(LoginActivity.class.getName(), StandIns.nextActivity(otp).getComponent().getClassName());
        assertTrue(otp.isFinishing());
    }
}
