/*
 * Declares the three error dialog views as public final fields, plus the static entry points that
 * yield a binding for R.layout.errordialoglayout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to their deprecated twins. Those twins ask the
 * library to inflate the layout or to bind an existing root view. ErrordialoglayoutBindingImpl
 * finds the views by id and passes them to the protected constructor.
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
import com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for R.layout.errordialoglayout, the message dialog: an optional title, the message and
 * the OK button.
 */
public abstract class ErrordialoglayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular errormsg;

  @NonNull
  public final TextViewMediumTeko errortitle;

  @NonNull
  public final TextViewRegularTeko okbtn;

  /**
   * Parameters follow the field names alphabetically. A subclass passes views by position, so its
   * argument order must match this list.
   */
  protected ErrordialoglayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular errormsg, TextViewMediumTeko errortitle, TextViewRegularTeko okbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errormsg = errormsg;
    this.errortitle = errortitle;
    this.okbtn = okbtn;
  }

  @NonNull
  public static ErrordialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ErrordialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view is left
    // detached.
    return ViewDataBinding.<ErrordialoglayoutBinding>inflateInternal(inflater, R.layout.errordialoglayout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrordialoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ErrordialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root view no layout parameters from a parent until the caller adds
    // it somewhere.
    return ViewDataBinding.<ErrordialoglayoutBinding>inflateInternal(inflater, R.layout.errordialoglayout, null, false, component);
  }

  /**
   * The view must be the root of a errordialoglayout layout.
   */
  public static ErrordialoglayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrordialoglayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to an ErrordialoglayoutBinding.
    return (ErrordialoglayoutBinding)bind(component, view, R.layout.errordialoglayout);
  }
}
