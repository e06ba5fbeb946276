/*
 * Exposes the sixteen views of the basic-details registration layout as final fields, plus one
 * bindable BasicRegViewModel. The views include text inputs with their wrapping TextInputLayouts,
 * a country code picker beside the mobile field, a state spinner, a photo image and a next button.
 * Every inflate and bind factory resolves to R.layout.fragment_reg_basic_details and returns a
 * concrete subclass created by the data binding library. That subclass passes the views to the
 * constructor and implements the model setter, while this class keeps the model reference.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.BasicRegViewModel;

public abstract class FragmentRegBasicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressET;

  @NonNull
  public final TextInputLayout addressIL;

  @NonNull
  public final EditText cityET;

  @NonNull
  public final TextInputLayout cityTIL;

  @NonNull
  public final TextInputLayout emailIL;

  @NonNull
  public final CountryCodePicker mobileCodeTV;

  @NonNull
  public final EditText mobileET;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final Button nextBTN;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextInputLayout stateTIL;

  @NonNull
  public final EditText usernameET;

  @NonNull
  public final TextInputLayout usernameIL;

  /**
   * Null until setBasicRegistrationModel runs; getBasicRegistrationModel returns it as is.
   */
  @Bindable
  protected BasicRegViewModel mBasicRegistrationModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in exactly this position. Swapping two views of the same type, such as two EditTexts
   * or two TextInputLayouts, would compile but bind the wrong widgets.
   */
  protected FragmentRegBasicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressET, TextInputLayout addressIL, EditText cityET,
      TextInputLayout cityTIL, TextInputLayout emailIL, CountryCodePicker mobileCodeTV,
      EditText mobileET, EditText nameET, TextInputLayout nameTIL, Button nextBTN, ImageView photoIV,
      CoordinatorLayout rootView, Spinner stateSpinner, TextInputLayout stateTIL, EditText usernameET,
      TextInputLayout usernameIL) {
    // The local field count reaches the base class unchanged; it sets how many observable fields
    // the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressET = addressET;
    this.addressIL = addressIL;
    this.cityET = cityET;
    this.cityTIL = cityTIL;
    this.emailIL = emailIL;
    this.mobileCodeTV = mobileCodeTV;
    this.mobileET = mobileET;
    this.nameET = nameET;
    this.nameTIL = nameTIL;
    this.nextBTN = nextBTN;
    this.photoIV = photoIV;
    this.rootView = rootView;
    this.stateSpinner = stateSpinner;
    this.stateTIL = stateTIL;
    this.usernameET = usernameET;
    this.usernameIL = usernameIL;
  }

  /**
   * Abstract so that the subclass decides whether assigning the model marks bindings dirty and
   * refreshes the views.
   */
  public abstract void setBasicRegistrationModel(@Nullable BasicRegViewModel basicRegistrationModel);

  @Nullable
  public BasicRegViewModel getBasicRegistrationModel() {
    return mBasicRegistrationModel;
  }

  @NonNull
  public static FragmentRegBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root,
    // while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts an explicit component; inflateInternal inflates the layout id and wraps the
    // resulting tree in the matching binding.
    return ViewDataBinding.<FragmentRegBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_reg_basic_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached, as if attachToRoot were false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegBasicDetailsBinding>inflateInternal(inflater, R.layout.fragment_reg_basic_details, null, false, component);
  }

  public static FragmentRegBasicDetailsBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, and resolved with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegBasicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from fragment_reg_basic_details, since the library
    // looks up the binding by that layout id.
    return (FragmentRegBasicDetailsBinding)bind(component, view, R.layout.fragment_reg_basic_details);
  }
}
