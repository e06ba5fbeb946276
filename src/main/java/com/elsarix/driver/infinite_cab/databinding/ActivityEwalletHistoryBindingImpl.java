/*
 * Connects the e-wallet history layout's views to the base type's fields, and accepts an
 * EwalletHistoryViewModel without binding anything to it. The constructor maps nine views by id,
 * passes them to the base, then calls invalidateAll. executeBindings only consumes the dirty
 * flags, so a rebind changes no view.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.EwalletHistoryViewModel;

/**
 * E-wallet history binding with no expressions. The activity fills the totals and the list
 * itself, so executeBindings only clears the dirty flags.
 */
public class ActivityEwalletHistoryBindingImpl extends ActivityEwalletHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        // The slots follow view order in the layout. The base constructor takes the views in its
        // own parameter order, so slot 2 is passed first.
        sViewsWithIds.put(R.id.balanceTitleTV, 1);
        sViewsWithIds.put(R.id.balanceTV, 2);
        sViewsWithIds.put(R.id.creditTV, 3);
        sViewsWithIds.put(R.id.debitTitleTV, 4);
        sViewsWithIds.put(R.id.debittTV, 5);
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(R.id.historyRV, 7);
        sViewsWithIds.put(R.id.nodataTV, 8);
    }

    public ActivityEwalletHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEwalletHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Clearing the root's tag and then calling setRootTag leaves this binding findable from
        // its root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag this class sets. Any nonzero value only marks a pending
                // rebind.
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
        // Variable id 3 is the only id accepted. Any other id returns false.
        if (3 == variableId) {
            setHistoryVirewModel((EwalletHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this binding does not hold that variable.
            return variableSet;
    }

    @Override
    public void setHistoryVirewModel(@Nullable EwalletHistoryViewModel HistoryVirewModel) {
        // Only stored, with no dirty flag or rebind, because no expression reads it.
        this.mHistoryVirewModel = HistoryVirewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so hasPendingBindings reports false after
        // the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
