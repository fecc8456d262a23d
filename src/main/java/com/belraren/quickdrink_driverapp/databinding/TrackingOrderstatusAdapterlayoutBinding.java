package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewMedium;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

/**
 * Binding for tracking_orderstatus_adapterlayout. It exposes the accept, picked-up and on-the-way
 * rows of an order status view, each with a side view, dots view, title and description.
 */
public abstract class TrackingOrderstatusAdapterlayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular acceptdesc;

  @NonNull
  public final LinearLayout acceptdotsview;

  @NonNull
  public final LinearLayout acceptsideview;

  @NonNull
  public final ImageView acceptstatusicon;

  @NonNull
  public final ImageView onthewayicon;

  @NonNull
  public final TextViewMedium orderaceptText;

  @NonNull
  public final TextViewMedium orderontheway;

  @NonNull
  public final TextViewMedium orderpickedupText;

  @NonNull
  public final TextViewRegular pickdesc;

  @NonNull
  public final LinearLayout picksdotsview;

  @NonNull
  public final LinearLayout picksideview;

  @NonNull
  public final TextViewRegular waydesc;

  @NonNull
  public final LinearLayout waydotsview;

  @NonNull
  public final LinearLayout waysideview;

  /**
   * Arguments follow alphabetical field order, not the order of views in the layout. The subclass
   * depends on this order when it passes entries from its bindings array.
   */
  protected TrackingOrderstatusAdapterlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular acceptdesc, LinearLayout acceptdotsview,
      LinearLayout acceptsideview, ImageView acceptstatusicon, ImageView onthewayicon,
      TextViewMedium orderaceptText, TextViewMedium orderontheway, TextViewMedium orderpickedupText,
      TextViewRegular pickdesc, LinearLayout picksdotsview, LinearLayout picksideview,
      TextViewRegular waydesc, LinearLayout waydotsview, LinearLayout waysideview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptdesc = acceptdesc;
    this.acceptdotsview = acceptdotsview;
    this.acceptsideview = acceptsideview;
    this.acceptstatusicon = acceptstatusicon;
    this.onthewayicon = onthewayicon;
    this.orderaceptText = orderaceptText;
    this.orderontheway = orderontheway;
    this.orderpickedupText = orderpickedupText;
    this.pickdesc = pickdesc;
    this.picksdotsview = picksdotsview;
    this.picksideview = picksideview;
    this.waydesc = waydesc;
    this.waydotsview = waydotsview;
    this.waysideview = waysideview;
  }

  @NonNull
  public static TrackingOrderstatusAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile dependency on DataBindingComponent in the data binding
   * generated class if the child data binding classes don't have variables. This is an internal
   * implementation and should not be used by developers. The default value is null if not
   * passed in as an argument in the inflation methods of the generated data binding class.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.
   * @param attachToRoot True to attach the inflated layout to the root view.
   * @param component The DataBindingComponent or null.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TrackingOrderstatusAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding. Callers that are adapters usually pass
    // attachToRoot as false so the list container attaches the row.
    return ViewDataBinding.<TrackingOrderstatusAdapterlayoutBinding>inflateInternal(inflater, R.layout.tracking_orderstatus_adapterlayout, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingOrderstatusAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile dependency on DataBindingComponent in the data binding
   * generated class if the child data binding classes don't have variables. This is an internal
   * implementation and should not be used by developers. The default value is null if not
   * passed in as an argument in the inflation methods of the generated data binding class.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static TrackingOrderstatusAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, and layout params from a parent are not applied.
    return ViewDataBinding.<TrackingOrderstatusAdapterlayoutBinding>inflateInternal(inflater, R.layout.tracking_orderstatus_adapterlayout, null, false, component);
  }

  /**
   * The view must be the root of a tracking_orderstatus_adapterlayout layout.
   */
  public static TrackingOrderstatusAdapterlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile dependency on DataBindingComponent in the data binding
   * generated class if the child data binding classes don't have variables. This is an internal
   * implementation and should not be used by developers. The default value is null if not
   * passed in as an argument in the inflation methods of the generated data binding class.
   *
   * @param view The view corresponding to this binding.
   * @param component The DataBindingComponent or null.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TrackingOrderstatusAdapterlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the layout id maps to this binding class.
    return (TrackingOrderstatusAdapterlayoutBinding)bind(component, view, R.layout.tracking_orderstatus_adapterlayout);
  }
}
