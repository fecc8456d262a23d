/*
 * Holds typed references to the views of the notifications list layout, and creates them either by
 * inflating that layout or by binding a view that is already inflated. Each inflate or bind
 * overload that takes no component passes DataBindingUtil's default component to its twin that
 * does take one. That twin asks ViewDataBinding to inflate or bind activity_notifications_list,
 * which returns the concrete subclass that fills these fields through the constructor. The toolbar
 * field is a binding for an included layout, not a plain view.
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

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

public abstract class ActivityNotificationsListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextViewRegular nodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  @NonNull
  public final TextViewMediumTeko tvClearall;

  /**
   * The fields are final and are set only here. The _localFieldCount tells the base class how many
   * observed child objects the subclass tracks: the implementation passes 1, for the toolbar.
   */
  protected ActivityNotificationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout mSwipeRefreshLayout, TextViewRegular nodata,
      RecyclerView recyclerview, ToolbarWithbackbtnBinding toolbar, TextViewMediumTeko tvClearall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nodata = nodata;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvClearall = tvClearall;
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, null, false, component);
  }

  public static ActivityNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to be the root of
    // activity_notifications_list.
    return (ActivityNotificationsListBinding)bind(component, view, R.layout.activity_notifications_list);
  }
}
