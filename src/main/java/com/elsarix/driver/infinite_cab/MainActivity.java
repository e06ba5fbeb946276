/*
 * Activity whose onCreate only runs the superclass setup and sets no content view.
 */
package com.elsarix.driver.infinite_cab;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
