/*
 * Tests LoginActivity opened the way the launcher opens it, with location permission granted.
 * Login turns the first location fix into company suggestions and sends the mobile number, country
 * code and company to the server. On success it opens OtpVerificationActivity with the OTP the
 * server stored, and it saves the company, mobile and country code in PreferenceManager. Invalid
 * input shows the field's error and sends nothing; server refusals and an unreachable server reach
 * the user as toasts. openFromSplash, submit and otpIntent are also used by other tests to reach
 * the OTP screen.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 2: Login, opened by the launcher with no session, against the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    /**
     * Login as the launcher opens it for a user with no session, the location permission granted.
     */
    static LoginActivity openFromSplash() {
        // The grant comes before SplashActivity is built, because the intent read next is whatever
        // Splash starts with the permissions in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = StandIns.nextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Types an Indian mobile number and the company, and taps Next.
     */
    static void submit(LoginActivity login, String mobile, String company) {
        ((CountryCodePicker) login.findViewById(R.id.mobileCodeTV)).setCountryForPhoneCode(91);
        ((EditText) login.findViewById(R.id.mobileET)).setText(mobile);
        ((TextInputLayout) login.findViewById(R.id.companyTIL)).getEditText().setText(company);
        // Next is pressed last, after every field is filled in, because the press reads the
        // fields.
        login.findViewById(R.id.nextBt).performClick();
    }

    /**
     * The intent with which Login opens the OTP screen for this seed driver.
     */
    static Intent otpIntent(String mobile) {
        LoginActivity login = openFromSplash();
        // The company is taken from the driver's own record, so the mobile and company pair is one
        // the server recognises.
        submit(login, mobile, StandIns.rest.find("drivers", "mobile", mobile).get("company").getAsString());
        return StandIns.nextActivity(login);
    }

    @Test
    public void firstFixSuggestsCompaniesAndNextOpensOtpWithTheServersOtp() {
        LoginActivity login = openFromSplash();
        // This fix, simulated through the shadow LocationManager, is the first one Login receives,
        // and the company suggestions depend on it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(9.95);
        fix.setLongitude(76.28);
        fix.setTime(System.currentTimeMillis());
        shadowOf(login.getSystemService(LocationManager.class)).simulateLocation(fix);

        EditText company = ((TextInputLayout) login.findViewById(R.id.companyTIL)).getEditText();
        // The click is repeated on each poll until a dialog is showing, since the suggestions may
        // still be loading when polling starts.
        StandIns.await(() -> {
            company.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.itemLV);
        // Exactly one company is suggested. Choosing it fills the field once the looper has run.
        assertEquals(1, names.getCount());
        shadowOf(names).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("acme", company.getText().toString());

        ((CountryCodePicker) login.findViewById(R.id.mobileCodeTV)).setCountryForPhoneCode(91);
        ((EditText) login.findViewById(R.id.mobileET)).setText("9000000001");
        login.findViewById(R.id.nextBt).performClick();
        Intent otp = StandIns.nextActivity(login);
        assertEquals(OtpVerificationActivity.class.getName(), otp.getComponent().getClassName());
        // The otp extra must equal the value the server wrote on the driver record. The record has
        // no otp before any request is sent, as the invalid-input test checks.
        assertEquals(StandIns.rest.find("drivers", "mobile", "9000000001").get("otp").getAsString(), otp.getStringExtra("otp"));
        assertEquals("+91", otp.getStringExtra("country_code"));
        assertEquals("9000000001", otp.getStringExtra("mobile"));
        PreferenceManager preferences = new PreferenceManager(login);
        assertEquals("acme", preferences.getCompanyName());
        assertEquals("9000000001", preferences.getMobile());
    }

    @Test
    public void anotherCountryIsStoredAsSent() {
        // The record's country code is changed to 44 so that the server accepts the +44 login. The
        // code then appears with a plus sign both in the extra and in the preferences.
        StandIns.rest.find("drivers", "mobile", "9000000001").addProperty("country_code", "44");
        LoginActivity login = openFromSplash();
        ((CountryCodePicker) login.findViewById(R.id.mobileCodeTV)).setCountryForPhoneCode(44);
        ((EditText) login.findViewById(R.id.mobileET)).setText("9000000001");
        ((TextInputLayout) login.findViewById(R.id.companyTIL)).getEditText().setText("acme");
        login.findViewById(R.id.nextBt).performClick();
        assertEquals("+44", StandIns.nextActivity(login).getStringExtra("country_code"));
        assertEquals("+44", new PreferenceManager(login).getCountryCode());
    }

    @Test
    public void badMobileOrEmptyCompanyShowsTheFieldsErrorAndSendsNothing() {
        LoginActivity login = openFromSplash();
        // Five characters are below the 7-character minimum, so the mobile error is shown. The
        // second submit validates again: it clears the mobile error and reports the empty company.
        submit(login, "12345", "acme");
        assertEquals(login.getString(R.string.error_message_mobile), ((TextInputLayout) login.findViewById(R.id.mobileTIL)).getError());
        submit(login, "9000000001", "");
        assertNull(((TextInputLayout) login.findViewById(R.id.mobileTIL)).getError());
        assertEquals(login.getString(R.string.message_error_company_name), ((TextInputLayout) login.findViewById(R.id.companyTIL)).getError());

        // Idling lets any posted request run before the checks that no activity was started and no
        // otp was written.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(StandIns.rest.find("drivers", "mobile", "9000000001").has("otp"));
    }

    @Test
    public void unknownDriverAndUnreachableServerReachTheUser() {
        LoginActivity login = openFromSplash();
        // An unknown mobile number gets the server's own refusal text as a toast.
        submit(login, "9000000005", "acme");
        StandIns.await(() -> "No driver of this company has this mobile number.".equals(ShadowToast.getTextOfLatestToast()));

        // With the server stopped, a valid submit gets the internal-error toast and opens nothing.
        StandIns.rest.stop();
        submit(login, "9000000001", "acme");
        StandIns.await(() -> login.getString(R.string.error_message_internal).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
