/*
 * Wires the main driver screen's views into ActivityMainBinding and keeps the data-binding cycle
 * running with no expressions to evaluate. The public constructor has mapBindings walk the
 * inflated tree once, using the static id-to-slot table. The private constructor then casts each
 * slot to its view type for the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. The MainViewModel arrives
 * only through setVariable or setMainViewModel.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.MainViewModel;

/**
 * Main screen binding with no expressions. Views are looked up once, and executeBindings only
 * clears the dirty flags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root DrawerLayout, so mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // passengerCallBT is slot 8, which is cast to Button and passed as the second view
        // argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toggleSwitch, 2);
        sViewsWithIds.put(R.id.passsengerDetailsBT, 3);
        sViewsWithIds.put(R.id.rideContainer, 4);
        sViewsWithIds.put(R.id.tripAction, 5);
        sViewsWithIds.put(R.id.tripCancelBT, 6);
        sViewsWithIds.put(R.id.tripCancelTV, 7);
        sViewsWithIds.put(R.id.passengerCallBT, 8);
        sViewsWithIds.put(R.id.tripActionBT, 9);
        sViewsWithIds.put(R.id.tripActionTV, 10);
        sViewsWithIds.put(R.id.passengerDetails, 11);
        sViewsWithIds.put(R.id.passengerIV, 12);
        sViewsWithIds.put(R.id.passengerNameTV, 13);
        sViewsWithIds.put(R.id.passengerMobTV, 14);
        sViewsWithIds.put(R.id.passengerRating, 15);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 16 slots filled from sViewsWithIds plus the tagged root,
        // so its length must exceed the highest slot number, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (Button) bindings[8]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (RatingBar) bindings[15]
            , (Button) bindings[3]
            , (LinearLayout) bindings[4]
            , (SwitchCompat) bindings[2]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // drawerLayout is the root in slot 0. Clearing its tag removes the layout's binding marker
        // before setRootTag stores this binding on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags nonzero and schedules a rebind, so a first executeBindings pass
        // follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so earlier bits are discarded. Only being
                // nonzero matters to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only id accepted. Any other id returns false.
        if (11 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Only stored, with no dirty flag or rebind, because no expression reads it.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
