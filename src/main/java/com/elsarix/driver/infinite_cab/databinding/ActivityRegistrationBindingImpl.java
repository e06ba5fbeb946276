package com.elsarix.driver.infinite_cab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.generated.callback.OnClickListener;
import com.elsarix.driver.infinite_cab.viewmodel.RegistrationViewModel;

/**
 * Binds the two sign-up fields both ways to registrationViewModel._fullName and _mail, and routes
 * registerBt clicks to onClickRegister.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registrationViewModel._fullName.getValue()
            //         is registrationViewModel._fullName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            RegistrationViewModel registrationViewModel = mRegistrationViewModel;
            // With no view model or no LiveData the typed text is dropped.
            if (registrationViewModel != null && registrationViewModel._fullName != null) {
                registrationViewModel._fullName.setValue(callbackArg_0);
            }
        }
    };
    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registrationViewModel._mail.getValue()
            //         is registrationViewModel._mail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            RegistrationViewModel registrationViewModel = mRegistrationViewModel;
            if (registrationViewModel != null && registrationViewModel._mail != null) {
                registrationViewModel._mail.setValue(callbackArg_0);
            }
        }
    };

    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views (the two EditTexts, which have no id, and registerBt),
        // slots 4 to 7 the views only looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoIV, 4);
        sViewsWithIds.put(R.id.fullNameTL, 5);
        sViewsWithIds.put(R.id.mailTL, 6);
        sViewsWithIds.put(R.id.termsTV, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8. The flag
     * mapping is listed at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes _fullName, slot 1 observes _mail.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[6]
            , (ImageView) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[7]
            );
        // Clears the binding tags these views carried from the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.registerBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind flag: it re-reads both fields and installs the watchers and
            // the click listener once.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted. Any other id returns false.
        if (4 == variableId) {
            setRegistrationViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegistrationViewModel(@Nullable RegistrationViewModel RegistrationViewModel) {
        this.mRegistrationViewModel = RegistrationViewModel;
        synchronized(this) {
            // 0x4 re-reads both LiveData of the new view model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the LiveData value changed; slot 0 sets 0x1 and slot 1 sets 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel registrationViewModel = mRegistrationViewModel;
        MutableLiveData<String> registrationViewModelFullName = null;
        MutableLiveData<String> registrationViewModelMail = null;

        // The slots are re-registered even when the value is null, which stops observing a
        // previous view model's LiveData.
        if ((dirtyFlags & 0xdL) != 0) {
            if (registrationViewModel != null) {
                registrationViewModelFullName = registrationViewModel._fullName;
            }
            updateLiveDataRegistration(0, registrationViewModelFullName);
            TextViewBindingAdapter.setText(this.mboundView1,
                    registrationViewModelFullName != null ? registrationViewModelFullName.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (registrationViewModel != null) {
                registrationViewModelMail = registrationViewModel._mail;
            }
            updateLiveDataRegistration(1, registrationViewModelMail);
            TextViewBindingAdapter.setText(this.mboundView2,
                    registrationViewModelMail != null ? registrationViewModelMail.getValue() : null);
        }
        // Listeners are installed only on a full invalidation, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.registerBt.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Clicks made while no view model is set are ignored.
        RegistrationViewModel registrationViewModel = mRegistrationViewModel;
        if (registrationViewModel != null) {
            registrationViewModel.onClickRegister();
        }
    }
    /* flag mapping
        flag 0 (0x1L): registrationViewModel._fullName
        flag 1 (0x2L): registrationViewModel._mail
        flag 2 (0x4L): registrationViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
