/*
 * Walks registration stage 3 for the seed driver at that stage: the terms dialog, the four bank
 * fields with their checks, and the approval dialog that sends the driver back to Login. open
 * reaches the screen through OTP verification. Filling and submitting reuse
 * RegBasicDetailsFragmentTest.next with FIELDS, whose order must match the values passed. The
 * server record, looked up by mobile, is read at the end to check what reached it.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6: registration stage 3, opened by OTP verification of a seed driver in that stage.
 */
@RunWith(RobolectricTestRunner.class)
public class RegBankInfoFragmentTest {

    /**
     * Order matters: bank name, account number, branch code, swift code, matching each values list
     * given to next.
     */
    private static final int[] FIELDS = {R.id.bankNameET, R.id.accountNumberET, R.id.branchCodeET, R.id.swiftCodeET};

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    private static RegBankInfoFragment open() {
        return OtpVerificationActivityTest.verifyAndOpen(RegBankInfoFragment.class, "9000000004");
    }

    @Test
    public void termsThenBankDetailsCompleteTheRegistrationAndLoginOpensAfterApproval() {
        RegBankInfoFragment bank = open();
        // The terms come from the server, so the tap is repeated until a dialog is showing.
        StandIns.await(() -> {
            bank.findViewById(R.id.termsTV).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // The dialog text must equal the terms held in the server state.
        assertEquals(StandIns.rest.state.get("terms_and_conditions").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageTV)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        RegBasicDetailsFragmentTest.next(bank, FIELDS, "State Bank", "1234567890", "SBIN0001", "SBININBB");
        // Waiting for a dialog with okBT tells the approval dialog apart from the terms dialog,
        // which uses btnOk.
        StandIns.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.okBT) != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog approval = ShadowDialog.getLatestDialog();
        assertEquals(bank.getString(R.string.message_admin_approval), ((TextView) approval.findViewById(R.id.messageTV)).getText().toString());
        approval.findViewById(R.id.okBT).performClick();

        assertEquals(LoginActivity.class.getName(), StandIns.nextActivity(bank).getComponent().getClassName());
        assertTrue(bank.isFinishing());
        // Completing the stage empties the saved request key. On the server, stage returns to 0
        // with approved false and the bank details stored.
        assertEquals("", new PreferenceManager(bank).getRequestKey());
        JsonObject driver = StandIns.rest.find("drivers", "mobile", "9000000004");
        assertEquals(0, driver.get("stage").getAsInt());
        assertFalse(driver.get("approved").getAsBoolean());
        assertEquals("1234567890", driver.getAsJsonObject("bank").get("acc_number").getAsString());
        assertEquals("SBININBB", driver.getAsJsonObject("bank").get("swift_code").getAsString());
    }

    @Test
    public void eachBankFieldIsCheckedInTurn() {
        RegBankInfoFragment bank = open();
        // Each call changes one field from the valid set, so only that field's error is expected.
        // Here the two-letter "SB" is refused as a bank name.
        RegBasicDetailsFragmentTest.next(bank, FIELDS, "SB", "1234567890", "SBIN0001", "SBININBB");
        assertEquals(bank.getString(R.string.error_message_bank), StandIns.error(bank, R.id.bankNameTIL));
        RegBasicDetailsFragmentTest.next(bank, FIELDS, "State Bank", "", "SBIN0001", "SBININBB");
        assertEquals(bank.getString(R.string.error_message_account_number), StandIns.error(bank, R.id.accountNumberTIL));
        RegBasicDetailsFragmentTest.next(bank, FIELDS, "State Bank", "1234567890", "SB", "SBININBB");
        assertEquals(bank.getString(R.string.error_message_branchcode), StandIns.error(bank, R.id.branchCodeTIL));
        RegBasicDetailsFragmentTest.next(bank, FIELDS, "State Bank", "1234567890", "SBIN0001", "");
        // An empty swift code has its own message.
        assertEquals(bank.getString(R.string.error_message_swiftcode_empty), StandIns.error(bank, R.id.swiftCodeTIL));
        shadowOf(Looper.getMainLooper()).idle();
        // Stage is still 3 after idling, so no refused form moved the driver on.
        assertEquals(3, StandIns.rest.find("drivers", "mobile", "9000000004").get("stage").getAsInt());
    }
}
