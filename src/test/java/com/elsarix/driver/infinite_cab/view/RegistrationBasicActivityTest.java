package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elsarix.driver.infinite_cab.StandIns;
import com.elsarix.driver.infinite_cab.databinding.ActivityRegistrationBasicBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 20: the registration host screen, which nothing in the app opens, opened by an explicit
 * intent with its cab types extra.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationBasicActivityTest {

    /**
     * The screen asks no server, but, as in every screen test, the settings are set before the
     * app's classes read them, and view models get this test's application.
     */
    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    @Test
    public void opensWithItsLayoutAndReadsTheCabTypes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationBasicActivity.class)
                .putExtra("cabTypes", "[{\"id\":1,\"type_name\":\"Hatchback\"},{\"id\":2,\"type_name\":\"Sedan\"}]");
        RegistrationBasicActivity host = Robolectric.buildActivity(RegistrationBasicActivity.class, intent).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ActivityRegistrationBasicBinding);
        assertEquals(2, host.cabData.length());
        assertEquals("Sedan", host.cabData.getJSONObject(1).getString("type_name"));
    }
}
