/*
 * Holds the five views with ids in one cancel reason row as public final fields, and provides
 * static factories that inflate that layout or bind a view already inflated from it. The short
 * inflate and bind overloads supply DataBindingUtil's default component and defer to the
 * deprecated ones, which call into ViewDataBinding with R.layout.canceladapter_layout. A subclass
 * supplies the views to the constructor, so the fields stay fixed for the binding's life.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

/**
 * Binding for R.layout.canceladapter_layout, one cancel reason row: the radio image, the reason and
 * the box for a typed reason.
 */
public abstract class CanceladapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditTextRegular cancelreason;

  @NonNull
  public final RelativeLayout enterreasonlayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextViewRegular reasText;

  /**
   * A subclass must pass the views in this parameter order, which follows the field names
   * alphabetically rather than their place in the layout.
   */
  protected CanceladapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextRegular cancelreason, RelativeLayout enterreasonlayout, ImageView ivImg,
      LinearLayout layout, TextViewRegular reasText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelreason = cancelreason;
    this.enterreasonlayout = enterreasonlayout;
    this.ivImg = ivImg;
    this.layout = layout;
    this.reasText = reasText;
  }

  @NonNull
  public static CanceladapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static CanceladapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and returns its binding cast to this type; with attachToRoot true, the row
    // is added to root, as with LayoutInflater.
    return ViewDataBinding.<CanceladapterLayoutBinding>inflateInternal(inflater, R.layout.canceladapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CanceladapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static CanceladapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<CanceladapterLayoutBinding>inflateInternal(inflater, R.layout.canceladapter_layout, null, false, component);
  }

  /**
   * The view must be the root of a canceladapter_layout layout.
   */
  public static CanceladapterLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CanceladapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against R.layout.canceladapter_layout, and the cast
    // narrows the general binding it returns.
    return (CanceladapterLayoutBinding)bind(component, view, R.layout.canceladapter_layout);
  }
}
