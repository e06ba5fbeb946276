/*
 * Shows two strings from a CallingViewModel's LiveData fields in two TextViews, and hands a
 * ViewPager to the base type. A new viewmodel or a changed LiveData value only sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * same lock, and refreshes only the TextViews whose masks match. The constructor must capture
 * every view before its invalidateAll, because the first pass writes to both TextViews.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.CallingViewModel;

/**
 * Shows callingViewodel.autoRejectText and callingViewodel.toLoc one way. Dirty bits: 0x1
 * autoRejectText, 0x2 toLoc, 0x4 viewmodel replaced, 0x8 full invalidate.
 */
public class ActivityCallingBindingImpl extends ActivityCallingBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged TextViews, so the pager takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callContainerVP, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the root and returns a 4-slot array: slot 0 is the root, 1 and 2 are the
     * tagged TextViews, and 3 is the pager.
     */
    public ActivityCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes autoRejectText, slot 1 observes toLoc.
        super(bindingComponent, root, 2
            , (ViewPager) bindings[3]
            );
        // Each captured view has its mapping tag cleared, and setRootTag then records this binding
        // on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR. 0x8 is in both masks, 0xd and 0xe, so both TextViews are
            // re-read.
            mDirtyFlags = 0x8L;
        }
        // The rebind is scheduled rather than run here, so several changes in a row share one
        // pass.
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
        // Variable id 6 is the only id accepted. Any other id returns false.
        if (6 == variableId) {
            setCallingViewodel((CallingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallingViewodel(@Nullable CallingViewModel CallingViewodel) {
        // The field is written before the flag is raised, so a pass that sees 0x4 also reads the
        // new viewmodel.
        this.mCallingViewodel = CallingViewodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the LiveData value changed; slot 0 is autoRejectText, slot 1 toLoc.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind, and the bit picks which
                // TextView refreshes.
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks use the same viewmodel even if the setter runs meanwhile.
        CallingViewModel viewmodel = mCallingViewodel;
        MutableLiveData<String> viewmodelAutoRejectText = null;
        MutableLiveData<String> viewmodelToLoc = null;
        String viewmodelAutoRejectTextGetValue = null;
        String viewmodelToLocGetValue = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. For example, a toLoc change alone leaves 0x2, and 0x2 & 0xd
        // is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                viewmodelAutoRejectText = viewmodel.autoRejectText;
            }
            // Registered even when null, which stops observing a previous LiveData.
            updateLiveDataRegistration(0, viewmodelAutoRejectText);
            if (viewmodelAutoRejectText != null) {
                viewmodelAutoRejectTextGetValue = viewmodelAutoRejectText.getValue();
            }
            // With no viewmodel or no value, null is passed as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelAutoRejectTextGetValue);
        }
        // Mask 0xe is 0x2 | 0x4 | 0x8, the toLoc counterpart of the block above.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) {
                viewmodelToLoc = viewmodel.toLoc;
            }
            updateLiveDataRegistration(1, viewmodelToLoc);
            if (viewmodelToLoc != null) {
                viewmodelToLocGetValue = viewmodelToLoc.getValue();
            }
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelToLocGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callingViewodel.autoRejectText
        flag 1 (0x2L): callingViewodel.toLoc
        flag 2 (0x4L): callingViewodel
        flag 3 (0x8L): null
    flag mapping end*/
}
