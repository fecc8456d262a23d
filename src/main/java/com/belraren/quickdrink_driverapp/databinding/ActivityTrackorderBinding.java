/*
 * Holds typed, non-null references to the views with ids in the activity_trackorder layout, and to
 * the bindings of two included layouts, statuslayout and toolbar. A subclass supplies every
 * reference through the constructor, which stores them without checks. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which call into ViewDataBinding with this layout's id.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewBold;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;
import com.quickdrinks.quickdrinksapp.views.TextViewSemibold;

public abstract class ActivityTrackorderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancelbtn;

  @NonNull
  public final TextViewRegularTeko dobbtn;

  @NonNull
  public final RelativeLayout enterdob;

  @NonNull
  public final TextViewSemibold mins;

  @NonNull
  public final ScrollView mscrollview;

  @NonNull
  public final TextViewRegular orderlabel;

  @NonNull
  public final TextViewRegular orderno;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Like toolbar below, this is a nested binding rather than a View, and its widgets are reached
   * through its own fields, not through this class.
   */
  @NonNull
  public final TrackingOrderstatusAdapterlayoutBinding statuslayout;

  @NonNull
  public final TextViewBold time;

  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  /**
   * Arguments follow the order of the field declarations. cancelbtn and enterdob are both
   * RelativeLayout, and orderlabel and orderno are both TextViewRegular. Swapping either pair in a
   * call still compiles but wires the views to the wrong fields.
   */
  protected ActivityTrackorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelbtn, TextViewRegularTeko dobbtn, RelativeLayout enterdob,
      TextViewSemibold mins, ScrollView mscrollview, TextViewRegular orderlabel,
      TextViewRegular orderno, RecyclerView recyclerview,
      TrackingOrderstatusAdapterlayoutBinding statuslayout, TextViewBold time,
      ToolbarWithbackbtnBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.dobbtn = dobbtn;
    this.enterdob = enterdob;
    this.mins = mins;
    this.mscrollview = mscrollview;
    this.orderlabel = orderlabel;
    this.orderno = orderno;
    this.recyclerview = recyclerview;
    this.statuslayout = statuslayout;
    this.time = time;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params. Both cases forward with the default component.
   */
  @NonNull
  public static ActivityTrackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackorderBinding>inflateInternal(inflater, R.layout.activity_trackorder, root, attachToRoot, component);
  }

  /**
   * This parentless form inflates with a null parent and attachToRoot false, leaving the caller to
   * attach the returned root view.
   */
  @NonNull
  public static ActivityTrackorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackorderBinding>inflateInternal(inflater, R.layout.activity_trackorder, null, false, component);
  }

  /**
   * Wraps an already inflated activity_trackorder view instead of inflating a new one. The cast in
   * the overload below assumes the view came from that layout.
   */
  public static ActivityTrackorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static ActivityTrackorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackorderBinding)bind(component, view, R.layout.activity_trackorder);
  }
}
