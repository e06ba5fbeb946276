/*
 * Holds the views of the my-earnings layout for its abstract binding. A static table maps fifteen
 * view ids to slots in a sixteen-entry array, with slot 0 as the root. The constructor casts each
 * slot into a superclass field and then schedules a first binding pass. An earnings view model can
 * be set through setVariable or the setter. However, executeBindings only clears the dirty bits
 * and writes to no view, and onFieldChange observes nothing.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.MyEarningViewModel;

public class ActivityMyEarningsBindingImpl extends ActivityMyEarningsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is a slot in the array that mapBindings fills, and the private constructor
        // reads the same slots, so changing a number on one side alone casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wageslvl1RL, 1);
        sViewsWithIds.put(R.id.cardViewWages, 2);
        sViewsWithIds.put(R.id.wagesLinear, 3);
        sViewsWithIds.put(R.id.wagesTotalAmt, 4);
        sViewsWithIds.put(R.id.wagesCreditedFromAdmin, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.wagesDropdown, 7);
        sViewsWithIds.put(R.id.wageRel1, 8);
        sViewsWithIds.put(R.id.dateFrom, 9);
        sViewsWithIds.put(R.id.wagesTo, 10);
        sViewsWithIds.put(R.id.dateTo, 11);
        sViewsWithIds.put(R.id.wagesViewSpan, 12);
        sViewsWithIds.put(R.id.wagesBtnGo, 13);
        sViewsWithIds.put(R.id.rvWages, 14);
        sViewsWithIds.put(R.id.myWagesError, 15);
    }

    public ActivityMyEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slots 1 to 15 from the id table plus slot 0, which the
        // constructor casts to the root CoordinatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange returning false.
        // The arguments follow the superclass parameter order, not slot order; for example, slot 2
        // comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[14]
            , (Spinner) bindings[6]
            , (RelativeLayout) bindings[8]
            , (Button) bindings[13]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (CardView) bindings[1]
            );
        // Clears the tag the layout left on the root so that setRootTag can store this binding on
        // it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings tests no bits, so the value matters only to
                // hasPendingBindings until the next pass.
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
        // 5 is the only variable id this binding accepts; any other id changes nothing and returns
        // false.
        if (5 == variableId) {
            setEarningsViewmodel((MyEarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEarningsViewmodel(@Nullable MyEarningViewModel EarningsViewmodel) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mEarningsViewmodel = EarningsViewmodel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so hasPendingBindings
        // returns false once a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
