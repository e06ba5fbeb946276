package com.elsarix.driver.infinite_cab.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragment counterpart of CoreActivity. context is the host activity, set from onAttach.
 */
public class CoreFragment extends Fragment {

    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Starts the given activity; the host stays open unless the caller finishes it.
     */
    public void openNextActivity(Class<?> activity) {
        startActivity(new Intent(context, activity));
    }
}
