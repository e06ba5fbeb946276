/*
 * Holds seven public view fields for the refer-friend layout, which a concrete subclass sets once
 * through the protected constructor. Unlike the profile and OTP bindings, it declares no bindable
 * variable and no setter. The static inflate and bind overloads pass
 * R.layout.activity_refer_friend to ViewDataBinding. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsarix.driver.infinite_cab.R;

public abstract class ActivityReferFriendBinding extends ViewDataBinding {
  /**
   * backIV is typed as AppCompatImageView, while bgIV and logoIV are plain ImageView, so a
   * subclass must cast each slot to the matching type.
   */
  @NonNull
  public final AppCompatImageView backIV;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView inviteTV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  protected ActivityReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIV, ImageView bgIV, TextView contentTV, TextView inviteTV,
      ImageView logoIV, TextView subTitleTV, TextView titleTV) {
    // The local field count passed on sizes the slots the base class keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.bgIV = bgIV;
    this.contentTV = contentTV;
    this.inviteTV = inviteTV;
    this.logoIV = logoIV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it is equivalent to the deprecated four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent layout params apply.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, null, false, component);
  }

  public static ActivityReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_refer_friend.
    return (ActivityReferFriendBinding)bind(component, view, R.layout.activity_refer_friend);
  }
}
