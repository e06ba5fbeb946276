/*
 * Declares a data-binding class for the cab-information registration layout, holding final
 * references to its views and two bindable variables, a CabInfoViewModel and a click listener. The
 * static inflate and bind methods create an instance from the fragment_reg_cab_info layout or from
 * an already inflated view, while a concrete subclass supplies the two abstract setters that store
 * the variables and trigger a rebind.
 */
package com.elsarix.driver.infinite_cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel;

/**
 * Abstract: the getters read fields that only the subclass's setters write.
 */
public abstract class FragmentRegCabInfoBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor from the view lookup, so it is fixed
   * for the life of the binding.
   */
  @NonNull
  public final EditText cabModelET;

  @NonNull
  public final TextInputLayout cabModelTIL;

  @NonNull
  public final EditText cabNumberET;

  @NonNull
  public final TextInputLayout cabNumberTIL;

  @NonNull
  public final Spinner cabTypeSP;

  @NonNull
  public final LinearLayout cabTypeTIL;

  /**
   * The two date fields are plain TextViews, not EditTexts, so any two-way text binding and input
   * for them would go through other means.
   */
  @NonNull
  public final TextView insurancedateET;

  @NonNull
  public final Button nextBTN;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditText seatingCapET;

  @NonNull
  public final TextInputLayout seatingCapTIL;

  @NonNull
  public final TextView taxrenewalET;

  /**
   * Protected and set only through setCabInfoModel, which the subclass implements.
   */
  @Bindable
  protected CabInfoViewModel mCabInfoModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentRegCabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cabModelET, TextInputLayout cabModelTIL, EditText cabNumberET,
      TextInputLayout cabNumberTIL, Spinner cabTypeSP, LinearLayout cabTypeTIL,
      TextView insurancedateET, Button nextBTN, ImageView photoIV, CoordinatorLayout rootView,
      EditText seatingCapET, TextInputLayout seatingCapTIL, TextView taxrenewalET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabModelET = cabModelET;
    this.cabModelTIL = cabModelTIL;
    this.cabNumberET = cabNumberET;
    this.cabNumberTIL = cabNumberTIL;
    this.cabTypeSP = cabTypeSP;
    this.cabTypeTIL = cabTypeTIL;
    this.insurancedateET = insurancedateET;
    this.nextBTN = nextBTN;
    this.photoIV = photoIV;
    this.rootView = rootView;
    this.seatingCapET = seatingCapET;
    this.seatingCapTIL = seatingCapTIL;
    this.taxrenewalET = taxrenewalET;
  }

  public abstract void setCabInfoModel(@Nullable CabInfoViewModel cabInfoModel);

  @Nullable
  public CabInfoViewModel getCabInfoModel() {
    return mCabInfoModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentRegCabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegCabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reg_cab_info and binds it in one step; attachToRoot decides whether the
    // new view joins root.
    return ViewDataBinding.<FragmentRegCabInfoBinding>inflateInternal(inflater, R.layout.fragment_reg_cab_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegCabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegCabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegCabInfoBinding>inflateInternal(inflater, R.layout.fragment_reg_cab_info, null, false, component);
  }

  public static FragmentRegCabInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegCabInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is passed in, so the returned binding is the one made
    // for fragment_reg_cab_info.
    return (FragmentRegCabInfoBinding)bind(component, view, R.layout.fragment_reg_cab_info);
  }
}
