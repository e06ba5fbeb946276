/*
 * Holds only the root FrameLayout of the basic registration layout. mapBindings fills a one-slot
 * array from the root's tag, and the base class receives no child views and no observed fields.
 * The model given through setVariable or setRegistrationBasicModel is stored but never read here,
 * so setting it schedules no rebind. Invalidation sets one flag and executeBindings only zeroes
 * it, which is what lets hasPendingBindings return false.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.viewmodel.BasicRegViewModel;

/**
 * Registration-basic binding with no expressions and no view fields; the view model is only
 * stored.
 */
public class ActivityRegistrationBasicBindingImpl extends ActivityRegistrationBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Only the root is mapped, from its layout tag.
        sViewsWithIds = null;
    }

    public ActivityRegistrationBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag in use. hasPendingBindings stays true until executeBindings
            // clears it.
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
        // Variable id 10 is the only id accepted. Any other id returns false.
        if (10 == variableId) {
            setRegistrationBasicModel((BasicRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegistrationBasicModel(@Nullable BasicRegViewModel RegistrationBasicModel) {
        // No dirty bit is set and no rebind is requested, so replacing the model leaves the layout
        // untouched.
        this.mRegistrationBasicModel = RegistrationBasicModel;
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

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
