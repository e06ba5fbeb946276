/*
 * Gives typed access to the nine views of activity_suggested_trip_details and holds a
 * SuggesterTripDetailsViewModel reference. The inflate overloads create the layout, and the bind
 * overloads wrap an inflated root, each through ViewDataBinding with
 * R.layout.activity_suggested_trip_details. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only copies the views that
 * ActivitySuggestedTripDetailsBindingImpl pulls from its mapped slots, so any text or click
 * handling on these fields is done by the caller.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.SuggesterTripDetailsViewModel;

/**
 * Binding for activity_suggested_trip_details: the trip's text views, the confirm button and
 * the SuggesterTripDetailsViewModel variable. The activity fills the texts itself.
 */
public abstract class ActivitySuggestedTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button confitmBT;

  @NonNull
  public final TextView fromTV;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final TextView timeLeftTV;

  @NonNull
  public final TextView titleFromTV;

  @NonNull
  public final TextView titlePassengerNameTV;

  @NonNull
  public final TextView titleToTV;

  @NonNull
  public final TextView toTV;

  @NonNull
  public final TextView tripIdTV;

  /**
   * Null until setDetailsViewModel, or setVariable with id 15, stores it. The Impl keeps it
   * without a rebind, so changing it alters no view.
   */
  @Bindable
  protected SuggesterTripDetailsViewModel mDetailsViewModel;

  /**
   * The views arrive in alphabetical field order, not slot order. The Impl passes bindings[9] for
   * confitmBT, bindings[6] for fromTV, and so on down to bindings[1] for tripIdTV. A new view must
   * therefore be added here and in the Impl at matching positions.
   */
  protected ActivitySuggestedTripDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confitmBT, TextView fromTV, TextView passengerNameTV,
      TextView timeLeftTV, TextView titleFromTV, TextView titlePassengerNameTV, TextView titleToTV,
      TextView toTV, TextView tripIdTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confitmBT = confitmBT;
    this.fromTV = fromTV;
    this.passengerNameTV = passengerNameTV;
    this.timeLeftTV = timeLeftTV;
    this.titleFromTV = titleFromTV;
    this.titlePassengerNameTV = titlePassengerNameTV;
    this.titleToTV = titleToTV;
    this.toTV = toTV;
    this.tripIdTV = tripIdTV;
  }

  public abstract void setDetailsViewModel(
      @Nullable SuggesterTripDetailsViewModel detailsViewModel);

  @Nullable
  public SuggesterTripDetailsViewModel getDetailsViewModel() {
    // Returns whatever was last set, including null. It reads nothing from the layout.
    return mDetailsViewModel;
  }

  @NonNull
  public static ActivitySuggestedTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestedTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestedTripDetailsBinding>inflateInternal(inflater, R.layout.activity_suggested_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestedTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestedTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<ActivitySuggestedTripDetailsBinding>inflateInternal(inflater, R.layout.activity_suggested_trip_details, null, false, component);
  }

  public static ActivitySuggestedTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestedTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_suggested_trip_details layout.
    return (ActivitySuggestedTripDetailsBinding)bind(component, view, R.layout.activity_suggested_trip_details);
  }
}
