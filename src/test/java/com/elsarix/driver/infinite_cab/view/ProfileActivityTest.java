/*
 * Reaches My Account the way a driver does, through row 1 of Main's drawer, and checks the detail
 * rows and the name shown for the signed-in seed driver. StandIns.row and StandIns.text read a
 * RecyclerView child and a view's text.
 */
package com.elsarix.driver.infinite_cab.view;

import static com.elsarix.driver.infinite_cab.StandIns.row;
import static com.elsarix.driver.infinite_cab.StandIns.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17: My Account from Main's drawer, filled from the driver's record.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void nameAndDetailRows() throws Exception {
        StandIns.restart();
        StandIns.signIn("9000000001");
        // drawerEntry uses drawer row 1 and returns the intent started, so ProfileActivity gets
        // whatever extras Main passes.
        Intent page = StandIns.drawerEntry(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        View profile = Robolectric.buildActivity(ProfileActivity.class, page).setup().get().getWindow().getDecorView();
        RecyclerView details = profile.findViewById(R.id.recyclerView);
        // The mobile is shown with the +91 prefix in row 0.
        assertEquals("+91 9000000001", text(row(details, 0), R.id.valueTV));
        // Row 4 pairs the State title with the driver's state, and row 5 holds the cab type.
        assertEquals("State", text(row(details, 4), R.id.titleTV));
        assertEquals("Kerala", text(row(details, 4), R.id.valueTV));
        assertEquals("Sedan", text(row(details, 5), R.id.valueTV));
        assertEquals("Arun Kumar", text(profile, R.id.usernameTextViewNav));
    }
}
