package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.LoginViewModel;

/**
 * Binds mobileET text both ways to loginViewmodel.mobile and the company field to
 * loginViewmodel.company. Dirty bits: 0x1 mobile, 0x2 company, 0x4 viewmodel replaced, 0x8 full
 * invalidate.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private InverseBindingListener mobileETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewmodel.mobile.getValue()
            //         is loginViewmodel.mobile.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileET);
            LoginViewModel viewmodel = mLoginViewmodel;
            if (viewmodel != null && viewmodel.mobile != null) {
                viewmodel.mobile.setValue(callbackArg_0);
            }
        }
    };
    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewmodel.company.getValue()
            //         is loginViewmodel.company.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel viewmodel = mLoginViewmodel;
            if (viewmodel != null && viewmodel.company != null) {
                viewmodel.company.setValue(callbackArg_0);
            }
        }
    };

    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged EditTexts, so the id-only views start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextTV, 3);
        sViewsWithIds.put(R.id.otpTitleTextTV, 4);
        sViewsWithIds.put(R.id.mobileCodeTV, 5);
        sViewsWithIds.put(R.id.mobileTIL, 6);
        sViewsWithIds.put(R.id.companyTIL, 7);
        sViewsWithIds.put(R.id.nextBt, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes mobile, slot 1 observes company.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[7]
            , (CountryCodePicker) bindings[5]
            , (EditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (Button) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mobileET.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both masks, so both texts are re-read and the watchers installed.
            mDirtyFlags = 0x8L;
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
        // Variable id 13 is the only id accepted. Any other id returns false.
        if (13 == variableId) {
            setLoginViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewmodel(@Nullable LoginViewModel LoginViewmodel) {
        this.mLoginViewmodel = LoginViewmodel;
        synchronized(this) {
            // A new viewmodel re-reads both fields and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the LiveData value changed; slot 0 is mobile, slot 1 company.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewmodel = mLoginViewmodel;
        MutableLiveData<String> viewmodelMobile = null;
        MutableLiveData<String> viewmodelCompany = null;
        String viewmodelMobileGetValue = null;
        String viewmodelCompanyGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                viewmodelMobile = viewmodel.mobile;
            }
            // Registered even when null, which stops observing a previous LiveData.
            updateLiveDataRegistration(0, viewmodelMobile);
            if (viewmodelMobile != null) {
                viewmodelMobileGetValue = viewmodelMobile.getValue();
            }
            TextViewBindingAdapter.setText(this.mobileET, viewmodelMobileGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) {
                viewmodelCompany = viewmodel.company;
            }
            updateLiveDataRegistration(1, viewmodelCompany);
            if (viewmodelCompany != null) {
                viewmodelCompanyGetValue = viewmodelCompany.getValue();
            }
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelCompanyGetValue);
        }
        // The text watchers are installed only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mobileET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewmodel.mobile
        flag 1 (0x2L): loginViewmodel.company
        flag 2 (0x4L): loginViewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
