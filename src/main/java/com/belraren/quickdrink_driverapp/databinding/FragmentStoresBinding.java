/*
 * A typed handle on the views of the fragment_stores layout: a SwipeRefreshLayout, a
 * TextViewRegular, a RecyclerView and a TabLayout. Callers get an instance by inflating the layout
 * through one of the inflate overloads or by wrapping an already inflated root with bind. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_stores.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

public abstract class FragmentStoresBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextViewRegular nodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A subclass calls this after it has located every view. _localFieldCount goes unchanged to
   * ViewDataBinding, and the four views are stored once in final fields.
   */
  protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout mSwipeRefreshLayout, TextViewRegular nodata, RecyclerView recyclerview,
      TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nodata = nodata;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once. With false, root only
    // supplies layout parameters and the caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_stores inflation, because the lookup
    // is keyed by that layout id.
    return (FragmentStoresBinding)bind(component, view, R.layout.fragment_stores);
  }
}
