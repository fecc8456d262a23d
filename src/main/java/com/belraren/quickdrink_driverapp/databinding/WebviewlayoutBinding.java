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

/**
 * Binding for the webviewlayout layout. It holds the included toolbar as a nested binding and the
 * WebView.
 */
public abstract class WebviewlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWithbackbtnBinding toolbar;

  @NonNull
  public final WebView webview;

  /**
   * The toolbar is itself a binding, not a view. Its views are reached through its own fields.
   */
  protected WebviewlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithbackbtnBinding toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static WebviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static WebviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included toolbar binding is created during the same inflation.
    return ViewDataBinding.<WebviewlayoutBinding>inflateInternal(inflater, R.layout.webviewlayout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WebviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, and layout params from a parent are not applied.
    return ViewDataBinding.<WebviewlayoutBinding>inflateInternal(inflater, R.layout.webviewlayout, null, false, component);
  }

  /**
   * The view must be the root of a webviewlayout layout.
   */
  public static WebviewlayoutBinding bind(@NonNull View view) {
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
  public static WebviewlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the layout id maps to this binding class.
    return (WebviewlayoutBinding)bind(component, view, R.layout.webviewlayout);
  }
}
