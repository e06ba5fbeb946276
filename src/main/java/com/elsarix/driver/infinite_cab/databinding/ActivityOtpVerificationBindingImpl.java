/*
 * Binds the OTP layout to the view model's _otp LiveData in both directions. executeBindings
 * pushes the current OTP string into the edit text, and an inverse text listener writes each edit
 * back with setValue. Verify-button clicks pass through a callback object to
 * _internalCallbackOnClick, which calls onClickVerify. Three dirty bits drive the work: bit 0 for
 * a LiveData change, bit 1 for a new view model and bit 2 for a full invalidate. Only a full
 * invalidate attaches the listeners.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.generated.callback.OnClickListener;
import com.elsarix.driver.infinite_cab.viewmodel.OtpVerficationViewModel;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private InverseBindingListener otpETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp.getValue()
            //         is viewmodel.otp.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpET);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OtpVerficationViewModel viewmodel = mOtpViewmodel;
            // viewmodel.otp
            MutableLiveData<String> viewmodelOtp = null;
            // viewmodel.otp != null
            boolean viewmodelOtpJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelOtp = viewmodel._otp;

                viewmodelOtpJavaLangObjectNull = (viewmodelOtp) != (null);
                if (viewmodelOtpJavaLangObjectNull) {
                    // This setValue notifies the LiveData registration made in executeBindings,
                    // which sets bit 0 and schedules a rebind that writes the same text back into
                    // otpET.
                    viewmodelOtp.setValue(((String) callbackArg_0));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 (root, otpET and verifyBt) are not in this table; the constructor
        // clears the tags of exactly those three views.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.titleTextTV, 4);
        sViewsWithIds.put(R.id.otpTitleTextTV, 5);
        sViewsWithIds.put(R.id.otpTIL, 6);
        sViewsWithIds.put(R.id.otpResendTV, 7);
    }
    /**
     * Bits follow the flag mapping at the end of the class; the initializer sets all of them, and
     * the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivityOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the one observed local field: _otp, registered at index 0 in executeBindings and
        // dispatched by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            , (Button) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpET.setTag(null);
        this.verifyBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public ActivityOtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 2 for the root and the two bound views, and 3 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, because executeBindings masks with 0x7 for the text and with
            // 0x4 for the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted; any other id returns false.
        if (1 == variableId) {
            setOtpViewmodel((OtpVerficationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtpViewmodel(@Nullable OtpVerficationViewModel OtpViewmodel) {
        this.mOtpViewmodel = OtpViewmodel;
        synchronized(this) {
            // Bit 1 makes the next pass read _otp from the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 holds only the _otp LiveData, which is why this cast is made.
                return onChangeOtpViewmodelOtp((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOtpViewmodelOtp(MutableLiveData<String> OtpViewmodelOtp, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true after setting bit 0 tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpVerficationViewModel viewmodel = mOtpViewmodel;
        String viewmodelOtpGetValue = null;
        MutableLiveData<String> viewmodelOtp = null;

        // Example: after a LiveData change alone, the flags are 0x1. Then 0x1 & 0x7 is nonzero, so
        // the value is read again, but 0x1 & 0x4 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.otp
                    viewmodelOtp = viewmodel._otp;
                }
                // Registering null drops any earlier registration, so switching to a null model
                // stops observing the old LiveData.
                updateLiveDataRegistration(0, viewmodelOtp);

                if (viewmodelOtp != null) {
                    // read viewmodel.otp.getValue()
                    viewmodelOtpGetValue = viewmodelOtp.getValue();
                }
        }
        // viewmodelOtpGetValue stays null if the model, its _otp or the current value is null, and
        // that null is what goes to setText.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.otpET, viewmodelOtpGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three text callbacks are null; only the inverse listener is installed, so edits
            // reach the model only through otpETandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.otpET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otpETandroidTextAttrChanged);
            this.verifyBt.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        OtpVerficationViewModel viewmodel = mOtpViewmodel;

        // With no view model set, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickVerify();
        }
    }
    /* flag mapping
        flag 0 (0x1L): otpViewmodel.otp
        flag 1 (0x2L): otpViewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
