/*
 * Concrete binding for the bank-details form: it links four EditText fields to four
 * MutableLiveData<String> fields of BankInfoViewModel in both directions and sends next-button
 * clicks to the model. From model to view, each LiveData is registered as local field 0–3. A
 * change sets that field's dirty bit, and executeBindings re-reads only the affected values and
 * calls setText on them. From view to model, text watchers attached on a full invalidate read each
 * EditText and call setValue on the matching LiveData. Pending work is one long bit mask guarded
 * by this object's monitor: 0x1, 0x2, 0x4 and 0x8 for the four fields, 0x10 for a new model and
 * 0x20 for invalidateAll.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.BankInfoViewModel;

public class FragmentBankInfoBindingImpl extends FragmentBankInfoBinding implements com.elsarix.driver.infinite_cab.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are listed, at slots 6–11. Slot 0 (the root) and
        // slots 1–5 (the four EditText fields and the button) are located by mapBindings from
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankNameTIL, 6);
        sViewsWithIds.put(R.id.accountNumberTIL, 7);
        sViewsWithIds.put(R.id.branchCodeTIL, 8);
        sViewsWithIds.put(R.id.swiftCodeTIL, 9);
        sViewsWithIds.put(R.id.terms, 10);
        sViewsWithIds.put(R.id.termsTV, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when accountNumberET's text changes. It copies the text into the model's
        // accountName only if both the model and that LiveData are non-null; otherwise the edit
        // stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of BankInfoModel.accountName.getValue()
            //         is BankInfoModel.accountName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberET);
            // BankInfoModel != null
            boolean BankInfoModelJavaLangObjectNull = false;
            // BankInfoModel
            BankInfoViewModel BankInfoModel = mBankInfoModel;
            // BankInfoModel.accountName != null
            boolean BankInfoModelAccountNameJavaLangObjectNull = false;



            // The model is read from mBankInfoModel when the event fires, so a model set after the
            // watcher was attached is still used.
            BankInfoModelJavaLangObjectNull = (BankInfoModel) != (null);
            if (BankInfoModelJavaLangObjectNull) {




                BankInfoModelAccountNameJavaLangObjectNull = (BankInfoModel.accountName) != (null);
                if (BankInfoModelAccountNameJavaLangObjectNull) {




                    // setValue is a main-thread LiveData call; text-change callbacks arrive on the
                    // main thread, so it is called there.
                    BankInfoModel.accountName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener bankNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies bankNameET's text into the model's bankName under the same two null checks; a
        // null model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of BankInfoModel.bankName.getValue()
            //         is BankInfoModel.bankName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNameET);
            // BankInfoModel != null
            boolean BankInfoModelJavaLangObjectNull = false;
            // BankInfoModel
            BankInfoViewModel BankInfoModel = mBankInfoModel;
            // BankInfoModel.bankName != null
            boolean BankInfoModelBankNameJavaLangObjectNull = false;



            BankInfoModelJavaLangObjectNull = (BankInfoModel) != (null);
            if (BankInfoModelJavaLangObjectNull) {




                BankInfoModelBankNameJavaLangObjectNull = (BankInfoModel.bankName) != (null);
                if (BankInfoModelBankNameJavaLangObjectNull) {




                    BankInfoModel.bankName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener branchCodeETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies branchCodeET's text into the model's branchCode under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of BankInfoModel.branchCode.getValue()
            //         is BankInfoModel.branchCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(branchCodeET);
            // BankInfoModel != null
            boolean BankInfoModelJavaLangObjectNull = false;
            // BankInfoModel
            BankInfoViewModel BankInfoModel = mBankInfoModel;
            // BankInfoModel.branchCode != null
            boolean BankInfoModelBranchCodeJavaLangObjectNull = false;



            BankInfoModelJavaLangObjectNull = (BankInfoModel) != (null);
            if (BankInfoModelJavaLangObjectNull) {




                BankInfoModelBranchCodeJavaLangObjectNull = (BankInfoModel.branchCode) != (null);
                if (BankInfoModelBranchCodeJavaLangObjectNull) {




                    BankInfoModel.branchCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener swiftCodeETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies swiftCodeET's text into the model's swiftCode. Only the order of its local
        // declarations differs from the other watchers; the checks are the same.
        @Override
        public void onChange() {
            // Inverse of BankInfoModel.swiftCode.getValue()
            //         is BankInfoModel.swiftCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(swiftCodeET);
            // BankInfoModel.swiftCode != null
            boolean BankInfoModelSwiftCodeJavaLangObjectNull = false;
            // BankInfoModel != null
            boolean BankInfoModelJavaLangObjectNull = false;
            // BankInfoModel
            BankInfoViewModel BankInfoModel = mBankInfoModel;



            BankInfoModelJavaLangObjectNull = (BankInfoModel) != (null);
            if (BankInfoModelJavaLangObjectNull) {




                BankInfoModelSwiftCodeJavaLangObjectNull = (BankInfoModel.swiftCode) != (null);
                if (BankInfoModelSwiftCodeJavaLangObjectNull) {




                    BankInfoModel.swiftCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public FragmentBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the five bound views at 1–5 and the six id-mapped views at
        // 6–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData, matching slots 0–3 in
        // updateLiveDataRegistration and onFieldChange. The bindings indexes must agree with the
        // static map; for example, accountNumberTIL is slot 7 in both places.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views, leaving each view's
        // tag unset.
        this.accountNumberET.setTag(null);
        this.bankNameET.setTag(null);
        this.branchCodeET.setTag(null);
        this.nextBTN.setTag(null);
        this.rootView.setTag(null);
        this.swiftCodeET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elsarix.driver.infinite_cab.generated.callback.OnClickListener(this, 1);
        // Called last, after mCallback1 exists, because the first binding pass (bit 0x20) installs
        // that callback on the button; called earlier, a null listener would be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it, replacing the initial -1. Every mask in
                // executeBindings includes 0x20, so the next pass re-reads all four fields and
                // also attaches the watchers and the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example after a LiveData change whose binding
            // pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id the setter passes to notifyPropertyChanged.
        // Any other id returns false.
        if (16 == variableId) {
            setBankInfoModel((BankInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankInfoModel(@Nullable BankInfoViewModel BankInfoModel) {
        this.mBankInfoModel = BankInfoModel;
        synchronized(this) {
            // Bit 0x10 is in the four field masks (0x31, 0x32, 0x34, 0x38) but is not 0x20, so a
            // new model refreshes and re-registers all four fields without re-attaching the
            // watchers or the click listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change callbacks registered on this binding that the model variable
        // has changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings, which acts on the 0x10 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 accountName, 1
        // swiftCode, 2 bankName, 3 branchCode. A true result makes the base class schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBankInfoModelAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankInfoModelSwiftCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBankInfoModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBankInfoModelBranchCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankInfoModelAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelAccountName, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches masks 0x3f and 0x31 only, so the next pass re-reads
                    // accountName and re-sets accountNumberET alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankInfoModelSwiftCode(androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelSwiftCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches 0x3f and 0x32, so only swiftCodeET is re-set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankInfoModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches 0x3f and 0x34, so only bankNameET is re-set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankInfoModelBranchCode(androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelBranchCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches 0x3f and 0x38, so only branchCodeET is re-set.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock: a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BankInfoModelAccountNameGetValue = null;
        java.lang.String BankInfoModelSwiftCodeGetValue = null;
        java.lang.String BankInfoModelBankNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelBankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelSwiftCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelBranchCode = null;
        java.lang.String BankInfoModelBranchCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> BankInfoModelAccountName = null;
        // The model is read once, so every field in this pass comes from the same model instance
        // even if the setter runs concurrently.
        BankInfoViewModel BankInfoModel = mBankInfoModel;

        // 0x3f is the union of all six bits, and the inner checks narrow it field by field.
        // Example: dirty 0x4 (bankName changed) passes 0x3f and 0x34 only, so bankName alone is
        // re-read and only bankNameET gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (BankInfoModel != null) {
                        // read BankInfoModel.accountName
                        BankInfoModelAccountName = BankInfoModel.accountName;
                    }
                // Called even when the model or field is null. Registering null releases the
                // observer on the LiveData previously held in slot 0, so a replaced model no
                // longer drives this view.
                updateLiveDataRegistration(0, BankInfoModelAccountName);


                // With a null model or field, the value stays null and setText receives null.
                if (BankInfoModelAccountName != null) {
                    // read BankInfoModel.accountName.getValue()
                    BankInfoModelAccountNameGetValue = BankInfoModelAccountName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (BankInfoModel != null) {
                        // read BankInfoModel.swiftCode
                        BankInfoModelSwiftCode = BankInfoModel.swiftCode;
                    }
                // Same pattern for slot 1: swiftCode is re-registered, then its current value is
                // read if the LiveData exists.
                updateLiveDataRegistration(1, BankInfoModelSwiftCode);


                if (BankInfoModelSwiftCode != null) {
                    // read BankInfoModel.swiftCode.getValue()
                    BankInfoModelSwiftCodeGetValue = BankInfoModelSwiftCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (BankInfoModel != null) {
                        // read BankInfoModel.bankName
                        BankInfoModelBankName = BankInfoModel.bankName;
                    }
                // Same pattern for slot 2 with bankName.
                updateLiveDataRegistration(2, BankInfoModelBankName);


                if (BankInfoModelBankName != null) {
                    // read BankInfoModel.bankName.getValue()
                    BankInfoModelBankNameGetValue = BankInfoModelBankName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (BankInfoModel != null) {
                        // read BankInfoModel.branchCode
                        BankInfoModelBranchCode = BankInfoModel.branchCode;
                    }
                // Same pattern for slot 3 with branchCode.
                updateLiveDataRegistration(3, BankInfoModelBranchCode);


                if (BankInfoModelBranchCode != null) {
                    // read BankInfoModel.branchCode.getValue()
                    BankInfoModelBranchCodeGetValue = BankInfoModelBranchCode.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for bit 0x1, a new model (0x10) or a full invalidate (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberET, BankInfoModelAccountNameGetValue);
        }
        // Only a full invalidate attaches the four text watchers and the click listener. A new
        // model does not need them replaced, because they read mBankInfoModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.branchCodeET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchCodeETandroidTextAttrChanged);
            this.nextBTN.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.swiftCodeET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, swiftCodeETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for bit 0x4, a new model or a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameET, BankInfoModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for bit 0x8, a new model or a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchCodeET, BankInfoModelBranchCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for bit 0x2, a new model or a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swiftCodeET, BankInfoModelSwiftCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // BankInfoModel != null
        boolean BankInfoModelJavaLangObjectNull = false;
        // BankInfoModel
        BankInfoViewModel BankInfoModel = mBankInfoModel;



        // sourceId is not checked: mCallback1, with id 1, is the only callback this class creates,
        // so every call comes from the next button. A null model makes the click do nothing.
        BankInfoModelJavaLangObjectNull = (BankInfoModel) != (null);
        if (BankInfoModelJavaLangObjectNull) {


            // The model is read at click time, so the call goes to whatever model setBankInfoModel
            // set last.
            BankInfoModel.onClickNext();
        }
    }
}
