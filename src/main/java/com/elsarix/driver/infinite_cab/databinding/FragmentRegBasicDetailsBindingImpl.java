/*
 * Keeps a registration form's five text fields and its next button in two-way sync with a
 * BasicRegViewModel. Data flows out through executeBindings, which reads each MutableLiveData the
 * model exposes and writes its value into the matching EditText. Data flows back through five
 * InverseBindingListener fields that push typed text into the same LiveData. A bit mask,
 * mDirtyFlags, is the shared state: bits 0 to 4 stand for the five LiveData fields, bit 5 for the
 * model reference and bit 6 for a full refresh. Setters, onFieldChange and invalidateAll set bits
 * under the object lock, and executeBindings takes and clears them in one step, then refreshes
 * only the views whose bits were set. A click on the next button is routed through a callback
 * object to the model's onClickNext.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.BasicRegViewModel;

/**
 * Also acts as the click listener target, so the single callback object built in the constructor
 * can route clicks back into _internalCallbackOnClick.
 */
public class FragmentRegBasicDetailsBindingImpl extends
        com.elsarix.driver.infinite_cab.databinding.FragmentRegBasicDetailsBinding  implements
        com.elsarix.driver.infinite_cab.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the bindings array; these views are looked up by id
        // and handed to the base class, but no expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoIV, 7);
        sViewsWithIds.put(R.id.nameTIL, 8);
        sViewsWithIds.put(R.id.usernameIL, 9);
        sViewsWithIds.put(R.id.emailIL, 10);
        sViewsWithIds.put(R.id.addressIL, 11);
        sViewsWithIds.put(R.id.mobileCodeTV, 12);
        sViewsWithIds.put(R.id.stateTIL, 13);
        sViewsWithIds.put(R.id.stateSpinner, 14);
        sViewsWithIds.put(R.id.cityTIL, 15);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Fires on each text change in addressET and copies the text into the model's _address
     * LiveData, the reverse of the setText done in executeBindings under mask 0x62.
     */
    private androidx.databinding.InverseBindingListener addressETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBasicRegistrationModel._address.getValue()
            //         is mBasicRegistrationModel._address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressET);
            // localize variables for thread safety
            // mBasicRegistrationModel != null
            boolean mBasicRegistrationModelJavaLangObjectNull = false;
            // mBasicRegistrationModel
            BasicRegViewModel mBasicRegistrationModel = FragmentRegBasicDetailsBindingImpl.this.mBasicRegistrationModel;
            // mBasicRegistrationModel._address != null
            boolean mBasicRegistrationModelAddressJavaLangObjectNull = false;
            // mBasicRegistrationModel._address
            androidx.lifecycle.MutableLiveData<java.lang.String> mBasicRegistrationModelAddress = null;



            // The model is read once into a local, so a concurrent setBasicRegistrationModel
            // cannot swap it between the null check and the write; typing before a model is set is
            // simply dropped.
            mBasicRegistrationModelJavaLangObjectNull = (mBasicRegistrationModel) != (null);
            if (mBasicRegistrationModelJavaLangObjectNull) {

                mBasicRegistrationModelAddress = mBasicRegistrationModel._address;

                mBasicRegistrationModelAddressJavaLangObjectNull = (mBasicRegistrationModelAddress) != (null);
                if (mBasicRegistrationModelAddressJavaLangObjectNull) {




                    // setValue notifies observers, including this binding through slot 1, so
                    // onFieldChange sets bit 0x2 and a rebind follows; being a setValue call, it
                    // has to run on the main thread, which is where the text watcher fires.
                    mBasicRegistrationModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the address listener, but reads cityET and writes the model's _city, which
     * sets bit 0x8 through slot 3.
     */
    private androidx.databinding.InverseBindingListener cityETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBasicRegistrationModel._city.getValue()
            //         is mBasicRegistrationModel._city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityET);
            // localize variables for thread safety
            // mBasicRegistrationModel
            BasicRegViewModel mBasicRegistrationModel = FragmentRegBasicDetailsBindingImpl.this.mBasicRegistrationModel;
            // mBasicRegistrationModel._city != null
            boolean mBasicRegistrationModelCityJavaLangObjectNull1 = false;
            // mBasicRegistrationModel._city
            androidx.lifecycle.MutableLiveData<java.lang.String> mBasicRegistrationModelCity = null;
            // mBasicRegistrationModel != null
            boolean mBasicRegistrationModelJavaLangObjectNull = false;



            mBasicRegistrationModelJavaLangObjectNull = (mBasicRegistrationModel) != (null);
            if (mBasicRegistrationModelJavaLangObjectNull) {


                mBasicRegistrationModelCity = mBasicRegistrationModel._city;

                mBasicRegistrationModelCityJavaLangObjectNull1 = (mBasicRegistrationModelCity) != (null);
                if (mBasicRegistrationModelCityJavaLangObjectNull1) {




                    mBasicRegistrationModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mobileET and writes the model's _email; this matches executeBindings, which fills
     * mobileET from _email, so the field round-trips through _email and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mobileETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBasicRegistrationModel._email.getValue()
            //         is mBasicRegistrationModel._email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileET);
            // localize variables for thread safety
            // mBasicRegistrationModel != null
            boolean mBasicRegistrationModelJavaLangObjectNull = false;
            // mBasicRegistrationModel
            BasicRegViewModel mBasicRegistrationModel = FragmentRegBasicDetailsBindingImpl.this.mBasicRegistrationModel;
            // mBasicRegistrationModel._email != null
            boolean mBasicRegistrationModelEmailJavaLangObjectNull = false;
            // mBasicRegistrationModel._email
            androidx.lifecycle.MutableLiveData<java.lang.String> mBasicRegistrationModelEmail = null;



            mBasicRegistrationModelJavaLangObjectNull = (mBasicRegistrationModel) != (null);
            if (mBasicRegistrationModelJavaLangObjectNull) {


                mBasicRegistrationModelEmail = mBasicRegistrationModel._email;

                mBasicRegistrationModelEmailJavaLangObjectNull = (mBasicRegistrationModelEmail) != (null);
                if (mBasicRegistrationModelEmailJavaLangObjectNull) {




                    mBasicRegistrationModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads nameET and writes the model's _name; a write sets bit 0x1 through slot 0.
     */
    private androidx.databinding.InverseBindingListener nameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBasicRegistrationModel._name.getValue()
            //         is mBasicRegistrationModel._name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // localize variables for thread safety
            // mBasicRegistrationModel
            BasicRegViewModel mBasicRegistrationModel = FragmentRegBasicDetailsBindingImpl.this.mBasicRegistrationModel;
            // mBasicRegistrationModel._name != null
            boolean mBasicRegistrationModelNameJavaLangObjectNull1 = false;
            // mBasicRegistrationModel != null
            boolean mBasicRegistrationModelJavaLangObjectNull = false;
            // mBasicRegistrationModel._name
            androidx.lifecycle.MutableLiveData<java.lang.String> mBasicRegistrationModelName = null;



            mBasicRegistrationModelJavaLangObjectNull = (mBasicRegistrationModel) != (null);
            if (mBasicRegistrationModelJavaLangObjectNull) {


                mBasicRegistrationModelName = mBasicRegistrationModel._name;

                mBasicRegistrationModelNameJavaLangObjectNull1 = (mBasicRegistrationModelName) != (null);
                if (mBasicRegistrationModelNameJavaLangObjectNull1) {




                    mBasicRegistrationModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads usernameET and writes the model's _username; a write sets bit 0x10 through slot 4.
     */
    private androidx.databinding.InverseBindingListener usernameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBasicRegistrationModel._username.getValue()
            //         is mBasicRegistrationModel._username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameET);
            // localize variables for thread safety
            // mBasicRegistrationModel
            BasicRegViewModel mBasicRegistrationModel = FragmentRegBasicDetailsBindingImpl.this.mBasicRegistrationModel;
            // mBasicRegistrationModel._username
            androidx.lifecycle.MutableLiveData<java.lang.String> mBasicRegistrationModelUsername = null;
            // mBasicRegistrationModel._username != null
            boolean mBasicRegistrationModelUsernameJavaLangObjectNull1 = false;
            // mBasicRegistrationModel != null
            boolean mBasicRegistrationModelJavaLangObjectNull = false;



            mBasicRegistrationModelJavaLangObjectNull = (mBasicRegistrationModel) != (null);
            if (mBasicRegistrationModelJavaLangObjectNull) {


                mBasicRegistrationModelUsername = mBasicRegistrationModel._username;

                mBasicRegistrationModelUsernameJavaLangObjectNull1 = (mBasicRegistrationModelUsername) != (null);
                if (mBasicRegistrationModelUsernameJavaLangObjectNull1) {




                    mBasicRegistrationModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the layout's views into a 16-slot array: slots 0 to 6 come from tagged views, slots
     * 7 to 15 from the id table above.
     */
    public FragmentRegBasicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class is the number of observable slots, 0 to 4, that
     * updateLiveDataRegistration and onFieldChange index.
     */
    private FragmentRegBasicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Spinner) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags used to find the bound views, so these views can't be mistaken for
        // binding roots afterwards; the root is then tagged with this binding.
        this.addressET.setTag(null);
        this.cityET.setTag(null);
        this.mobileET.setTag(null);
        this.nameET.setTag(null);
        this.nextBTN.setTag(null);
        this.rootView.setTag(null);
        this.usernameET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elsarix.driver.infinite_cab.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, after the callback exists, because the first bind
        // attaches it to nextBTN.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x40 alone; since every mask tested in executeBindings includes
     * 0x40, this refreshes all five texts, re-observes all five LiveData fields and reattaches the
     * watchers and click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers of mDirtyFlags, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 20, the model, is recognised; for any other id nothing is stored and false
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: basicRegistrationModel
        if (20 == variableId) {
            // The cast throws ClassCastException if id 20 is paired with an object of another
            // type.
            setBasicRegistrationModel((BasicRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20, so the rebind that follows reads the new
     * reference.
     */
    @Override
    public void setBasicRegistrationModel(@Nullable BasicRegViewModel BasicRegistrationModel) {
        this.mBasicRegistrationModel = BasicRegistrationModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that property 20 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is _name, 1
     * _address, 2 _email, 3 _city and 4 _username; returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasicRegistrationModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBasicRegistrationModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBasicRegistrationModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBasicRegistrationModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBasicRegistrationModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 4 is ignored and causes no rebind.
        return false;
    }
    /**
     * Only fieldId 0 is acted on; it sets bit 0x1, which the 0x61 blocks in executeBindings test,
     * so just nameET is reread and refreshed.
     */
    private boolean onChangeBasicRegistrationModelName(androidx.lifecycle.MutableLiveData<java.lang.String> BasicRegistrationModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, tested by the 0x62 blocks for addressET.
     */
    private boolean onChangeBasicRegistrationModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> BasicRegistrationModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested by the 0x64 blocks for mobileET.
     */
    private boolean onChangeBasicRegistrationModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> BasicRegistrationModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested by the 0x68 blocks for cityET.
     */
    private boolean onChangeBasicRegistrationModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> BasicRegistrationModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, tested by the 0x70 blocks for usernameET.
     */
    private boolean onChangeBasicRegistrationModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> BasicRegistrationModelUsername, int fieldId) {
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
        // Copying and zeroing in one locked step means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicRegistrationModelNameGetValue = null;
        java.lang.String basicRegistrationModelAddressGetValue = null;
        java.lang.String basicRegistrationModelEmailGetValue = null;
        java.lang.String basicRegistrationModelCityGetValue = null;
        java.lang.String basicRegistrationModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basicRegistrationModelName = null;
        // Read once, so every block below works from the same model even if the setter runs
        // meanwhile.
        BasicRegViewModel basicRegistrationModel = mBasicRegistrationModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> basicRegistrationModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basicRegistrationModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basicRegistrationModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basicRegistrationModelEmail = null;

        // 0x7f covers all seven bits; with none set, no LiveData is read and, because every later
        // mask is inside 0x7f, no view is touched either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is name bit 0x1, model bit 0x20 and refresh bit 0x40. With dirtyFlags 0x1 only
            // this name block runs. A new model sets 0x20, which is in all five masks, so all five
            // fields are reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (basicRegistrationModel != null) {
                        // read basicRegistrationModel._name
                        basicRegistrationModelName = basicRegistrationModel._name;
                    }
                    // Runs even when the model or field is null, so the binding stops observing
                    // the old LiveData and watches the current one before its value is read.
                    updateLiveDataRegistration(0, basicRegistrationModelName);


                    // With no model or no LiveData, the value stays null and nameET is given null
                    // text below.
                    if (basicRegistrationModelName != null) {
                        // read basicRegistrationModel._name.getValue()
                        basicRegistrationModelNameGetValue = basicRegistrationModelName.getValue();
                    }
            }
            // 0x62 is address bit 0x2 plus the model and refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (basicRegistrationModel != null) {
                        // read basicRegistrationModel._address
                        basicRegistrationModelAddress = basicRegistrationModel._address;
                    }
                    updateLiveDataRegistration(1, basicRegistrationModelAddress);


                    if (basicRegistrationModelAddress != null) {
                        // read basicRegistrationModel._address.getValue()
                        basicRegistrationModelAddressGetValue = basicRegistrationModelAddress.getValue();
                    }
            }
            // 0x64 is email bit 0x4 plus the model and refresh bits; the value read here feeds
            // mobileET.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (basicRegistrationModel != null) {
                        // read basicRegistrationModel._email
                        basicRegistrationModelEmail = basicRegistrationModel._email;
                    }
                    updateLiveDataRegistration(2, basicRegistrationModelEmail);


                    if (basicRegistrationModelEmail != null) {
                        // read basicRegistrationModel._email.getValue()
                        basicRegistrationModelEmailGetValue = basicRegistrationModelEmail.getValue();
                    }
            }
            // 0x68 is city bit 0x8 plus the model and refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (basicRegistrationModel != null) {
                        // read basicRegistrationModel._city
                        basicRegistrationModelCity = basicRegistrationModel._city;
                    }
                    updateLiveDataRegistration(3, basicRegistrationModelCity);


                    if (basicRegistrationModelCity != null) {
                        // read basicRegistrationModel._city.getValue()
                        basicRegistrationModelCityGetValue = basicRegistrationModelCity.getValue();
                    }
            }
            // 0x70 is username bit 0x10 plus the model and refresh bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (basicRegistrationModel != null) {
                        // read basicRegistrationModel._username
                        basicRegistrationModelUsername = basicRegistrationModel._username;
                    }
                    updateLiveDataRegistration(4, basicRegistrationModelUsername);


                    if (basicRegistrationModelUsername != null) {
                        // read basicRegistrationModel._username.getValue()
                        basicRegistrationModelUsernameGetValue = basicRegistrationModelUsername.getValue();
                    }
            }
        }
        // View writes come after all reads and use the same masks as the reads, so a view is only
        // set when its value was just fetched.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressET, basicRegistrationModelAddressGetValue);
        }
        // Only bit 0x40, set by invalidateAll, attaches the text watchers and click listener; a
        // model swap alone (0x20) leaves them in place, since they read the current model each
        // time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETandroidTextAttrChanged);
            // Every click goes through mCallback3 to _internalCallbackOnClick.
            this.nextBTN.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityET, basicRegistrationModelCityGetValue);
        }
        // mobileET shows the _email value read in the 0x64 block.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileET, basicRegistrationModelEmailGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, basicRegistrationModelNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameET, basicRegistrationModelUsernameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mBasicRegistrationModel
        BasicRegViewModel mBasicRegistrationModel = this.mBasicRegistrationModel;
        // mBasicRegistrationModel != null
        boolean mBasicRegistrationModelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        mBasicRegistrationModelJavaLangObjectNull = (mBasicRegistrationModel) != (null);
        if (mBasicRegistrationModelJavaLangObjectNull) {


            // sourceId is not checked because nextBTN's callback, id 1, is the only one this
            // layout creates.
            mBasicRegistrationModel.onClickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicRegistrationModel._name
        flag 1 (0x2L): basicRegistrationModel._address
        flag 2 (0x4L): basicRegistrationModel._email
        flag 3 (0x8L): basicRegistrationModel._city
        flag 4 (0x10L): basicRegistrationModel._username
        flag 5 (0x20L): basicRegistrationModel
        flag 6 (0x40L): null
    flag mapping end*/
}
