/*
 * Declares the public view fields of the OTP verification layout and the bound OTP view-model
 * reference, which a concrete subclass fills through the protected constructor. The static inflate
 * and bind methods pass R.layout.activity_otp_verification to ViewDataBinding, so callers receive
 * an instance whose view fields are already set. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.OtpVerficationViewModel;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText otpET;

  @NonNull
  public final TextView otpResendTV;

  @NonNull
  public final TextInputLayout otpTIL;

  @NonNull
  public final TextView otpTitleTextTV;

  @NonNull
  public final TextView titleTextTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button verifyBt;

  /**
   * Holds the view model last passed to setOtpViewmodel. It is null until one is set, and
   * getOtpViewmodel returns it unchanged.
   */
  @Bindable
  protected OtpVerficationViewModel mOtpViewmodel;

  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText otpET, TextView otpResendTV, TextInputLayout otpTIL,
      TextView otpTitleTextTV, TextView titleTextTV, Toolbar toolbar, Button verifyBt) {
    // The local field count sizes the slots for observed fields;
    // ActivityOtpVerificationBindingImpl passes 1, for its one LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.otpET = otpET;
    this.otpResendTV = otpResendTV;
    this.otpTIL = otpTIL;
    this.otpTitleTextTV = otpTitleTextTV;
    this.titleTextTV = titleTextTV;
    this.toolbar = toolbar;
    this.verifyBt = verifyBt;
  }

  /**
   * In ActivityOtpVerificationBindingImpl, the implementation also marks the binding dirty and
   * schedules a rebind, so the views take values from the new model.
   */
  public abstract void setOtpViewmodel(@Nullable OtpVerficationViewModel otpViewmodel);

  @Nullable
  public OtpVerficationViewModel getOtpViewmodel() {
    return mOtpViewmodel;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent layout params apply.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_otp_verification.
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
