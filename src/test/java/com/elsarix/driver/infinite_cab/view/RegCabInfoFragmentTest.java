/*
 * Drives the cab-details registration screen reached by OTP verification of mobile 9000000003
 * through two paths. The first is a full pass that reaches the bank-details screen and raises the
 * driver's stage on the server. The second checks each validation refusal in turn. open() goes
 * through OtpVerificationActivityTest.verifyAndOpen, pickDate fills a date field through its
 * DatePickerDialog, and helpers from RegBasicDetailsFragmentTest take the photo and press Next
 * with the values for FIELDS.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: registration stage 2, opened by OTP verification of a seed driver in that stage.
 */
@RunWith(RobolectricTestRunner.class)
public class RegCabInfoFragmentTest {

    /**
     * Ids of the cab number, seating capacity and model inputs, in the same order as the values
     * passed to RegBasicDetailsFragmentTest.next.
     */
    private static final int[] FIELDS = {R.id.cabNumberET, R.id.seatingCapET, R.id.cabModelET};

    @Before
    public void freshServer() throws Exception {
        // Reset before each test, because both tests read the driver's stage back from
        // StandIns.rest and expect it to start at 2.
        StandIns.restart();
    }

    private static RegCabInfoFragment open() {
        // Both tests later look the driver up by this same mobile number.
        return OtpVerificationActivityTest.verifyAndOpen(RegCabInfoFragment.class, "9000000003");
    }

    /**
     * Taps the date field and sets the date picker to next year's 15 March.
     */
    private static void pickDate(RegCabInfoFragment cab, int field) {
        cab.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Next year keeps the date in the future on any day the test runs. For example, a run in
        // year Y picks (Y+1), March, 15.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.MARCH, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's callback write the date into the field before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cabDetailsWithDatesAndACameraPhotoReachTheServerAndOpenStageThree() throws Exception {
        RegCabInfoFragment cab = open();
        Spinner types = cab.findViewById(R.id.cabTypeSP);
        // Three cab types are loaded. Selecting position 2 is expected to reach the server as
        // type_id 3, as asserted below.
        assertEquals(3, types.getCount());
        types.setSelection(2);
        pickDate(cab, R.id.taxrenewalET);
        pickDate(cab, R.id.insurancedateET);
        // The same (Y+1)-03-15 string is expected in the field text and in the ins_renew_date sent
        // to the server.
        String date = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-03-15";
        assertEquals(date, ((TextView) cab.findViewById(R.id.taxrenewalET)).getText().toString());
        RegBasicDetailsFragmentTest.takeWithCamera(cab);
        // A later pick whose path can't be found keeps the photo taken before.
        Intent pick = RegBasicDetailsFragmentTest.choosePhoto(cab, R.id.galleryBT);
        // Delivered as RESULT_OK for the intent the gallery button started, so the screen treats
        // it as a real pick.
        shadowOf(cab).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.app/1")));
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "6", "Innova");

        Intent bank = StandIns.nextActivity(cab);
        assertEquals(RegBankInfoFragment.class.getName(), bank.getComponent().getClassName());
        JsonObject driver = StandIns.rest.find("drivers", "mobile", "9000000003");
        // The stage goes from 2 to 3 only on this accepted pass. The refusal test below shows it
        // still at 2.
        assertEquals(3, driver.get("stage").getAsInt());
        JsonObject sent = driver.getAsJsonObject("cab");
        assertEquals(3, sent.get("type_id").getAsInt());
        assertEquals("KL07GH4321", sent.get("number").getAsString());
        assertEquals(6, sent.get("seats").getAsInt());
        assertEquals(date, sent.get("ins_renew_date").getAsString());
        // A non-empty base64 under licence_proof shows the camera photo was encoded and sent,
        // despite the later pick that failed.
        assertTrue(sent.getAsJsonObject("licence_proof").get("base64").getAsString().length() > 0);
    }

    @Test
    public void withoutCabTypesTheScreenOpensWithNoType() {
        // Built without the OTP flow or its intent, the screen gets no cab types, so the spinner
        // count is 0.
        RegCabInfoFragment cab = Robolectric.buildActivity(RegCabInfoFragment.class).setup().get();
        assertEquals(0, cab.<Spinner>findViewById(R.id.cabTypeSP).getCount());
    }

    @Test
    public void eachCheckRefusesInTurnAndAUsedCabNumberGetsTheServersMessage() throws Exception {
        RegCabInfoFragment cab = open();
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "6", "Innova");
        // With valid text fields the first refusal is the missing licence image, so the image
        // check comes before the field checks.
        assertEquals("Please select license image", ShadowToast.getTextOfLatestToast());

        // One permission denial comes before the gallery pick, and the pick still supplies the
        // image for the steps below.
        RegBasicDetailsFragmentTest.denyOnce(cab);
        RegBasicDetailsFragmentTest.pickFromGallery(cab);
        // Each call below breaks one value and keeps the rest valid, so each error names the next
        // check reached. The order is number format, empty seats, 101 seats out of range, empty
        // model, tax date, then insurance date.
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL-07", "6", "Innova");
        assertEquals(cab.getString(R.string.invalid_input), StandIns.error(cab, R.id.cabNumberTIL));
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "", "Innova");
        assertEquals(cab.getString(R.string.please_enter_the_value), StandIns.error(cab, R.id.seatingCapTIL));
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "101", "Innova");
        assertEquals(cab.getString(R.string.invalid_entry), StandIns.error(cab, R.id.seatingCapTIL));
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "6", "");
        assertEquals(cab.getString(R.string.cab_model_cannot_be_empty), StandIns.error(cab, R.id.cabModelTIL));
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "6", "Innova");
        assertEquals("Please choose the tax renewal date", ShadowToast.getTextOfLatestToast());
        pickDate(cab, R.id.taxrenewalET);
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07GH4321", "6", "Innova");
        assertEquals("Please choose the insurance date", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts advanced the driver, who is still at stage 2.
        assertEquals(2, StandIns.rest.find("drivers", "mobile", "9000000003").get("stage").getAsInt());

        pickDate(cab, R.id.insurancedateET);
        // KL07AB1234 is a number the server already holds, so it refuses it and the screen shows
        // the server's message as a toast.
        RegBasicDetailsFragmentTest.next(cab, FIELDS, "KL07AB1234", "6", "Innova");
        StandIns.await(() -> "The cab number is already registered.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
