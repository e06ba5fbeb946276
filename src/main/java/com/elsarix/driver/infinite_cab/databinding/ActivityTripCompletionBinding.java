/*
 * Wraps the activity_trip_completion layout as typed fields for a rate button and a RecyclerView,
 * plus a TripcompletionViewModel reference. The inflate overloads build the layout, and the bind
 * overloads adopt an inflated root, both through ViewDataBinding keyed by
 * R.layout.activity_trip_completion. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). ActivityTripCompletionBindingImpl supplies the views and
 * the setter.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.TripcompletionViewModel;

/**
 * Binding for activity_trip_completion: the receipt list, the rate button and the
 * TripcompletionViewModel variable.
 */
public abstract class ActivityTripCompletionBinding extends ViewDataBinding {
  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stored. The Impl's setVariable accepts it under id 9, and no view changes when it is set.
   */
  @Bindable
  protected TripcompletionViewModel mTripcompletionViewModel;

  /**
   * The parameter order is rateBtn then recyclerView, while the Impl's slots for them are 2 and 1.
   * The Impl therefore passes bindings[2] first.
   */
  protected ActivityTripCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button rateBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateBtn = rateBtn;
    this.recyclerView = recyclerView;
  }

  public abstract void setTripcompletionViewModel(
      @Nullable TripcompletionViewModel tripcompletionViewModel);

  @Nullable
  public TripcompletionViewModel getTripcompletionViewModel() {
    return mTripcompletionViewModel;
  }

  @NonNull
  public static ActivityTripCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripCompletionBinding>inflateInternal(inflater, R.layout.activity_trip_completion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTripCompletionBinding>inflateInternal(inflater, R.layout.activity_trip_completion, null, false, component);
  }

  public static ActivityTripCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_trip_completion layout.
    return (ActivityTripCompletionBinding)bind(component, view, R.layout.activity_trip_completion);
  }
}
