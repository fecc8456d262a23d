/*
 * Typed access to fourteen views of order_delivery_item_layout: eight TextViewRegular, two
 * TextViewMediumTeko, a TextViewBold, a TextViewMedium, a LinearLayout and a CardView. The fields
 * are final and filled once through the protected constructor by a subclass such as
 * OrderDeliveryItemLayoutBindingImpl. The root view itself has no field here. The static inflate
 * and bind overloads create the tree from R.layout.order_delivery_item_layout or wrap an existing
 * root, with the short forms supplying DataBindingUtil.getDefaultComponent().
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewBold;
import com.quickdrinks.quickdrinksapp.views.TextViewMedium;
import com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

public abstract class OrderDeliveryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular custName;

  @NonNull
  public final TextViewRegular customerMobileNumber;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final CardView layCopy;

  @NonNull
  public final TextViewRegular orderno;

  @NonNull
  public final TextViewRegular orderon;

  @NonNull
  public final TextViewRegular pickingStoreAddress;

  @NonNull
  public final TextViewRegular shippingAddress;

  @NonNull
  public final TextViewMediumTeko status;

  @NonNull
  public final TextViewRegular storeMobileNumber;

  @NonNull
  public final TextViewBold title;

  @NonNull
  public final TextViewRegular tvCancelReason;

  @NonNull
  public final TextViewMedium tvNoOfItems;

  @NonNull
  public final TextViewMediumTeko tvStoreName;

  /**
   * Eight parameters share TextViewRegular and two share TextViewMediumTeko, so the subclass must
   * match this exact order. A swap compiles but places text in the wrong view, for example a
   * customer field ending up in an address field.
   */
  protected OrderDeliveryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular custName, TextViewRegular customerMobileNumber,
      LinearLayout layCancel, CardView layCopy, TextViewRegular orderno, TextViewRegular orderon,
      TextViewRegular pickingStoreAddress, TextViewRegular shippingAddress,
      TextViewMediumTeko status, TextViewRegular storeMobileNumber, TextViewBold title,
      TextViewRegular tvCancelReason, TextViewMedium tvNoOfItems,
      TextViewMediumTeko tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custName = custName;
    this.customerMobileNumber = customerMobileNumber;
    this.layCancel = layCancel;
    this.layCopy = layCopy;
    this.orderno = orderno;
    this.orderon = orderon;
    this.pickingStoreAddress = pickingStoreAddress;
    this.shippingAddress = shippingAddress;
    this.status = status;
    this.storeMobileNumber = storeMobileNumber;
    this.title = title;
    this.tvCancelReason = tvCancelReason;
    this.tvNoOfItems = tvNoOfItems;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static OrderDeliveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view. With true, the view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDeliveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is repeated in the other inflate path and in bind, so changing the layout
    // resource means changing all three.
    return ViewDataBinding.<OrderDeliveryItemLayoutBinding>inflateInternal(inflater, R.layout.order_delivery_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDeliveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDeliveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached; the caller must add it to a
    // container.
    return ViewDataBinding.<OrderDeliveryItemLayoutBinding>inflateInternal(inflater, R.layout.order_delivery_item_layout, null, false, component);
  }

  @NonNull
  public static OrderDeliveryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDeliveryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an order_delivery_item_layout inflation.
    return (OrderDeliveryItemLayoutBinding)bind(component, view, R.layout.order_delivery_item_layout);
  }
}
