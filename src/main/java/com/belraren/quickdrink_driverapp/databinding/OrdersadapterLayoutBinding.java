/*
 * Exposes the views of the ordersadapter_layout resource as typed final fields, so callers reach
 * the order card's text views and CardView without looking them up by id. A subclass fills the
 * fields through the protected constructor, which first passes the binding component, root view
 * and local field count to ViewDataBinding. The static inflate overloads build a new view tree
 * from R.layout.ordersadapter_layout. The bind overloads wrap a tree that was already inflated
 * from that same layout. Each overload without a component argument forwards to the deprecated
 * form, supplying DataBindingUtil.getDefaultComponent().
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class OrdersadapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegularTeko acceptorder;

  @NonNull
  public final TextViewRegularTeko cancel;

  @NonNull
  public final TextViewRegular custName;

  @NonNull
  public final TextViewRegular customerMobileNumber;

  @NonNull
  public final CardView layCopy;

  @NonNull
  public final TextViewRegular orderno;

  @NonNull
  public final TextViewRegular orderon;

  @NonNull
  public final TextViewRegularTeko pickedorder;

  @NonNull
  public final TextViewRegular pickingStoreAddress;

  @NonNull
  public final TextViewRegularTeko returnToStore;

  @NonNull
  public final TextViewRegular shippingAddress;

  @NonNull
  public final TextViewMedium status;

  @NonNull
  public final TextViewRegular storeMobileNumber;

  @NonNull
  public final TextViewBold title;

  @NonNull
  public final TextViewRegularTeko trackorder;

  @NonNull
  public final TextViewMedium tvNoOfItems;

  @NonNull
  public final TextViewMediumTeko tvStoreName;

  @NonNull
  public final TextViewRegular viewdetails;

  protected OrdersadapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegularTeko acceptorder, TextViewRegularTeko cancel, TextViewRegular custName,
      TextViewRegular customerMobileNumber, CardView layCopy, TextViewRegular orderno,
      TextViewRegular orderon, TextViewRegularTeko pickedorder, TextViewRegular pickingStoreAddress,
      TextViewRegularTeko returnToStore, TextViewRegular shippingAddress, TextViewMedium status,
      TextViewRegular storeMobileNumber, TextViewBold title, TextViewRegularTeko trackorder,
      TextViewMedium tvNoOfItems, TextViewMediumTeko tvStoreName, TextViewRegular viewdetails) {
    // Java requires the super call first, and ViewDataBinding keeps the component, root view and
    // local field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptorder = acceptorder;
    this.cancel = cancel;
    this.custName = custName;
    this.customerMobileNumber = customerMobileNumber;
    this.layCopy = layCopy;
    this.orderno = orderno;
    this.orderon = orderon;
    this.pickedorder = pickedorder;
    this.pickingStoreAddress = pickingStoreAddress;
    this.returnToStore = returnToStore;
    this.shippingAddress = shippingAddress;
    this.status = status;
    this.storeMobileNumber = storeMobileNumber;
    this.title = title;
    this.trackorder = trackorder;
    this.tvNoOfItems = tvNoOfItems;
    this.tvStoreName = tvStoreName;
    this.viewdetails = viewdetails;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * binding's root itself. With true, the inflated view is added to root immediately.
   */
  @NonNull
  public static OrdersadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a specific binding component be supplied, which may be null. inflateInternal inflates the
   * layout id and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static OrdersadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersadapterLayoutBinding>inflateInternal(inflater, R.layout.ordersadapter_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters have no container to resolve against
   * until the view is added somewhere.
   */
  @NonNull
  public static OrdersadapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersadapterLayoutBinding>inflateInternal(inflater, R.layout.ordersadapter_layout, null, false, component);
  }

  /**
   * The view must be the root of an ordersadapter_layout tree, because the layout id passed along
   * decides which binding is built.
   */
  @NonNull
  public static OrdersadapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersadapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to OrdersadapterLayoutBinding relies on the view coming from this layout.
    return (OrdersadapterLayoutBinding)bind(component, view, R.layout.ordersadapter_layout);
  }
}
