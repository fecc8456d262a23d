/*
 * Holds typed references to the legal menu's three rows and the toolbar binding, and offers static
 * ways to get them by inflating a new tree or binding an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. Each path ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_legal, and ActivityLegalBindingImpl fills the
 * fields through the protected constructor.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;

/**
 * Binding for R.layout.activity_legal, the legal menu: one row each for terms, privacy policy and
 * the signed agreement.
 */
public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final RelativeLayout privacypolicy;

  @NonNull
  public final RelativeLayout termscond;

  /**
   * The binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreement, RelativeLayout privacypolicy, RelativeLayout termscond,
      ToolbarWithbackbtnBinding toolbar) {
    // The local field count sets how many observable fields the base class tracks; the subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.privacypolicy = privacypolicy;
    this.termscond = termscond;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null until the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  /**
   * The view must be the root of a activity_legal layout.
   */
  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id over the views already present and
    // returns a ViewDataBinding, cast to this type.
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
