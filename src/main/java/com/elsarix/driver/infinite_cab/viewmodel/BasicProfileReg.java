/*
 * Holds one observable string for a mobile number, starting with no value, and makes no requests
 * of its own.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;

public class BasicProfileReg extends CoreViewModel {



    public MutableLiveData<String> mobileVal = new MutableLiveData<>();

    public BasicProfileReg(@NonNull Application application) {
        super(application);
    }
}
