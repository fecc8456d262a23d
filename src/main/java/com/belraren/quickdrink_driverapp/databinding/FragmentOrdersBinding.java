/*
 * Declares the six id'd views of R.layout.fragment_orders as public final fields: the search
 * field, the spinner, the tab layout, and the refreshable list with its empty-state text. The
 * static inflate and bind overloads resolve a binding for that layout, adding DataBindingUtil's
 * default component when the caller gives none. A subclass supplies the views by id through the
 * protected constructor, and callers then reach them as fields.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belraren.quickdrink_driverapp.R;
import com.google.android.material.tabs.TabLayout;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

/**
 * Binding for R.layout.fragment_orders, the orders tab: search, date range, status tabs and the
 * pulled-to-refresh list.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextViewRegular nodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditTextRegular search;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Parameters are sorted by field name, from mSwipeRefreshLayout through tablayout. A subclass
   * passes views by position, so its arguments must follow this sequence.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout mSwipeRefreshLayout, TextViewRegular nodata, RecyclerView recyclerview,
      EditTextRegular search, Spinner spinner, TabLayout tablayout) {
    // _localFieldCount sizes the parent's observed-field tracking; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nodata = nodata;
    this.recyclerview = recyclerview;
    this.search = search;
    this.spinner = spinner;
    this.tablayout = tablayout;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_orders under root and returns the binding the
    // library builds for that layout.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  /**
   * The view must be the root of a fragment_orders layout.
   */
  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to expect for this view before the cast.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
