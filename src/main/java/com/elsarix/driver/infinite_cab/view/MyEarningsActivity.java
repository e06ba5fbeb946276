/*
 * Lets the driver choose an earnings period. A spinner records its selected position in index.
 * Each date field opens a dialog whose chosen day is written as yyyy-MM-dd into the clicked field
 * and parsed into startDate or endDate. byCustomDate then checks both dates and the spinner
 * position. When they pass, it resets the paging fields; otherwise it shows an inline error in
 * myWagesError.
 */
package com.elsarix.driver.infinite_cab.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.MyEarningsAdapter;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityMyEarningsBinding;
import com.elsarix.driver.infinite_cab.viewmodel.MyEarningViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyEarningsActivity extends CoreActivity {


    /**
     * date Picker start*
     */
    private Date startDate = null, endDate = null;
    /**
     * Text forms of the picked days, in the same yyyy-MM-dd form shown in the fields; startDate
     * and endDate hold the parsed values that byCustomDate compares.
     */
    private String fromDateString, toDateString;
    /**
     * date picker end*
     */
    ActivityMyEarningsBinding earningsBinding;
    private MyEarningsAdapter earningsAdapter;
    MyEarningViewModel earningViewModel;
    /**
     * Spinner position set by onItemSelected; byCustomDate accepts a range only while this is 3.
     */
    private int index = 0;
    /**
     * Paging state: byCustomDate puts offset back to 0 whenever a range is accepted.
     */
    private int limit = 25, offset = 0;
    /**
     * Both flags are set back to false together with offset when a range is accepted.
     */
    private boolean isLoadCompleted = false, isInBackground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run first: it sets the content view and creates earningsBinding, which
        // every later line here uses.
        bindView();

        getSupportActionBar().setTitle("My Earnings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.wage_spinner_items, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        earningsBinding.spinner.setAdapter(adapter);
        earningsBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                index = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //clickListener
        earningsBinding.dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both date fields share pickDate, which tells them apart by the clicked view's
                // id.
                pickDate(view);
            }
        });
        earningsBinding.dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(view);
            }
        });

        //earnings Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        earningsBinding.rvWages.setLayoutManager(layoutManager);
        earningsAdapter = new MyEarningsAdapter(this);
        earningsBinding.rvWages.setAdapter(earningsAdapter);
    }


    /**
     * Bind view model with view
     * */
    private void bindView() {
        earningViewModel = ViewModelProviders.of(this).get(MyEarningViewModel.class);
        // The view model is obtained before the layout is inflated so it can be set on the binding
        // right after.
        earningsBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_earnings);
        earningsBinding.setLifecycleOwner(this);
        earningsBinding.setEarningsViewmodel(earningViewModel);
        setProgress(earningViewModel);
    }



    /**
     * Date Picker  START*
     */

    public void pickDate(View view) {
        // Builds a dialog around a DatePicker opened on the current day; Cancel simply closes it,
        // and Set stores the chosen day.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final DatePicker picker = new DatePicker(this);
        Calendar cal = Calendar.getInstance();
        picker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), null);
        // Days after the current moment cannot be scrolled to in the picker.
        picker.setMaxDate(new Date().getTime());
        alertDialog.setView(picker);
        alertDialog.setNegativeButton(getString(R.string.cancel), null);
        alertDialog.setPositiveButton(getString(R.string.set), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // getMonth is zero-based, so it is shifted by one and padded below 10; month index
                // 2 with day 5 gives "03" and "05", matching the yyyy-MM-dd pattern that
                // stringToDate parses.
                String getDate = String.valueOf(picker.getYear()) + "-" +
                        (picker.getMonth() < 9 ? "0" + (picker.getMonth() + 1) : (picker.getMonth() + 1)) + "-" +
                        ((picker.getDayOfMonth() < 10) ? "0" + (picker.getDayOfMonth()) : (picker.getDayOfMonth()));

                Date dateValue = stringToDate(getDate);
                long timeValue = dateValue.getTime();
                // The parsed string is midnight of the chosen day, so the current day passes this
                // check and only a later day shows invalid_date.
                if (timeValue > new Date().getTime()) {
                    Toast.makeText(MyEarningsActivity.this, getString(R.string.invalid_date),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Any clicked view other than dateFrom is treated as the to-date field.
                    if (view.getId() == R.id.dateFrom) {
                        fromDateString = getDate;
                        earningsBinding.dateFrom.setText(getDate);
                        startDate = stringToDate(getDate);
                    } else {
                        toDateString = getDate;
                        earningsBinding.dateTo.setText(getDate);
                        endDate = stringToDate(getDate);
                    }
                }
            }
        });
        alertDialog.show();
    }

    public void byCustomDate(View view) {
        // The from date is checked first, so when both are missing only the from-date message
        // shows.
        if (startDate == null) {
            showMessage(getString(R.string.please_select_from_date));
            return;

        }
        if (endDate == null) {
            showMessage(getString(R.string.please_select_to_date));
            return;
        }

        // compareTo equal to 0 lets a single-day range through; an end before the start, or any
        // spinner position other than 3, gives invalid_date_selection.
        if ((endDate.after(startDate) || endDate.compareTo(startDate) == 0) && index == 3) {
            offset = 0;
            isInBackground = false;
            isLoadCompleted = false;
        } else {
            showMessage(getString(R.string.invalid_date_selection));
        }
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone; on a ParseException the stack trace is
     * printed and null is returned.
     */
    public Date stringToDate(String dateString) {
        Date date1 = null;
        SimpleDateFormat toDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date1 = toDate.parse(dateString);
            System.out.println(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date1;
    }

    /**
     * Date Picker  END*
     */


    private void showMessage(String text) {

        // An empty string falls back to no_data_found; either way the error view is made visible,
        // and nothing in this class hides it again.
        if (!text.equalsIgnoreCase("")) {
            earningsBinding.myWagesError.setText(text);
        } else {
            earningsBinding.myWagesError.setText(R.string.no_data_found);
        }
        earningsBinding.myWagesError.setVisibility(View.VISIBLE);
    }
}
