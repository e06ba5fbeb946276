/*
 * Declares the binding type for the upcoming-trips layout: it holds the layout's no-data TextView,
 * its SwipeRefreshLayout and its RecyclerView, plus a bindable UpcomingTripViewModel reference.
 * Every static inflate and bind factory resolves R.layout.fragment_upcoming_trips through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import com.elsarix.driver.infinite_cab.viewmodel.UpcomingTripViewModel;

/**
 * Subclasses must implement setUpcomingViewModel and the binding lifecycle methods; this class
 * only holds the views and the model field.
 */
public abstract class FragmentUpcomingTripsBinding extends ViewDataBinding {
    @NonNull
    public final TextView nodataTV;
    @NonNull
    public final SwipeRefreshLayout swiperefresh;
    @NonNull
    public final RecyclerView upcomingTripsRV;
    /**
     * Stored by the subclass setter and returned as it is by getUpcomingViewModel.
     */
    @Bindable
    protected UpcomingTripViewModel mUpcomingViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass will register; the
     * implementation shown passes 0.
     */
    protected FragmentUpcomingTripsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nodataTV, SwipeRefreshLayout swiperefresh, RecyclerView upcomingTripsRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodataTV = nodataTV;
        this.swiperefresh = swiperefresh;
        this.upcomingTripsRV = upcomingTripsRV;
    }

    public abstract void setUpcomingViewModel(@Nullable UpcomingTripViewModel upcomingViewModel);

    @Nullable
    public UpcomingTripViewModel getUpcomingViewModel() {
        return mUpcomingViewModel;
    }

    @NonNull
    public static FragmentUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentUpcomingTripsBinding>inflateInternal(inflater, R.layout.fragment_upcoming_trips, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentUpcomingTripsBinding>inflateInternal(inflater, R.layout.fragment_upcoming_trips, null, false, component);
    }

    public static FragmentUpcomingTripsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpcomingTripsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this type.
        return (FragmentUpcomingTripsBinding)bind(component, view, R.layout.fragment_upcoming_trips);
    }
}
