/*
 * Declares the typed view references and the view-model slot for the activity_my_earnings layout,
 * and offers static factories that yield a concrete binding. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those call inflateInternal, or bind for an already inflated view, with
 * R.layout.activity_my_earnings. The constructor only stores the views it is handed, so the
 * subclass decides which mapped slot feeds each reference. The abstract setter and
 * getEarningsViewmodel share the protected model field.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.MyEarningViewModel;

/**
 * Base type for the earnings layout. It holds the view references and the bindable
 * MyEarningViewModel, and ActivityMyEarningsBindingImpl supplies the behaviour.
 */
public abstract class ActivityMyEarningsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardViewWages;

  @NonNull
  public final TextView dateFrom;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final TextView myWagesError;

  /**
   * Set from its own constructor argument, which is separate from _root. getRoot() returns _root,
   * not this field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvWages;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout wageRel1;

  @NonNull
  public final Button wagesBtnGo;

  @NonNull
  public final TextView wagesCreditedFromAdmin;

  @NonNull
  public final ImageView wagesDropdown;

  @NonNull
  public final LinearLayout wagesLinear;

  @NonNull
  public final ImageView wagesTo;

  @NonNull
  public final TextView wagesTotalAmt;

  /**
   * Typed as plain View, so a caller needs a cast before using anything specific to the real
   * widget.
   */
  @NonNull
  public final View wagesViewSpan;

  @NonNull
  public final CardView wageslvl1RL;

  @Bindable
  protected MyEarningViewModel mEarningsViewmodel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored in the field of the same name.
   */
  protected ActivityMyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewWages, TextView dateFrom, TextView dateTo, TextView myWagesError,
      CoordinatorLayout rootView, RecyclerView rvWages, Spinner spinner, RelativeLayout wageRel1,
      Button wagesBtnGo, TextView wagesCreditedFromAdmin, ImageView wagesDropdown,
      LinearLayout wagesLinear, ImageView wagesTo, TextView wagesTotalAmt, View wagesViewSpan,
      CardView wageslvl1RL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewWages = cardViewWages;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.myWagesError = myWagesError;
    this.rootView = rootView;
    this.rvWages = rvWages;
    this.spinner = spinner;
    this.wageRel1 = wageRel1;
    this.wagesBtnGo = wagesBtnGo;
    this.wagesCreditedFromAdmin = wagesCreditedFromAdmin;
    this.wagesDropdown = wagesDropdown;
    this.wagesLinear = wagesLinear;
    this.wagesTo = wagesTo;
    this.wagesTotalAmt = wagesTotalAmt;
    this.wagesViewSpan = wagesViewSpan;
    this.wageslvl1RL = wageslvl1RL;
  }

  /**
   * In ActivityMyEarningsBindingImpl this only stores the value. No view is refreshed.
   */
  public abstract void setEarningsViewmodel(@Nullable MyEarningViewModel earningsViewmodel);

  @Nullable
  public MyEarningViewModel getEarningsViewmodel() {
    // Returns null until a setter has run, since nothing in this class assigns the field.
    return mEarningsViewmodel;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding made for it.
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityMyEarningsBinding>inflateInternal(inflater, R.layout.activity_my_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the two-argument overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityMyEarningsBinding>inflateInternal(inflater, R.layout.activity_my_earnings, null, false, component);
  }

  public static ActivityMyEarningsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_earnings layout.
    return (ActivityMyEarningsBinding)bind(component, view, R.layout.activity_my_earnings);
  }
}
