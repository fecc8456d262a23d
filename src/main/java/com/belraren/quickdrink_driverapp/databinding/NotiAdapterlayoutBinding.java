/*
 * Gives typed access to the views of the noti_adapterlayout layout: an ImageView, a CardView, two
 * RelativeLayouts and three text views. The field values come through the protected constructor
 * from a subclass such as NotiAdapterlayoutBindingImpl, which has already located each view. The
 * inflate and bind factories either create the tree from R.layout.noti_adapterlayout or wrap an
 * existing root. The short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class NotiAdapterlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView layout;

  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final RelativeLayout notilayout;

  @NonNull
  public final TextViewRegular tvDesc;

  @NonNull
  public final TextViewRegular tvTime;

  @NonNull
  public final TextViewRegularTeko tvTitle;

  /**
   * Parameter order is the contract with subclasses. tvDesc and tvTime share TextViewRegular, and
   * mainview and notilayout share RelativeLayout, so swapped arguments compile but wire the wrong
   * views.
   */
  protected NotiAdapterlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, CardView layout, RelativeLayout mainview, RelativeLayout notilayout,
      TextViewRegular tvDesc, TextViewRegular tvTime, TextViewRegularTeko tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layout = layout;
    this.mainview = mainview;
    this.notilayout = notilayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NotiAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view. With true, the view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotiAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotiAdapterlayoutBinding>inflateInternal(inflater, R.layout.noti_adapterlayout, root, attachToRoot, component);
  }

  @NonNull
  public static NotiAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotiAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_width and layout_height are not turned into layout
    // parameters until the view is added to a container.
    return ViewDataBinding.<NotiAdapterlayoutBinding>inflateInternal(inflater, R.layout.noti_adapterlayout, null, false, component);
  }

  @NonNull
  public static NotiAdapterlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotiAdapterlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a noti_adapterlayout inflation.
    return (NotiAdapterlayoutBinding)bind(component, view, R.layout.noti_adapterlayout);
  }
}
