/*
 * Binds a cab-details form to a CabInfoViewModel in both directions: five MutableLiveData<String>
 * fields of the model fill five text views, and text typed into each of them is written back into
 * the matching LiveData. setCabInfoModel and the field-change handlers record changes as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose bits are set. The next button is wired to mCallback1, which calls
 * _internalCallbackOnClick and then the model's onClickNext. The constructor ends with
 * invalidateAll, so the first pass runs with the full-rebind bit and attaches the text watchers
 * and the click listener.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsarix.driver.infinite_cab.R;

/**
 * Implements the callback Listener interface so that mCallback1, built with this object, can pass
 * clicks back into _internalCallbackOnClick.
 */
public class FragmentRegCabInfoBindingImpl extends FragmentRegCabInfoBinding implements com.elsarix.driver.infinite_cab.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of these view ids to its slot in the bindings array that mapBindings fills;
        // slots 7–12 follow the slots 0–6 taken by the seven views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cabNumberTIL, 7);
        sViewsWithIds.put(R.id.cabTypeTIL, 8);
        sViewsWithIds.put(R.id.cabTypeSP, 9);
        sViewsWithIds.put(R.id.cabModelTIL, 10);
        sViewsWithIds.put(R.id.seatingCapTIL, 11);
        sViewsWithIds.put(R.id.photoIV, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRegCabInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 through 12, the highest slot used here or in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegCabInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five LiveData slots (0–4) that executeBindings
        // registers with updateLiveDataRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the mapped views are reset to null, and setRootTag then tags the root with
        // this binding so that a later bind on the same root can find it.
        this.cabModelET.setTag(null);
        this.cabNumberET.setTag(null);
        this.insurancedateET.setTag(null);
        this.nextBTN.setTag(null);
        this.rootView.setTag(null);
        this.seatingCapET.setTag(null);
        this.taxrenewalET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elsarix.driver.infinite_cab.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 and the inverse-binding listener fields have been assigned,
        // so the first binding pass can attach them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // for example 0x80 & 0xa1 = 0x80, so one pass re-reads all five fields and also
                // attaches the watchers and the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, a new model or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two ids below are handled. For any other id it returns false, which tells the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setCabInfoModel((com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel) variable);
        }
        else if (8 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCabInfoModel(@Nullable com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel CabInfoModel) {
        this.mCabInfoModel = CabInfoModel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks (0x20 & 0xa4 = 0x20, and so on), so
            // replacing the model makes the next pass re-register observers on the new model's
            // LiveData and refresh every text view.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 insuranceDate, 1
        // cabModel, 2 seatingCapacity, 3 cabNumber, 4 taxrenewalDate. Returning true means a dirty
        // bit was set; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCabInfoModelInsuranceDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCabInfoModelCabModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCabInfoModelSeatingCapacity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCabInfoModelCabNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCabInfoModelTaxrenewalDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCabInfoModelInsuranceDate(androidx.lifecycle.MutableLiveData<java.lang.String> CabInfoModelInsuranceDate, int fieldId) {
        // fieldId 0 is the only change this handler treats as a change. It sets bit 0x1, which
        // falls only under mask 0xa1, so the next pass re-reads insuranceDate and resets only
        // insurancedateET.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCabInfoModelCabModel(androidx.lifecycle.MutableLiveData<java.lang.String> CabInfoModelCabModel, int fieldId) {
        // Bit 0x2 falls only under mask 0xa2, so a cabModel change refreshes only cabModelET.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCabInfoModelSeatingCapacity(androidx.lifecycle.MutableLiveData<java.lang.String> CabInfoModelSeatingCapacity, int fieldId) {
        // Bit 0x4 falls only under mask 0xa4, so a change here refreshes only seatingCapET.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCabInfoModelCabNumber(androidx.lifecycle.MutableLiveData<java.lang.String> CabInfoModelCabNumber, int fieldId) {
        // Bit 0x8 falls only under mask 0xa8, so a change here refreshes only cabNumberET.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCabInfoModelTaxrenewalDate(androidx.lifecycle.MutableLiveData<java.lang.String> CabInfoModelTaxrenewalDate, int fieldId) {
        // Bit 0x10 falls only under mask 0xb0, so a change here refreshes only taxrenewalET.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null. A view whose mask does not match skips its setText, so its
        // current text stays as it is.
        java.lang.String cabInfoModelSeatingCapacityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelInsuranceDate = null;
        java.lang.String cabInfoModelCabModelGetValue = null;
        java.lang.String cabInfoModelInsuranceDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelSeatingCapacity = null;
        java.lang.String cabInfoModelTaxrenewalDateGetValue = null;
        com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;
        java.lang.String cabInfoModelCabNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelCabNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelCabModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelTaxrenewalDate = null;

        // 0xbf covers bits 0–5 and 7, so the reads run whenever a field, the model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each field mask combines the field's own bit with the model bit and the full-rebind
            // bit, for example 0xa1 = 0x80 | 0x20 | 0x01.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read cabInfoModel.insuranceDate
                    cabInfoModelInsuranceDate = (cabInfoModel != null) ? cabInfoModel.insuranceDate : null;
                    // Points the observer in slot 0 at the current LiveData, or at nothing when
                    // the model is null. Later setValue calls on it then reach onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, cabInfoModelInsuranceDate);


                    // With a null model or a null LiveData the value stays null, and that null is
                    // what setText receives below.
                    if (cabInfoModelInsuranceDate != null) {
                        // read cabInfoModel.insuranceDate.getValue()
                        cabInfoModelInsuranceDateGetValue = cabInfoModelInsuranceDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read cabInfoModel.cabModel
                    cabInfoModelCabModel = (cabInfoModel != null) ? cabInfoModel.cabModel : null;
                    updateLiveDataRegistration(1, cabInfoModelCabModel);


                    if (cabInfoModelCabModel != null) {
                        // read cabInfoModel.cabModel.getValue()
                        cabInfoModelCabModelGetValue = cabInfoModelCabModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read cabInfoModel.seatingCapacity
                    cabInfoModelSeatingCapacity = (cabInfoModel != null) ? cabInfoModel.seatingCapacity : null;
                    updateLiveDataRegistration(2, cabInfoModelSeatingCapacity);


                    if (cabInfoModelSeatingCapacity != null) {
                        // read cabInfoModel.seatingCapacity.getValue()
                        cabInfoModelSeatingCapacityGetValue = cabInfoModelSeatingCapacity.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read cabInfoModel.cabNumber
                    cabInfoModelCabNumber = (cabInfoModel != null) ? cabInfoModel.cabNumber : null;
                    updateLiveDataRegistration(3, cabInfoModelCabNumber);


                    if (cabInfoModelCabNumber != null) {
                        // read cabInfoModel.cabNumber.getValue()
                        cabInfoModelCabNumberGetValue = cabInfoModelCabNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read cabInfoModel.taxrenewalDate
                    cabInfoModelTaxrenewalDate = (cabInfoModel != null) ? cabInfoModel.taxrenewalDate : null;
                    updateLiveDataRegistration(4, cabInfoModelTaxrenewalDate);


                    if (cabInfoModelTaxrenewalDate != null) {
                        // read cabInfoModel.taxrenewalDate.getValue()
                        cabInfoModelTaxrenewalDateGetValue = cabInfoModelTaxrenewalDate.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. Because of
        // this, the value that an inverse listener just pushed into the LiveData does not reset
        // the text and cursor the user is typing in.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabModelET, cabInfoModelCabModelGetValue);
        }
        // Runs only when the full-rebind bit is set, so the watchers and the click listener are
        // attached on the first pass and after each invalidateAll, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change slot gets a listener: the inverse listener, which copies the
            // new text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cabModelET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cabModelETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cabNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cabNumberETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.insurancedateET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, insurancedateETandroidTextAttrChanged);
            this.nextBTN.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seatingCapET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seatingCapETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxrenewalET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxrenewalETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabNumberET, cabInfoModelCabNumberGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurancedateET, cabInfoModelInsuranceDateGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatingCapET, cabInfoModelSeatingCapacityGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxrenewalET, cabInfoModelTaxrenewalDateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cabInfoModel != null
        boolean cabInfoModelJavaLangObjectNull = false;
        // cabInfoModel
        com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;



        // The model is read at click time, so a model set after binding still receives the click.
        // With no model the click does nothing, and sourceId is not consulted.
        cabInfoModelJavaLangObjectNull = (cabInfoModel) != (null);
        if (cabInfoModelJavaLangObjectNull) {


            cabInfoModel.onClickNext();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cabModelETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of cabModelET into the model's cabModel LiveData, and does
        // nothing if the model or the LiveData is null. The setValue then reaches onFieldChange
        // slot 1, and the resulting setText finds the same text and skips.
        @Override
        public void onChange() {
            // Inverse of cabInfoModel.cabModel.getValue()
            //         is cabInfoModel.cabModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cabModelET);
            // cabInfoModel
            com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;
            // cabInfoModel != null
            boolean cabInfoModelJavaLangObjectNull = false;
            // cabInfoModel.cabModel
            androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelCabModel = null;
            // cabInfoModel.cabModel != null
            boolean cabInfoModelCabModelJavaLangObjectNull = false;



            cabInfoModelJavaLangObjectNull = (cabInfoModel) != (null);
            if (cabInfoModelJavaLangObjectNull) {


                cabInfoModelCabModel = cabInfoModel.cabModel;

                cabInfoModelCabModelJavaLangObjectNull = (cabInfoModelCabModel) != (null);
                if (cabInfoModelCabModelJavaLangObjectNull) {




                    cabInfoModelCabModel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for cabNumberET, attached as its after-change watcher on a full rebind.
     */
    private androidx.databinding.InverseBindingListener cabNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the text of cabNumberET into cabNumber through the same two null checks; the
        // observer in slot 3 then marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of cabInfoModel.cabNumber.getValue()
            //         is cabInfoModel.cabNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cabNumberET);
            // cabInfoModel.cabNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelCabNumber = null;
            // cabInfoModel
            com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;
            // cabInfoModel != null
            boolean cabInfoModelJavaLangObjectNull = false;
            // cabInfoModel.cabNumber != null
            boolean cabInfoModelCabNumberJavaLangObjectNull = false;



            cabInfoModelJavaLangObjectNull = (cabInfoModel) != (null);
            if (cabInfoModelJavaLangObjectNull) {


                cabInfoModelCabNumber = cabInfoModel.cabNumber;

                cabInfoModelCabNumberJavaLangObjectNull = (cabInfoModelCabNumber) != (null);
                if (cabInfoModelCabNumberJavaLangObjectNull) {




                    cabInfoModelCabNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for insurancedateET, attached as its after-change watcher on a full rebind.
     */
    private androidx.databinding.InverseBindingListener insurancedateETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the text of insurancedateET into insuranceDate through the same two null checks;
        // the observer in slot 0 then marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of cabInfoModel.insuranceDate.getValue()
            //         is cabInfoModel.insuranceDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(insurancedateET);
            // cabInfoModel.insuranceDate != null
            boolean cabInfoModelInsuranceDateJavaLangObjectNull = false;
            // cabInfoModel
            com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;
            // cabInfoModel != null
            boolean cabInfoModelJavaLangObjectNull = false;
            // cabInfoModel.insuranceDate
            androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelInsuranceDate = null;



            cabInfoModelJavaLangObjectNull = (cabInfoModel) != (null);
            if (cabInfoModelJavaLangObjectNull) {


                cabInfoModelInsuranceDate = cabInfoModel.insuranceDate;

                cabInfoModelInsuranceDateJavaLangObjectNull = (cabInfoModelInsuranceDate) != (null);
                if (cabInfoModelInsuranceDateJavaLangObjectNull) {




                    cabInfoModelInsuranceDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for seatingCapET, attached as its after-change watcher on a full rebind.
     */
    private androidx.databinding.InverseBindingListener seatingCapETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the raw text into seatingCapacity as a String, with no numeric parsing; the
        // observer in slot 2 then marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of cabInfoModel.seatingCapacity.getValue()
            //         is cabInfoModel.seatingCapacity.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seatingCapET);
            // cabInfoModel.seatingCapacity
            androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelSeatingCapacity = null;
            // cabInfoModel
            com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;
            // cabInfoModel != null
            boolean cabInfoModelJavaLangObjectNull = false;
            // cabInfoModel.seatingCapacity != null
            boolean cabInfoModelSeatingCapacityJavaLangObjectNull = false;



            cabInfoModelJavaLangObjectNull = (cabInfoModel) != (null);
            if (cabInfoModelJavaLangObjectNull) {


                cabInfoModelSeatingCapacity = cabInfoModel.seatingCapacity;

                cabInfoModelSeatingCapacityJavaLangObjectNull = (cabInfoModelSeatingCapacity) != (null);
                if (cabInfoModelSeatingCapacityJavaLangObjectNull) {




                    cabInfoModelSeatingCapacity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for taxrenewalET, attached as its after-change watcher on a full rebind.
     */
    private androidx.databinding.InverseBindingListener taxrenewalETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the text of taxrenewalET into taxrenewalDate through the same two null checks;
        // the observer in slot 4 then marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of cabInfoModel.taxrenewalDate.getValue()
            //         is cabInfoModel.taxrenewalDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxrenewalET);
            // cabInfoModel.taxrenewalDate
            androidx.lifecycle.MutableLiveData<java.lang.String> cabInfoModelTaxrenewalDate = null;
            // cabInfoModel.taxrenewalDate != null
            boolean cabInfoModelTaxrenewalDateJavaLangObjectNull = false;
            // cabInfoModel
            com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel cabInfoModel = mCabInfoModel;
            // cabInfoModel != null
            boolean cabInfoModelJavaLangObjectNull = false;



            cabInfoModelJavaLangObjectNull = (cabInfoModel) != (null);
            if (cabInfoModelJavaLangObjectNull) {


                cabInfoModelTaxrenewalDate = cabInfoModel.taxrenewalDate;

                cabInfoModelTaxrenewalDateJavaLangObjectNull = (cabInfoModelTaxrenewalDate) != (null);
                if (cabInfoModelTaxrenewalDateJavaLangObjectNull) {




                    cabInfoModelTaxrenewalDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cabInfoModel.insuranceDate
        flag 1 (0x2L): cabInfoModel.cabModel
        flag 2 (0x4L): cabInfoModel.seatingCapacity
        flag 3 (0x8L): cabInfoModel.cabNumber
        flag 4 (0x10L): cabInfoModel.taxrenewalDate
        flag 5 (0x20L): cabInfoModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
