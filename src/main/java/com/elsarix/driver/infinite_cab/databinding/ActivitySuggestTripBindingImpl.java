/*
 * Gives the suggested-trips screen typed access to its refresh layout, trip list and empty-state
 * text, and keeps a SuggestedTripViewModel reference that no binding reads. mapBindings fills a
 * four-entry array from the layout, and the private constructor casts those entries into the base
 * class fields. invalidateAll then schedules a pass that only resets the flags.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.SuggestedTripViewModel;

/**
 * Suggested-trips binding with no expressions. Views are looked up once, and executeBindings
 * only clears the dirty flags.
 */
public class ActivitySuggestTripBindingImpl extends ActivitySuggestTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root, so 4 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 1);
        sViewsWithIds.put(R.id.tripsRV, 2);
        sViewsWithIds.put(R.id.nodataTV, 3);
    }

    public ActivitySuggestTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed the highest slot in sViewsWithIds because the array is indexed
        // by slot, so a new view id needs both a put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange can return false for
        // every call. The views go in the base constructor's parameter order, not slot order: slot
        // 3 first, then 1, then 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x2 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 19 is the only id accepted. Any other id returns false.
        if (19 == variableId) {
            setSuggestedViewmodel((SuggestedTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuggestedViewmodel(@Nullable SuggestedTripViewModel SuggestedViewmodel) {
        // Only stored. Without a dirty flag or a rebind request, replacing the view model leaves
        // the views as they are.
        this.mSuggestedViewmodel = SuggestedViewmodel;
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
