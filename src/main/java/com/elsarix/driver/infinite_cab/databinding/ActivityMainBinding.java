/*
 * Holds the main screen's view references (the drawer, a toolbar with a toggle switch, passenger
 * details and trip action buttons) plus a bindable MainViewModel. Static inflate and bind
 * overloads create instances for R.layout.activity_main, and those without a component use
 * DataBindingUtil's default one. A subclass supplies the sixteen views through the protected
 * constructor, which stores each one in a final field.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.MainViewModel;

/**
 * Base type for the main map screen: the drawer, the toolbar with the online switch, and the trip
 * card. ActivityMainBindingImpl supplies the behaviour.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each public view field is final and is set only by the constructor.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button passengerCallBT;

  @NonNull
  public final LinearLayout passengerDetails;

  @NonNull
  public final ImageView passengerIV;

  @NonNull
  public final TextView passengerMobTV;

  @NonNull
  public final TextView passengerNameTV;

  @NonNull
  public final RatingBar passengerRating;

  @NonNull
  public final Button passsengerDetailsBT;

  @NonNull
  public final LinearLayout rideContainer;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tripAction;

  @NonNull
  public final LinearLayout tripActionBT;

  @NonNull
  public final TextView tripActionTV;

  @NonNull
  public final LinearLayout tripCancelBT;

  @NonNull
  public final TextView tripCancelTV;

  /**
   * Read back by getMainViewModel, and null until a viewmodel is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, Button passengerCallBT, LinearLayout passengerDetails,
      ImageView passengerIV, TextView passengerMobTV, TextView passengerNameTV,
      RatingBar passengerRating, Button passsengerDetailsBT, LinearLayout rideContainer,
      SwitchCompat toggleSwitch, Toolbar toolbar, LinearLayout tripAction,
      LinearLayout tripActionBT, TextView tripActionTV, LinearLayout tripCancelBT,
      TextView tripCancelTV) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.passengerCallBT = passengerCallBT;
    this.passengerDetails = passengerDetails;
    this.passengerIV = passengerIV;
    this.passengerMobTV = passengerMobTV;
    this.passengerNameTV = passengerNameTV;
    this.passengerRating = passengerRating;
    this.passsengerDetailsBT = passsengerDetailsBT;
    this.rideContainer = rideContainer;
    this.toggleSwitch = toggleSwitch;
    this.toolbar = toolbar;
    this.tripAction = tripAction;
    this.tripActionBT = tripActionBT;
    this.tripActionTV = tripActionTV;
    this.tripCancelBT = tripCancelBT;
    this.tripCancelTV = tripCancelTV;
  }

  /**
   * In ActivityMainBindingImpl this only stores the value. No view is refreshed.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise it is returned
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding created for it, cast to this
    // class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
