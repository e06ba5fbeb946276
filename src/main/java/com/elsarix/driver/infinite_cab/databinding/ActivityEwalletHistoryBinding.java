/*
 * Holds the e-wallet history screen's view references and its EwalletHistoryViewModel, and builds
 * instances through static factories. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.activity_ewallet_history. The overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass fills the view fields through the protected
 * constructor.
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
import com.elsarix.driver.infinite_cab.viewmodel.EwalletHistoryViewModel;

/**
 * Base type for the e-wallet history layout: the balance, credit and debit totals and the
 * refreshable history list. ActivityEwalletHistoryBindingImpl supplies the behaviour.
 */
public abstract class ActivityEwalletHistoryBinding extends ViewDataBinding {
  /**
   * Each public view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final TextView balanceTitleTV;

  @NonNull
  public final TextView creditTV;

  @NonNull
  public final TextView debitTitleTV;

  @NonNull
  public final TextView debittTV;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final TextView nodataTV;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Read back by getHistoryVirewModel, and null until the setter has run.
   */
  @Bindable
  protected EwalletHistoryViewModel mHistoryVirewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The implementation
   * passes 0.
   */
  protected ActivityEwalletHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceTV, TextView balanceTitleTV, TextView creditTV,
      TextView debitTitleTV, TextView debittTV, RecyclerView historyRV, TextView nodataTV,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTV = balanceTV;
    this.balanceTitleTV = balanceTitleTV;
    this.creditTV = creditTV;
    this.debitTitleTV = debitTitleTV;
    this.debittTV = debittTV;
    this.historyRV = historyRV;
    this.nodataTV = nodataTV;
    this.swiperefresh = swiperefresh;
  }

  /**
   * In ActivityEwalletHistoryBindingImpl this only stores the value. No view is refreshed.
   */
  public abstract void setHistoryVirewModel(@Nullable EwalletHistoryViewModel historyVirewModel);

  @Nullable
  public EwalletHistoryViewModel getHistoryVirewModel() {
    return mHistoryVirewModel;
  }

  /**
   * With attachToRoot true, the new layout is added to root. root may be null when nothing is
   * attached.
   */
  @NonNull
  public static ActivityEwalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEwalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // class.
    return ViewDataBinding.<ActivityEwalletHistoryBinding>inflateInternal(inflater, R.layout.activity_ewallet_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view comes back unattached.
   */
  @NonNull
  public static ActivityEwalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEwalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEwalletHistoryBinding>inflateInternal(inflater, R.layout.activity_ewallet_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEwalletHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEwalletHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_ewallet_history layout.
    return (ActivityEwalletHistoryBinding)bind(component, view, R.layout.activity_ewallet_history);
  }
}
