/*
 * Holds the login screen's view references, including a CountryCodePicker and two
 * TextInputLayouts, along with its bindable LoginViewModel. Static inflate and bind overloads
 * create instances for R.layout.activity_login, and those without a component use
 * DataBindingUtil's default one. The concrete subclass captures the views and passes them to the
 * protected constructor.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.LoginViewModel;

/**
 * Base type for the login layout. It exposes the views and the bindable LoginViewModel, and
 * ActivityLoginBindingImpl binds the mobile and company fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout companyTIL;

  @NonNull
  public final CountryCodePicker mobileCodeTV;

  @NonNull
  public final EditText mobileET;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final TextView otpTitleTextTV;

  @NonNull
  public final TextView titleTextTV;

  /**
   * Written by the subclass's setter. The subclass's executeBindings and text listeners read it.
   */
  @Bindable
  protected LoginViewModel mLoginViewmodel;

  /**
   * The subclass passes 2 for _localFieldCount, one observable slot for each of the two LiveData
   * fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout companyTIL, CountryCodePicker mobileCodeTV, EditText mobileET,
      TextInputLayout mobileTIL, Button nextBt, TextView otpTitleTextTV, TextView titleTextTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTIL = companyTIL;
    this.mobileCodeTV = mobileCodeTV;
    this.mobileET = mobileET;
    this.mobileTIL = mobileTIL;
    // Each view field is assigned once here and stays fixed.
    this.nextBt = nextBt;
    this.otpTitleTextTV = otpTitleTextTV;
    this.titleTextTV = titleTextTV;
  }

  /**
   * In ActivityLoginBindingImpl this also marks the binding dirty, so both fields follow the new
   * viewmodel.
   */
  public abstract void setLoginViewmodel(@Nullable LoginViewModel loginViewmodel);

  /**
   * Returns null until a viewmodel has been set.
   */
  @Nullable
  public LoginViewModel getLoginViewmodel() {
    return mLoginViewmodel;
  }

  /**
   * Adds the new layout to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
