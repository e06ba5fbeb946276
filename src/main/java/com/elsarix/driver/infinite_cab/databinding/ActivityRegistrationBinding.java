/*
 * Abstract binding for the sign-up layout. It exposes the two TextInputLayouts, the photo, the
 * register button and the terms text, plus a protected RegistrationViewModel that the subclass
 * sets. The static inflate and bind methods resolve R.layout.activity_registration, taking the
 * component from DataBindingUtil when none is given. They return the concrete binding the library
 * builds. The constructor only copies its arguments into the final fields, so the subclass chooses
 * which mapped slot feeds each one.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.RegistrationViewModel;

/**
 * Binding for activity_registration: the sign-up form views and the RegistrationViewModel
 * variable. ActivityRegistrationBindingImpl binds the two text fields and the register button.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * These are the wrapper layouts. No text field of the form is a public member of this class.
   */
  @NonNull
  public final TextInputLayout fullNameTL;

  @NonNull
  public final TextInputLayout mailTL;

  @NonNull
  public final ImageView photoIV;

  /**
   * The subclass sets its own click listener on this button during a full rebind, which replaces a
   * listener a caller set directly.
   */
  @NonNull
  public final Button registerBt;

  @NonNull
  public final TextView termsTV;

  /**
   * Protected so the subclass can write it. getRegistrationViewModel returns it, or null before a
   * setter runs.
   */
  @Bindable
  protected RegistrationViewModel mRegistrationViewModel;

  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout fullNameTL, TextInputLayout mailTL, ImageView photoIV, Button registerBt,
      TextView termsTV) {
    // _localFieldCount is forwarded so ViewDataBinding can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullNameTL = fullNameTL;
    this.mailTL = mailTL;
    this.photoIV = photoIV;
    this.registerBt = registerBt;
    this.termsTV = termsTV;
  }

  /**
   * The implementation also requests a rebind, so a new model refreshes the bound fields.
   */
  public abstract void setRegistrationViewModel(
      @Nullable RegistrationViewModel registrationViewModel);

  @Nullable
  public RegistrationViewModel getRegistrationViewModel() {
    return mRegistrationViewModel;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns its binding. attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_registration layout.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
