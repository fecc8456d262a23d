/*
 * Holds typed, non-null references to every view with an id in the activity_order_details layout,
 * plus the binding of the included toolbar, so callers reach widgets through fields instead of
 * looking views up. The abstract class only stores what a subclass passes to its constructor.
 * ActivityOrderDetailsBindingImpl supplies those references after it has mapped the inflated view
 * tree. The static inflate and bind methods are the entry points. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload, which calls into ViewDataBinding with this layout's id.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;
import com.quickdrinks.quickdrinksapp.views.TextViewSemibold;

/**
 * The fields form two parallel groups. Order-side widgets such as orderno, recyclerview and
 * orderdetailcard mostly pair with a return-prefixed counterpart of the same widget type, such as
 * returnOrderno, returnRecyclerview and returndetailcard. The remaining fields, such as the tab
 * row and the button layouts, have no return counterpart.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout acceptorder;

  @NonNull
  public final TextViewRegularTeko accepttext;

  @NonNull
  public final LinearLayout btnslayout;

  @NonNull
  public final RelativeLayout cancelorder;

  @NonNull
  public final TextViewRegularTeko canceltext;

  @NonNull
  public final TextViewRegular customerMobileNumber;

  @NonNull
  public final TextViewRegular customerName;

  @NonNull
  public final LinearLayout deleonlayout;

  @NonNull
  public final TextViewRegular delon;

  @NonNull
  public final TextViewRegularTeko dobbtn;

  @NonNull
  public final RelativeLayout done;

  @NonNull
  public final CardView layCopy;

  @NonNull
  public final CardView layCopyAddress;

  @NonNull
  public final LinearLayout layOrderDetail;

  @NonNull
  public final LinearLayout layReturnDetail;

  @NonNull
  public final LinearLayout layTab;

  @NonNull
  public final CardView orderdetailcard;

  @NonNull
  public final TextViewRegular orderno;

  @NonNull
  public final TextViewRegular orderon;

  @NonNull
  public final TextViewRegularTeko pickedordertext;

  @NonNull
  public final TextViewRegular pickingStoreAddress;

  @NonNull
  public final RelativeLayout pickorder;

  /**
   * This and returnRecyclerview are separate RecyclerView instances, so each needs its own adapter
   * and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextViewRegular returnCustomerMobileNumber;

  @NonNull
  public final TextViewRegular returnCustomerName;

  @NonNull
  public final LinearLayout returnDeleonlayout;

  @NonNull
  public final CardView returnLayCopy;

  @NonNull
  public final CardView returnLayCopyAddress;

  @NonNull
  public final TextViewRegular returnOrderno;

  @NonNull
  public final TextViewRegular returnOrderon;

  @NonNull
  public final TextViewRegular returnPickingStoreAddress;

  @NonNull
  public final RecyclerView returnRecyclerview;

  @NonNull
  public final TextViewRegular returnShippingAddress;

  @NonNull
  public final TextViewRegular returnStoreMobileNumber;

  @NonNull
  public final CardView returnStoredetailcard;

  @NonNull
  public final TextViewMediumTeko returnTitle;

  @NonNull
  public final RelativeLayout returnToStore;

  @NonNull
  public final TextViewRegularTeko returnToStoretext;

  @NonNull
  public final TextViewMediumTeko returnTvStoreName;

  @NonNull
  public final CardView returndetailcard;

  @NonNull
  public final TextViewRegular returnedon;

  @NonNull
  public final TextViewRegular shippingAddress;

  @NonNull
  public final TextViewRegularTeko status;

  @NonNull
  public final TextViewRegular storeMobileNumber;

  @NonNull
  public final CardView storedetailcard;

  @NonNull
  public final TextViewMediumTeko title;

  /**
   * Unlike the other fields, this is a nested binding rather than a View, and the toolbar's own
   * widgets are reached through its fields. The Impl makes this binding the toolbar's container
   * and forwards invalidation, pending-binding checks and lifecycle owner changes to it.
   */
  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  @NonNull
  public final RelativeLayout trackorder;

  @NonNull
  public final TextViewRegularTeko trackordertext;

  @NonNull
  public final TextViewSemibold tvDelivered;

  @NonNull
  public final TextViewSemibold tvReturned;

  @NonNull
  public final TextViewMediumTeko tvStoreName;

  /**
   * Arguments arrive in the same order as the field declarations and are stored without checks.
   * Many share a type; for example, sixteen parameters are TextViewRegular. Reordering a parameter
   * here without making the same change in the Impl's call still compiles but wires widgets to the
   * wrong fields.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acceptorder, TextViewRegularTeko accepttext, LinearLayout btnslayout,
      RelativeLayout cancelorder, TextViewRegularTeko canceltext,
      TextViewRegular customerMobileNumber, TextViewRegular customerName,
      LinearLayout deleonlayout, TextViewRegular delon, TextViewRegularTeko dobbtn,
      RelativeLayout done, CardView layCopy, CardView layCopyAddress, LinearLayout layOrderDetail,
      LinearLayout layReturnDetail, LinearLayout layTab, CardView orderdetailcard,
      TextViewRegular orderno, TextViewRegular orderon, TextViewRegularTeko pickedordertext,
      TextViewRegular pickingStoreAddress, RelativeLayout pickorder, RecyclerView recyclerview,
      TextViewRegular returnCustomerMobileNumber, TextViewRegular returnCustomerName,
      LinearLayout returnDeleonlayout, CardView returnLayCopy, CardView returnLayCopyAddress,
      TextViewRegular returnOrderno, TextViewRegular returnOrderon,
      TextViewRegular returnPickingStoreAddress, RecyclerView returnRecyclerview,
      TextViewRegular returnShippingAddress, TextViewRegular returnStoreMobileNumber,
      CardView returnStoredetailcard, TextViewMediumTeko returnTitle,
      RelativeLayout returnToStore, TextViewRegularTeko returnToStoretext,
      TextViewMediumTeko returnTvStoreName, CardView returndetailcard, TextViewRegular returnedon,
      TextViewRegular shippingAddress, TextViewRegularTeko status,
      TextViewRegular storeMobileNumber, CardView storedetailcard, TextViewMediumTeko title,
      ToolbarWithbackbtnBinding toolbar, RelativeLayout trackorder,
      TextViewRegularTeko trackordertext, TextViewSemibold tvDelivered,
      TextViewSemibold tvReturned, TextViewMediumTeko tvStoreName) {
    // _localFieldCount sets how many observable slots the base class allocates. The Impl passes 1,
    // and the toolbar uses local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptorder = acceptorder;
    this.accepttext = accepttext;
    this.btnslayout = btnslayout;
    this.cancelorder = cancelorder;
    this.canceltext = canceltext;
    this.customerMobileNumber = customerMobileNumber;
    this.customerName = customerName;
    this.deleonlayout = deleonlayout;
    this.delon = delon;
    this.dobbtn = dobbtn;
    this.done = done;
    this.layCopy = layCopy;
    this.layCopyAddress = layCopyAddress;
    this.layOrderDetail = layOrderDetail;
    this.layReturnDetail = layReturnDetail;
    this.layTab = layTab;
    this.orderdetailcard = orderdetailcard;
    this.orderno = orderno;
    this.orderon = orderon;
    this.pickedordertext = pickedordertext;
    this.pickingStoreAddress = pickingStoreAddress;
    this.pickorder = pickorder;
    this.recyclerview = recyclerview;
    this.returnCustomerMobileNumber = returnCustomerMobileNumber;
    this.returnCustomerName = returnCustomerName;
    this.returnDeleonlayout = returnDeleonlayout;
    this.returnLayCopy = returnLayCopy;
    this.returnLayCopyAddress = returnLayCopyAddress;
    this.returnOrderno = returnOrderno;
    this.returnOrderon = returnOrderon;
    this.returnPickingStoreAddress = returnPickingStoreAddress;
    this.returnRecyclerview = returnRecyclerview;
    this.returnShippingAddress = returnShippingAddress;
    this.returnStoreMobileNumber = returnStoreMobileNumber;
    this.returnStoredetailcard = returnStoredetailcard;
    this.returnTitle = returnTitle;
    this.returnToStore = returnToStore;
    this.returnToStoretext = returnToStoretext;
    this.returnTvStoreName = returnTvStoreName;
    this.returndetailcard = returndetailcard;
    this.returnedon = returnedon;
    this.shippingAddress = shippingAddress;
    this.status = status;
    this.storeMobileNumber = storeMobileNumber;
    this.storedetailcard = storedetailcard;
    this.title = title;
    this.toolbar = toolbar;
    this.trackorder = trackorder;
    this.trackordertext = trackordertext;
    this.tvDelivered = tvDelivered;
    this.tvReturned = tvReturned;
    this.tvStoreName = tvStoreName;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true,
   * the new view is also added to root. Both cases end in the deprecated overload with the default
   * component.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_details and returns the binding created for the new
    // view tree, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * This parentless form reaches inflateInternal with a null parent and attachToRoot false,
   * leaving the caller to attach the returned root view.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_details instead of inflating a new one. The
   * cast in the overload below assumes the view came from that layout.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
