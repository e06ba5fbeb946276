/*
 * Abstract binding for the basic-registration layout, carrying a BasicRegViewModel slot and static
 * factories. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call inflateInternal or bind with
 * R.layout.activity_registration_basic. The subclass decides what setRegistrationBasicModel does
 * with the model, and getRegistrationBasicModel returns what it stored.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.BasicRegViewModel;

/**
 * Binding for activity_registration_basic. It has no view fields, only the BasicRegViewModel
 * variable.
 */
public abstract class ActivityRegistrationBasicBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setter; null until that runs.
   */
  @Bindable
  protected BasicRegViewModel mRegistrationBasicModel;

  protected ActivityRegistrationBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed, so the layout is reached only through getRoot().
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRegistrationBasicModel(
      @Nullable BasicRegViewModel registrationBasicModel);

  @Nullable
  public BasicRegViewModel getRegistrationBasicModel() {
    return mRegistrationBasicModel;
  }

  @NonNull
  public static ActivityRegistrationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only returned.
    return ViewDataBinding.<ActivityRegistrationBasicBinding>inflateInternal(inflater, R.layout.activity_registration_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<ActivityRegistrationBasicBinding>inflateInternal(inflater, R.layout.activity_registration_basic, null, false, component);
  }

  public static ActivityRegistrationBasicBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_registration_basic layout.
    return (ActivityRegistrationBasicBinding)bind(component, view, R.layout.activity_registration_basic);
  }
}
