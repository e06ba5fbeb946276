/*
 * Opens RegistrationActivity by an explicit intent and walks its form. It checks the terms text
 * first, then a camera photo that ends up in RegistrationViewModel. Last come name and email
 * checks on the register button, until a valid pair starts MainActivity.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.viewmodel.RegistrationViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19: the registration form, which nothing in the app opens, opened by an explicit intent.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    /**
     * The screen asks no server, but, as in every screen test, the settings are set before the
     * app's classes read them, and view models get this test's application.
     */
    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    @Test
    public void termsPhotoThenNameAndEmailCheckedAndRegisterOpensMain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class);
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        // Idling the main looper runs posted work before the terms text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) registration.findViewById(R.id.termsTV)).getText().toString().endsWith("terms and conditions"));

        RegBasicDetailsFragmentTest.denyOnce(registration);
        File photo = RegBasicDetailsFragmentTest.takeWithCamera(registration);
        // The photo's file path must equal the one in the view model from this activity's
        // ViewModelProvider, even though a permission denial came first.
        assertEquals(photo.getPath(), new ViewModelProvider(registration).get(RegistrationViewModel.class).profilePhoto.getValue().getPath());

        EditText name = ((TextInputLayout) registration.findViewById(R.id.fullNameTL)).getEditText();
        EditText mail = ((TextInputLayout) registration.findViewById(R.id.mailTL)).getEditText();
        View register = registration.findViewById(R.id.registerBt);
        register.performClick();
        assertEquals(registration.getString(R.string.error_message_fname_empty), StandIns.error(registration, R.id.fullNameTL));
        // With both fields empty only the name layout shows an error, while the mail layout has
        // none.
        assertNull(StandIns.error(registration, R.id.mailTL));
        name.setText("Arun Kumar");
        // An address with nothing after the @ passes the name check but fails the mail check, and
        // no activity starts.
        mail.setText("arun@");
        register.performClick();
        assertNull(StandIns.error(registration, R.id.fullNameTL));
        assertEquals(registration.getString(R.string.error_message_mail), StandIns.error(registration, R.id.mailTL));
        assertNull(shadowOf(registration).getNextStartedActivity());

        mail.setText("arun@acme.example");
        register.performClick();
        // The tap starts MainActivity only once both fields pass.
        assertEquals(MainActivity.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
    }
}
