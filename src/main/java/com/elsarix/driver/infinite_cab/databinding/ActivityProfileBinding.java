/*
 * Declares the public view fields of the profile layout: header, two images, recycler view and
 * username text. It also holds a bindable ProfileViewModel reference, and a concrete subclass sets
 * all of these once through the protected constructor. The static inflate and bind overloads pass
 * R.layout.activity_profile to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerCL;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView profilePhotoIV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView usernameTextViewNav;

  /**
   * Holds the model last given to setProfileViewModel; getProfileViewModel returns it, and it is
   * null before any set.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerCL, ImageView imageView4, ImageView profilePhotoIV,
      RecyclerView recyclerView, TextView usernameTextViewNav) {
    // ActivityProfileBindingImpl passes 0 here, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCL = headerCL;
    this.imageView4 = imageView4;
    this.profilePhotoIV = profilePhotoIV;
    this.recyclerView = recyclerView;
    this.usernameTextViewNav = usernameTextViewNav;
  }

  /**
   * ActivityProfileBindingImpl's version only stores the reference in mProfileViewModel.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it is equivalent to the deprecated four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent layout params apply.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
