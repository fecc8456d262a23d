/*
 * Holds typed references to the code screen's number label, code field, verify button and toolbar
 * binding, and offers static ways to get them by inflating a new tree or binding an existing one.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() on. Every path ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_enterotp, and
 * ActivityEnterotpBindingImpl fills the fields through the protected constructor.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for R.layout.activity_enterotp, the one-time code screen: the number the code went to,
 * the code field and the verify button.
 */
public abstract class ActivityEnterotpBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular mobileno;

  @NonNull
  public final EditTextRegular otp;

  /**
   * A binding object for the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  @NonNull
  public final TextViewRegularTeko verify;

  protected ActivityEnterotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular mobileno, EditTextRegular otp, ToolbarWithbackbtnBinding toolbar,
      TextViewRegularTeko verify) {
    // The subclass passes a local field count of 1, the toolbar being the only field the base
    // class observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileno = mobileno;
    this.otp = otp;
    this.toolbar = toolbar;
    this.verify = verify;
  }

  @NonNull
  public static ActivityEnterotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterotpBinding>inflateInternal(inflater, R.layout.activity_enterotp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterotpBinding>inflateInternal(inflater, R.layout.activity_enterotp, null, false, component);
  }

  /**
   * The view must be the root of a activity_enterotp layout.
   */
  public static ActivityEnterotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterotpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id over the existing views and returns a
    // ViewDataBinding, which is cast to this type.
    return (ActivityEnterotpBinding)bind(component, view, R.layout.activity_enterotp);
  }
}
