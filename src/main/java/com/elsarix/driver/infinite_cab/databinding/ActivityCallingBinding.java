/*
 * Declares the binding type for R.layout.activity_calling: one ViewPager field, a CallingViewModel
 * slot under the name mCallingViewodel, and inflate and bind factories. The factories without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * inflateInternal or bind with this layout and return the result typed as this class. This class
 * only stores the views handed to its constructor, and ActivityCallingBindingImpl implements the
 * setter and the bindings.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.CallingViewModel;

/**
 * Base type for the incoming trip request screen. It exposes the request pager and the bindable
 * CallingViewModel, and ActivityCallingBindingImpl shows its countdown and drop location.
 */
public abstract class ActivityCallingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager callContainerVP;

  /**
   * Written only through the subclass's setCallingViewodel; getCallingViewodel returns it
   * unchanged, and it is null until that runs.
   */
  @Bindable
  protected CallingViewModel mCallingViewodel;

  protected ActivityCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager callContainerVP) {
    super(_bindingComponent, _root, _localFieldCount);
    // The pager is handed in by the subclass after it looks up the views, and it is never
    // reassigned.
    this.callContainerVP = callContainerVP;
  }

  /**
   * The countdown and drop location the Impl shows come from this model, so they stay unset until
   * this is called.
   */
  public abstract void setCallingViewodel(@Nullable CallingViewModel callingViewodel);

  @Nullable
  public CallingViewModel getCallingViewodel() {
    return mCallingViewodel;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root and the binding for that view is
    // still what gets returned, not one for root.
    return ViewDataBinding.<ActivityCallingBinding>inflateInternal(inflater, R.layout.activity_calling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate for a caller that attaches the root itself, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCallingBinding>inflateInternal(inflater, R.layout.activity_calling, null, false, component);
  }

  public static ActivityCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_calling layout.
    return (ActivityCallingBinding)bind(component, view, R.layout.activity_calling);
  }
}
