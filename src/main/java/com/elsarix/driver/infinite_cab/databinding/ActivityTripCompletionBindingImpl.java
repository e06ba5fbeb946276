/*
 * Gives the trip-completion screen typed access to its RecyclerView and rate button, and stores a
 * TripcompletionViewModel that no expression reads. The view array comes from mapBindings, and the
 * private constructor hands two of its entries to the base class. The dirty flags set by
 * invalidateAll are simply cleared by executeBindings.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.TripcompletionViewModel;

/**
 * Trip-completion binding with no expressions. Views are looked up once, and executeBindings
 * only clears the dirty flags.
 */
public class ActivityTripCompletionBindingImpl extends ActivityTripCompletionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root, so 3 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.rateBtn, 2);
    }

    public ActivityTripCompletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, recyclerView at 1 and rateBtn at 2. Reading any
        // index past 2 in the private constructor would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTripCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button from slot 2 comes before the RecyclerView from slot 1 because the base
        // constructor takes them in that order. A view of the wrong type shows up as a
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only value set here, and executeBindings clears it without testing any
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only id accepted. Any other id returns false.
        if (9 == variableId) {
            setTripcompletionViewModel((TripcompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTripcompletionViewModel(@Nullable TripcompletionViewModel TripcompletionViewModel) {
        // Stored only. No flag or rebind follows, so the views do not react to a new view model.
        this.mTripcompletionViewModel = TripcompletionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
