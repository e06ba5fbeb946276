/*
 * Opens My Earnings directly and checks its date-range form: the period spinner, the from and to
 * date pickers, and the error text that Go writes. pick taps a date field, sets the date on the
 * DatePicker inside the dialog that opens, confirms with the positive button and idles the main
 * looper, so the field is updated before the next assertion. text reads a view's text from the
 * activity's decor view. Go reports the first problem it finds: no from date, then no to date,
 * then a period other than Custom Date.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18: My Earnings, opened by an explicit intent: the period spinner, the date pickers and the
 * custom-date check.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEarningsActivityTest {

    /**
     * Taps the date field and sets this date in the picker dialog it opens.
     */
    private static void pick(MyEarningsActivity earnings, int field, Calendar date) {
        earnings.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = (DatePicker) shadowOf(dialog).getView();
        // Calendar months are zero-based, as updateDate expects, so the values pass through
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the date callback posted before the caller checks the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MyEarningsActivity earnings, int id) {
        return StandIns.text(earnings.getWindow().getDecorView(), id);
    }

    @Test
    public void spinnerDatesAndCustomDateCheck() {
        MyEarningsActivity earnings = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        Spinner spinner = earnings.findViewById(R.id.spinner);
        // Four periods, with Custom Date at index 3.
        assertEquals(4, spinner.getCount());
        assertEquals("Custom Date", spinner.getItemAtPosition(3).toString());

        // With no dates set, Go reports the missing from date first.
        earnings.findViewById(R.id.wagesBtnGo).performClick();
        assertEquals(earnings.getString(R.string.please_select_from_date), text(earnings, R.id.myWagesError));

        Calendar day = Calendar.getInstance();
        // Tomorrow is in the future. Picking it gives the invalid_date toast and leaves the field
        // empty.
        day.add(Calendar.DAY_OF_MONTH, 1);
        pick(earnings, R.id.dateFrom, day);
        assertEquals(earnings.getString(R.string.invalid_date), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(earnings, R.id.dateFrom));
        // Tomorrow minus 5 is four days ago. The field shows it as yyyy-MM-dd, the form %tF
        // prints.
        day.add(Calendar.DAY_OF_MONTH, -5);
        pick(earnings, R.id.dateFrom, day);
        assertEquals(String.format("%tF", day), text(earnings, R.id.dateFrom));
        earnings.findViewById(R.id.wagesBtnGo).performClick();
        assertEquals(earnings.getString(R.string.please_select_to_date), text(earnings, R.id.myWagesError));

        // With both dates set, the range is accepted only for the Custom Date period chosen in
        // the spinner; any other period answers with the selection error.
        day.add(Calendar.DAY_OF_MONTH, 2);
        // day is now two days ago, which falls after the from date of four days ago.
        pick(earnings, R.id.dateTo, day);
        spinner.setSelection(3);
        // Idling lets the spinner's selection listener run before Go is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        earnings.findViewById(R.id.wagesBtnGo).performClick();
        // Only the absence of the selection error is checked here; the form's other answer is not
        // asserted.
        assertNotEquals(earnings.getString(R.string.invalid_date_selection), text(earnings, R.id.myWagesError));
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        earnings.findViewById(R.id.wagesBtnGo).performClick();
        assertEquals(earnings.getString(R.string.invalid_date_selection), text(earnings, R.id.myWagesError));
    }
}
