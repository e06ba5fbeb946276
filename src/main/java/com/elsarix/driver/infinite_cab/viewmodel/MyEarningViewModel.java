/*
 * Holds one observable string, mobileVal, on top of the shared CoreViewModel setup; this class
 * never writes or reads it, so its observers own its value.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;

public class MyEarningViewModel extends CoreViewModel {

    public MutableLiveData<String> mobileVal = new MutableLiveData<>();

    public MyEarningViewModel(@NonNull Application application) {
        super(application);
    }
}
