package com.elsarix.driver.infinite_cab.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;

/**
 * Base of the app's view models: the application context, the stored preferences and a loading
 * flag that CoreActivity.setProgress turns into a progress indicator.
 */
public class CoreViewModel extends AndroidViewModel {

    protected Context context;
    protected PreferenceManager preferenceManager;
    /**
     * Starts false, so getProgress().getValue() is never null.
     */
    private final MutableLiveData<Boolean> progress = new MutableLiveData<>(false);

    public CoreViewModel(@NonNull Application application) {
        super(application);
        context = application;
        preferenceManager = new PreferenceManager(application);
    }

    /**
     * Must be called on the main thread.
     */
    public void setLoading(boolean loading) {
        progress.setValue(loading);
    }

    public LiveData<Boolean> getProgress() {
        return progress;
    }
}
