/*
 * Holds one observable string, profilepic, on top of the shared CoreViewModel setup; nothing in
 * this class assigns it, so its observers must set it.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;

public class NavigationViewModel extends CoreViewModel {

    public MutableLiveData<String> profilepic = new MutableLiveData<>();

    public NavigationViewModel(@NonNull Application application) {
        super(application);
    }
}
