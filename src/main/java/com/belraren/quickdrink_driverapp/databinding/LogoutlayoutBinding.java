/*
 * Holds typed references to the views of the logoutlayout layout: three TextViews and two
 * RelativeLayouts. Instances come from the inflate overloads, which create the view tree, or from
 * bind, which wraps an existing root. The short forms add DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms that name R.layout.logoutlayout.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;

public abstract class LogoutlayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nobtn;

  @NonNull
  public final RelativeLayout nolayout;

  @NonNull
  public final TextView yesbtn;

  @NonNull
  public final RelativeLayout yeslayout;

  /**
   * The fields are final and set only here, so a subclass must resolve every view before calling
   * this. The three TextViews share a type, so passing them in the wrong order still compiles but
   * wires the wrong views.
   */
  protected LogoutlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logout, TextView nobtn, RelativeLayout nolayout, TextView yesbtn,
      RelativeLayout yeslayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.nobtn = nobtn;
    this.nolayout = nolayout;
    this.yesbtn = yesbtn;
    this.yeslayout = yeslayout;
  }

  @NonNull
  public static LogoutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in both inflate paths and in bind, so a change to the layout
    // resource touches all three.
    return ViewDataBinding.<LogoutlayoutBinding>inflateInternal(inflater, R.layout.logoutlayout, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters are resolved for the root until the
    // caller attaches it.
    return ViewDataBinding.<LogoutlayoutBinding>inflateInternal(inflater, R.layout.logoutlayout, null, false, component);
  }

  @NonNull
  public static LogoutlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoutlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a logoutlayout inflation.
    return (LogoutlayoutBinding)bind(component, view, R.layout.logoutlayout);
  }
}
