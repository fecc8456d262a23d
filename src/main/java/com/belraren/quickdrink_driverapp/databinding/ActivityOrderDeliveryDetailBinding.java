/*
 * Holds typed references to the views of the order delivery detail layout: a SwipeRefreshLayout, a
 * NestedScrollView, a RecyclerView, a ShapeableImageView, several Linear and Relative layouts,
 * text views, and the included toolbar binding. Each inflate or bind overload that takes no
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload asks ViewDataBinding to inflate or bind activity_order_delivery_detail and returns the
 * concrete subclass. The subclass supplies every field through the protected constructor, and the
 * fields never change after that because they are final.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewMedium;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

public abstract class ActivityOrderDeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layDelvery;

  @NonNull
  public final RelativeLayout layStore;

  @NonNull
  public final LinearLayout laycancelled;

  @NonNull
  public final LinearLayout laydelivered;

  @NonNull
  public final LinearLayout laypending;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextViewRegular nodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShapeableImageView storeImage;

  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  @NonNull
  public final TextViewMedium tvNoOfCanceled;

  @NonNull
  public final TextViewMedium tvNoOfPending;

  @NonNull
  public final TextViewMedium tvNoOfdelivered;

  @NonNull
  public final TextViewRegular tvStoreAddress;

  @NonNull
  public final TextViewRegular tvStoreMobileNumber;

  /**
   * Parameters are ordered by field name in character order, with uppercase before lowercase, so
   * layStore comes before laycancelled. Several share a type (three LinearLayout containers, three
   * TextViewMedium, two TextViewRegular), so passing two of them swapped still compiles but binds
   * the wrong views.
   */
  protected ActivityOrderDeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layDelvery, RelativeLayout layStore,
      LinearLayout laycancelled, LinearLayout laydelivered, LinearLayout laypending,
      SwipeRefreshLayout mSwipeRefreshLayout, NestedScrollView nestedScroll, TextViewRegular nodata,
      RecyclerView recyclerview, ShapeableImageView storeImage, ToolbarWithbackbtnBinding toolbar,
      TextViewMedium tvNoOfCanceled, TextViewMedium tvNoOfPending, TextViewMedium tvNoOfdelivered,
      TextViewRegular tvStoreAddress, TextViewRegular tvStoreMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layDelvery = layDelvery;
    this.layStore = layStore;
    this.laycancelled = laycancelled;
    this.laydelivered = laydelivered;
    this.laypending = laypending;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nestedScroll = nestedScroll;
    this.nodata = nodata;
    this.recyclerview = recyclerview;
    this.storeImage = storeImage;
    this.toolbar = toolbar;
    this.tvNoOfCanceled = tvNoOfCanceled;
    this.tvNoOfPending = tvNoOfPending;
    this.tvNoOfdelivered = tvNoOfdelivered;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreMobileNumber = tvStoreMobileNumber;
  }

  @NonNull
  public static ActivityOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityOrderDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_order_delivery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityOrderDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_order_delivery_detail, null, false, component);
  }

  public static ActivityOrderDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDeliveryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_order_delivery_detail for the cast of the base bind
    // result to match this type.
    return (ActivityOrderDeliveryDetailBinding)bind(component, view, R.layout.activity_order_delivery_detail);
  }
}
