/*
 * Gives typed access to the views of productadapterlayout: an image CardView and ImageView, name
 * and description text, and five LinearLayout containers with their quantity text views. The
 * protected constructor receives each child view from a subclass and stores it in a final field,
 * while ViewDataBinding keeps the root and binding component. The inflate overloads create a fresh
 * tree from R.layout.productadapterlayout, and the bind overloads adopt an existing one. Each
 * overload that omits the component delegates to a deprecated one, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class ProductadapterlayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layDelivered;

  @NonNull
  public final LinearLayout layDetail;

  @NonNull
  public final LinearLayout layQty;

  @NonNull
  public final LinearLayout laybroken;

  @NonNull
  public final LinearLayout laytotalQty;

  @NonNull
  public final TextViewRegular tvBroken;

  @NonNull
  public final TextViewRegular tvDelivered;

  @NonNull
  public final TextViewRegular tvProductDesc;

  @NonNull
  public final TextViewRegularTeko tvProductName;

  @NonNull
  public final TextViewRegular tvQty;

  @NonNull
  public final TextViewRegular tvtotalQty;

  protected ProductadapterlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageLayout, ImageView ivImg, LinearLayout layDelivered, LinearLayout layDetail,
      LinearLayout layQty, LinearLayout laybroken, LinearLayout laytotalQty,
      TextViewRegular tvBroken, TextViewRegular tvDelivered, TextViewRegular tvProductDesc,
      TextViewRegularTeko tvProductName, TextViewRegular tvQty, TextViewRegular tvtotalQty) {
    // The super call must come first, and it records the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.ivImg = ivImg;
    this.layDelivered = layDelivered;
    this.layDetail = layDetail;
    this.layQty = layQty;
    this.laybroken = laybroken;
    this.laytotalQty = laytotalQty;
    this.tvBroken = tvBroken;
    this.tvDelivered = tvDelivered;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvtotalQty = tvtotalQty;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the view
   * itself. With true, the view is attached at once.
   */
  @NonNull
  public static ProductadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class. The
    // component may be null.
    return ViewDataBinding.<ProductadapterlayoutBinding>inflateInternal(inflater, R.layout.productadapterlayout, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root's layout parameters stay unresolved until it is placed in a
   * container.
   */
  @NonNull
  public static ProductadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductadapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductadapterlayoutBinding>inflateInternal(inflater, R.layout.productadapterlayout, null, false, component);
  }

  /**
   * The view must be the root of a productadapterlayout tree, since the layout id passed along
   * identifies which binding to build.
   */
  @NonNull
  public static ProductadapterlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductadapterlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from productadapterlayout.
    return (ProductadapterlayoutBinding)bind(component, view, R.layout.productadapterlayout);
  }
}
