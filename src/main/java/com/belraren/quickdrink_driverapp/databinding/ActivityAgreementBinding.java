/*
 * Holds typed references to the agreement layout's toolbar binding, web view and two buttons, and
 * offers static ways to get them: inflate a new view tree or bind one that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling, and
 * every path ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_agreement.
 * ActivityAgreementBindingImpl fills the fields through the protected constructor.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for R.layout.activity_agreement, the agreement page: the web view of the agreement and
 * its cancel and accept buttons.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  @NonNull
  public final TextViewRegularTeko tvAccept;

  @NonNull
  public final TextViewRegularTeko tvCancel;

  @NonNull
  public final WebView webview;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithbackbtnBinding toolbar, TextViewRegularTeko tvAccept, TextViewRegularTeko tvCancel,
      WebView webview) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null until the app sets one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  /**
   * The view must be the root of a activity_agreement layout.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding over the views already in the tree for this layout id and
    // returns it as a ViewDataBinding, so it is cast back here.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
