/*
 * Exposes each view with an id in the main screen layout as a public final field, and offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which call the library with R.layout.activity_main. A concrete subclass supplies every
 * view to the constructor, so each field is set once for the binding's whole life.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewBold;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

/**
 * Binding for R.layout.activity_main, the main screen: the toolbar, the fragment container and the
 * four bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accIcon;

  @NonNull
  public final LinearLayout accLayout;

  @NonNull
  public final TextViewRegular acctext;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ordericon;

  @NonNull
  public final LinearLayout ordersLayout;

  @NonNull
  public final TextViewRegular ordertext;

  /**
   * Typed TextViewBold, while the four tab labels are TextViewRegular.
   */
  @NonNull
  public final TextViewBold pendingcount;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final LinearLayout proLayout;

  @NonNull
  public final TextViewRegular protext;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextViewRegular storetext;

  /**
   * Holds the binding of the included toolbar layout rather than a View; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarlayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the main screen's
   * subclass passes 1, for the toolbar binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accIcon, LinearLayout accLayout, TextViewRegular acctext,
      FrameLayout frameContainer, ImageView ordericon, LinearLayout ordersLayout,
      TextViewRegular ordertext, TextViewBold pendingcount, ImageView proIcon,
      LinearLayout proLayout, TextViewRegular protext, ImageView storeIcon,
      LinearLayout storeLayout, TextViewRegular storetext, ToolbarBinding toolbarlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accIcon = accIcon;
    this.accLayout = accLayout;
    this.acctext = acctext;
    this.frameContainer = frameContainer;
    this.ordericon = ordericon;
    this.ordersLayout = ordersLayout;
    this.ordertext = ordertext;
    this.pendingcount = pendingcount;
    this.proIcon = proIcon;
    this.proLayout = proLayout;
    this.protext = protext;
    this.storeIcon = storeIcon;
    this.storeLayout = storeLayout;
    this.storetext = storetext;
    this.toolbarlayout = toolbarlayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null if none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here and one inflated through inflate share the
    // same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view's layout tag against R.layout.activity_main, and the cast
    // narrows the general binding it returns.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
