/*
 * Connects the refer-a-friend layout's views to ActivityReferFriendBinding with no data flowing
 * into them. Construction maps eight slots, hands slots 1 to 7 to the superclass and keeps the
 * root FrameLayout privately. It then invalidates, so one pass of executeBindings runs.
 * mDirtyFlags, guarded by the binding's own lock, is set by invalidateAll, read by
 * hasPendingBindings and reset by executeBindings. setVariable and onFieldChange always return
 * false.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;

/**
 * Refer-a-friend binding with no variables and no expressions. Views are looked up once, and
 * executeBindings only clears the dirty flags.
 */
public class ActivityReferFriendBindingImpl extends ActivityReferFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root, so 8 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the constructor's casts. bgIV is slot 1 and goes second
        // as ImageView; backIV is slot 2 and goes first as AppCompatImageView.
        sViewsWithIds.put(R.id.bgIV, 1);
        sViewsWithIds.put(R.id.backIV, 2);
        sViewsWithIds.put(R.id.logoIV, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.subTitleTV, 5);
        sViewsWithIds.put(R.id.contentTV, 6);
        sViewsWithIds.put(R.id.inviteTV, 7);
    }

    public ActivityReferFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReferFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag the root view carried from the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
