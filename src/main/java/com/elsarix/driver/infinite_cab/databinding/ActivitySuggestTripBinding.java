/*
 * Exposes the views of the activity_suggest_trip layout and a SuggestedTripViewModel slot, so
 * callers reach the views as fields instead of looking them up by id. The static inflate overloads
 * create a new layout, and the bind overloads wrap a root that is already inflated. Both go
 * through ViewDataBinding with R.layout.activity_suggest_trip, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ActivitySuggestTripBindingImpl
 * supplies the concrete constructor and the view model setter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.SuggestedTripViewModel;

/**
 * Binding for activity_suggest_trip: the refreshable trip list, its empty text and the
 * SuggestedTripViewModel variable.
 */
public abstract class ActivitySuggestTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodataTV;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RecyclerView tripsRV;

  /**
   * Read by getSuggestedViewmodel. It is null until setSuggestedViewmodel, or setVariable with id
   * 19, stores a value, and the Impl stores it without scheduling a rebind.
   */
  @Bindable
  protected SuggestedTripViewModel mSuggestedViewmodel;

  /**
   * The Impl passes the views it found in its mapped bindings array, in the order nodataTV,
   * swiperefresh, tripsRV. It passes 0 as _localFieldCount because it observes no fields.
   */
  protected ActivitySuggestTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodataTV, SwipeRefreshLayout swiperefresh, RecyclerView tripsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodataTV = nodataTV;
    this.swiperefresh = swiperefresh;
    this.tripsRV = tripsRV;
  }

  public abstract void setSuggestedViewmodel(@Nullable SuggestedTripViewModel suggestedViewmodel);

  @Nullable
  public SuggestedTripViewModel getSuggestedViewmodel() {
    return mSuggestedViewmodel;
  }

  @NonNull
  public static ActivitySuggestTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: with true and a non-null root, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestTripBinding>inflateInternal(inflater, R.layout.activity_suggest_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<ActivitySuggestTripBinding>inflateInternal(inflater, R.layout.activity_suggest_trip, null, false, component);
  }

  public static ActivitySuggestTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_suggest_trip layout.
    return (ActivitySuggestTripBinding)bind(component, view, R.layout.activity_suggest_trip);
  }
}
