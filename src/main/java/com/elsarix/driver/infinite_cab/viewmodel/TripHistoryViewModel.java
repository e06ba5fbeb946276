/*
 * Adds no state or requests of its own and only hands the Application to CoreViewModel, so its
 * screen uses the inherited members alone.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;

public class TripHistoryViewModel extends CoreViewModel {
    public TripHistoryViewModel(@NonNull Application application) {
        super(application);
    }

}
