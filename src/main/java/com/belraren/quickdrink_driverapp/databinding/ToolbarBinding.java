package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewBold;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for R.layout.toolbar, the main screen's toolbar: the title and the notification bell with
 * its badge.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * The three views are final and set only in the constructor. They are never null for a toolbar
   * inflated from its own layout.
   */
  @NonNull
  public final TextViewBold notiBadge;

  @NonNull
  public final FrameLayout notiLayout;

  @NonNull
  public final TextViewRegularTeko title;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold notiBadge, FrameLayout notiLayout, TextViewRegularTeko title) {
    // ToolbarBindingImpl passes 0 local fields because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.notiBadge = notiBadge;
    this.notiLayout = notiLayout;
    this.title = title;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from the root element are not applied until the caller
    // adds the view.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * The view must be the root of a toolbar layout.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.toolbar.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
