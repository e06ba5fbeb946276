/*
 * Typed holder for the trip-history screen: it keeps final, non-null references to the layout's
 * views and a nullable TripHistoryViewModel slot. A concrete subclass passes the view references
 * in through the protected constructor and implements the abstract setter. Callers get an instance
 * from the static inflate overloads, which build it from R.layout.activity_trip_history, or from
 * bind on a view that is already inflated. The overloads without a component delegate to the ones
 * that take one, passing the default component.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.TripHistoryViewModel;

public abstract class ActivityTripHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final ViewPager fragmentPager;

  @NonNull
  public final TextView headingTV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the getter and written only by the subclass's setTripHistoryViewModel, because this
   * class declares that setter abstract.
   */
  @Bindable
  protected TripHistoryViewModel mTripHistoryViewModel;

  protected ActivityTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIV, ViewPager fragmentPager, TextView headingTV, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.fragmentPager = fragmentPager;
    this.headingTV = headingTV;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setTripHistoryViewModel(
      @Nullable TripHistoryViewModel tripHistoryViewModel);

  @Nullable
  public TripHistoryViewModel getTripHistoryViewModel() {
    return mTripHistoryViewModel;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller need not supply one; root and attachToRoot are
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripHistoryBinding>inflateInternal(inflater, R.layout.activity_trip_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityTripHistoryBinding>inflateInternal(inflater, R.layout.activity_trip_history, null, false, component);
  }

  public static ActivityTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if the view is the root of activity_trip_history, the
    // layout id passed in here.
    return (ActivityTripHistoryBinding)bind(component, view, R.layout.activity_trip_history);
  }
}
