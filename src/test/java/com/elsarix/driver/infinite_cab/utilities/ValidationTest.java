/*
 * Exercises Validation's field checks in two ways. With a TextInputLayout, each check sets or
 * clears the layout's error text. With any other object, a check only returns its verdict. The
 * first test reuses one layout for every call, so each getError assertion reads the result of the
 * check just before it.
 */
package com.elsarix.driver.infinite_cab.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.elsarix.driver.infinite_cab.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The field rules that Login, OTP verification and the registration forms rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void mobileTakesSevenToFifteenCharactersAndOtpExactlySix() {
        // TextInputLayout is a Material component and fails to inflate without a Material theme,
        // so the application context is wrapped with AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Validation validation = new Validation(context);
        TextInputLayout field = new TextInputLayout(context);

        assertFalse(validation.isMobileValid(field, ""));
        assertEquals(context.getString(R.string.error_message_mobile_empty), field.getError());
        // The mobile range is 7 to 15 characters inclusive: 6 and 16 characters are rejected, and
        // 7 and 15 are accepted. A passing check also clears the error left by the previous
        // failing one.
        assertFalse(validation.isMobileValid(field, "123456"));
        assertEquals(context.getString(R.string.error_message_mobile), field.getError());
        assertFalse(validation.isMobileValid(field, "1234567890123456"));
        assertTrue(validation.isMobileValid(field, "1234567"));
        assertNull(field.getError());
        assertTrue(validation.isMobileValid(field, "123456789012345"));

        assertFalse(validation.isOtpValid(field, ""));
        assertEquals(context.getString(R.string.error_message_otp_empty), field.getError());
        // Seven digits are rejected with the format message and six are accepted, so the OTP must
        // be exactly six characters.
        assertFalse(validation.isOtpValid(field, "1234567"));
        assertEquals(context.getString(R.string.error_message_otp), field.getError());
        assertTrue(validation.isOtpValid(field, "123456"));
        assertNull(field.getError());
    }

    @Test
    public void checksGivenNoLayoutOnlyAnswer() {
        Validation validation = new Validation(RuntimeEnvironment.getApplication());
        // A plain Object is not a layout, so no error text is set anywhere and only the return
        // values are checked.
        Object noLayout = new Object();
        assertTrue(validation.isMailValid(noLayout, "arun@acme.example"));
        assertTrue(validation.isMobileValid(noLayout, "9000000001"));
        assertTrue(validation.isPasswordValid(noLayout, "secret1"));
        assertTrue(validation.isEmptyValidation(noLayout, "acme", "Enter the company"));
        // A letters-only value is expected to fail the alphanumeric check.
        assertFalse(validation.isAlphanumericValid(noLayout, "KLGH"));
    }
}
