/*
 * Typed holder for the bank-details form: it exposes the layout's text inputs, their input
 * layouts, a next button, two terms labels and the root, together with a nullable
 * BankInfoViewModel slot. A concrete subclass passes the views in through the protected
 * constructor and implements setBankInfoModel, which turns a model change into a rebind. Instances
 * come from the inflate overloads on R.layout.fragment_bank_info or from bind on an existing view.
 * The overloads without a component delegate to the ones that take one, using the default
 * component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.BankInfoViewModel;

public abstract class FragmentBankInfoBinding extends ViewDataBinding {
  /**
   * The subclass binds text on the four EditText fields in both directions. The TextInputLayout,
   * terms and termsTV references carry no bindings and are plain view handles.
   */
  @NonNull
  public final EditText accountNumberET;

  @NonNull
  public final TextInputLayout accountNumberTIL;

  @NonNull
  public final EditText bankNameET;

  @NonNull
  public final TextInputLayout bankNameTIL;

  @NonNull
  public final EditText branchCodeET;

  @NonNull
  public final TextInputLayout branchCodeTIL;

  /**
   * The subclass attaches its click listener here, and that listener forwards clicks to the view
   * model's onClickNext.
   */
  @NonNull
  public final Button nextBTN;

  /**
   * Root of the layout, held as a named field. In the subclass it is filled from bindings slot 0,
   * the same view passed to the base constructor as the root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditText swiftCodeET;

  @NonNull
  public final TextInputLayout swiftCodeTIL;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsTV;

  /**
   * The subclass's text watchers and click handler read this field when they fire, so while it is
   * null those events do nothing.
   */
  @Bindable
  protected BankInfoViewModel mBankInfoModel;

  protected FragmentBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountNumberET, TextInputLayout accountNumberTIL, EditText bankNameET,
      TextInputLayout bankNameTIL, EditText branchCodeET, TextInputLayout branchCodeTIL,
      Button nextBTN, CoordinatorLayout rootView, EditText swiftCodeET,
      TextInputLayout swiftCodeTIL, TextView terms, TextView termsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberET = accountNumberET;
    this.accountNumberTIL = accountNumberTIL;
    this.bankNameET = bankNameET;
    this.bankNameTIL = bankNameTIL;
    this.branchCodeET = branchCodeET;
    this.branchCodeTIL = branchCodeTIL;
    this.nextBTN = nextBTN;
    this.rootView = rootView;
    this.swiftCodeET = swiftCodeET;
    this.swiftCodeTIL = swiftCodeTIL;
    this.terms = terms;
    this.termsTV = termsTV;
  }

  /**
   * In the subclass, setting a model also re-reads all four text fields and re-registers their
   * observers on the next binding pass.
   */
  public abstract void setBankInfoModel(@Nullable BankInfoViewModel bankInfoModel);

  @Nullable
  public BankInfoViewModel getBankInfoModel() {
    return mBankInfoModel;
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, null, false, component);
  }

  public static FragmentBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view is the root of fragment_bank_info.
    return (FragmentBankInfoBinding)bind(component, view, R.layout.fragment_bank_info);
  }
}
