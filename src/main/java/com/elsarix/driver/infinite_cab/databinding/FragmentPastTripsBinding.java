/*
 * Exposes the views of the past-trips layout as final fields and holds one bindable
 * PastTripViewModel. Every static inflate and bind factory resolves to
 * R.layout.fragment_past_trips and hands the view tree to the data binding library, which returns
 * a concrete subclass. That subclass passes the views to the constructor and implements the model
 * setter. Callers keep the returned instance and reach views through its fields instead of looking
 * them up by id.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.PastTripViewModel;

public abstract class FragmentPastTripsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final TextView nodataTV;

  @NonNull
  public final View receiptBG;

  @NonNull
  public final Button receiptOkBT;

  @NonNull
  public final LinearLayout recieptView;

  @NonNull
  public final RecyclerView reciptRV;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView titleTV;

  /**
   * Null until the subclass setter assigns it, and getPastTripViewModel returns it unchanged.
   */
  @Bindable
  protected PastTripViewModel mPastTripViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in exactly this position; the two RecyclerViews or two TextViews could be swapped
   * without a compile error.
   */
  protected FragmentPastTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRV, TextView nodataTV, View receiptBG, Button receiptOkBT,
      LinearLayout recieptView, RecyclerView reciptRV, SwipeRefreshLayout swiperefresh,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRV = historyRV;
    this.nodataTV = nodataTV;
    this.receiptBG = receiptBG;
    this.receiptOkBT = receiptOkBT;
    this.recieptView = recieptView;
    this.reciptRV = reciptRV;
    this.swiperefresh = swiperefresh;
    this.titleTV = titleTV;
  }

  /**
   * Abstract so that the concrete binding decides how the new model is stored and whether any view
   * is refreshed.
   */
  public abstract void setPastTripViewModel(@Nullable PastTripViewModel pastTripViewModel);

  @Nullable
  public PastTripViewModel getPastTripViewModel() {
    return mPastTripViewModel;
  }

  @NonNull
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil; with attachToRoot true the inflated
    // tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastTripsBinding>inflateInternal(inflater, R.layout.fragment_past_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so layout parameters that depend on a parent
    // are not applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPastTripsBinding>inflateInternal(inflater, R.layout.fragment_past_trips, null, false, component);
  }

  public static FragmentPastTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the past-trips layout, because the library
    // picks the binding class by that layout id.
    return (FragmentPastTripsBinding)bind(component, view, R.layout.fragment_past_trips);
  }
}
