/*
 * Exposes the nine views of the suggested-trip details screen, a confirm button and eight text
 * fields, as typed fields, and keeps a SuggesterTripDetailsViewModel reference that no binding
 * reads. Views are found by id into a ten-entry array and cast into the base class in the
 * constructor. invalidateAll then marks the binding dirty for one executeBindings pass that does
 * no view work.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.SuggesterTripDetailsViewModel;

/**
 * Suggested-trip details binding with no expressions. The activity sets the texts and the
 * layout's android:onClick attributes call the activity, so executeBindings only clears the
 * dirty flags.
 */
public class ActivitySuggestedTripDetailsBindingImpl extends ActivitySuggestedTripDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root, so 10 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripIdTV, 1);
        sViewsWithIds.put(R.id.timeLeftTV, 2);
        sViewsWithIds.put(R.id.titlePassengerNameTV, 3);
        sViewsWithIds.put(R.id.passengerNameTV, 4);
        sViewsWithIds.put(R.id.titleFromTV, 5);
        sViewsWithIds.put(R.id.fromTV, 6);
        sViewsWithIds.put(R.id.titleToTV, 7);
        sViewsWithIds.put(R.id.toTV, 8);
        sViewsWithIds.put(R.id.confitmBT, 9);
    }

    public ActivitySuggestedTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one more than the highest slot, 9 for confitmBT. The array is indexed by slot, so
        // the count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestedTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the base constructor's parameter order, here alphabetical by id name
        // (confitmBT from slot 9, fromTV from slot 6, and so on), not slot order. Swapping two
        // TextViews here would still compile and run but expose each view under the wrong field.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Variable id 15 is the only id accepted. Any other id returns false.
        if (15 == variableId) {
            setDetailsViewModel((SuggesterTripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable SuggesterTripDetailsViewModel DetailsViewModel) {
        // The reference is only kept. It sets no dirty flag, so changing it never triggers
        // executeBindings.
        this.mDetailsViewModel = DetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the constructor passes a field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or written to a view, so clearing the flags is the whole pass, and
            // hasPendingBindings goes back to false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
