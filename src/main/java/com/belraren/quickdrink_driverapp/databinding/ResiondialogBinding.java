/*
 * Holds typed references to the four views of the resiondialog layout: an EditTextRegular, an
 * ImageView, a TextViewRegularTeko and a RelativeLayout. Instances come from the static inflate
 * overloads, which build the tree from R.layout.resiondialog, or from bind, which wraps a tree
 * already inflated from it. In either case a subclass fills the fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class ResiondialogBinding extends ViewDataBinding {
  @NonNull
  public final EditTextRegular cancelreason;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextViewRegularTeko dobbtn;

  @NonNull
  public final RelativeLayout submit;

  /**
   * The fields are final, so the views set here stay the same for the life of the binding.
   */
  protected ResiondialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextRegular cancelreason, ImageView cross, TextViewRegularTeko dobbtn,
      RelativeLayout submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelreason = cancelreason;
    this.cross = cross;
    this.dobbtn = dobbtn;
    this.submit = submit;
  }

  /**
   * attachToRoot true adds the inflated root to root right away; false only borrows its layout
   * parameters.
   */
  @NonNull
  public static ResiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResiondialogBinding>inflateInternal(inflater, R.layout.resiondialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller decides where the view goes.
   */
  @NonNull
  public static ResiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResiondialogBinding>inflateInternal(inflater, R.layout.resiondialog, null, false, component);
  }

  /**
   * The view must come from resiondialog, because the layout id passed along selects the binding.
   */
  @NonNull
  public static ResiondialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResiondialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ResiondialogBinding relies on that layout match.
    return (ResiondialogBinding)bind(component, view, R.layout.resiondialog);
  }
}
