/*
 * Declares the five detail TextViews and the view model slot that
 * ActivityBookedTripDetailsBindingImpl fills, plus static factories. The inflate overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * inflateInternal with R.layout.activity_booked_trip_details and return the result typed as this
 * class. bind does the same for a view that is already inflated. Callers use the public fields
 * directly, because no binding expression writes to them.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.BookedTripDetailsViewModel;

/**
 * Base type for the booked trip details layout. It holds the detail TextViews and the bindable
 * BookedTripDetailsViewModel, and ActivityBookedTripDetailsBindingImpl supplies the behaviour.
 */
public abstract class ActivityBookedTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailFrom;

  @NonNull
  public final TextView detailPassengerName;

  @NonNull
  public final TextView detailTo;

  @NonNull
  public final TextView detailTripId;

  @NonNull
  public final TextView detailTripTime;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until that runs.
   */
  @Bindable
  protected BookedTripDetailsViewModel mViewModel;

  protected ActivityBookedTripDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailFrom, TextView detailPassengerName, TextView detailTo,
      TextView detailTripId, TextView detailTripTime) {
    // _localFieldCount is how many observable fields the subclass watches; the Impl passes 0, so
    // no field change ever triggers a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here from the views the subclass looked up, and never
    // reassigned.
    this.detailFrom = detailFrom;
    this.detailPassengerName = detailPassengerName;
    this.detailTo = detailTo;
    this.detailTripId = detailTripId;
    this.detailTripTime = detailTripTime;
  }

  /**
   * In ActivityBookedTripDetailsBindingImpl this only stores the value. No view is refreshed.
   */
  public abstract void setViewModel(@Nullable BookedTripDetailsViewModel viewModel);

  @Nullable
  public BookedTripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookedTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root, but the binding for that view is still what gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookedTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookedTripDetailsBinding>inflateInternal(inflater, R.layout.activity_booked_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookedTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookedTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params stay unresolved until the caller adds the view, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBookedTripDetailsBinding>inflateInternal(inflater, R.layout.activity_booked_trip_details, null, false, component);
  }

  public static ActivityBookedTripDetailsBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated without data binding, using the same default
    // component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookedTripDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_booked_trip_details layout.
    return (ActivityBookedTripDetailsBinding)bind(component, view, R.layout.activity_booked_trip_details);
  }
}
