/*
 * Gives typed access to the three views with ids in the doblayout layout, along with static
 * factories that inflate it or bind a view already inflated from it. The overloads without a
 * component take DataBindingUtil's default one and pass it to the deprecated variants, which call
 * ViewDataBinding with R.layout.doblayout. A subclass sets the fields once, in the constructor.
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
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;

/**
 * Binding for R.layout.doblayout, the date of birth dialog: close, the picked date and submit.
 */
public abstract class DoblayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextViewRegular dobtext;

  @NonNull
  public final RelativeLayout submit;

  /**
   * The views arrive in alphabetical order of the field names: cross, dobtext, submit.
   */
  protected DoblayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, TextViewRegular dobtext, RelativeLayout submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.dobtext = dobtext;
    this.submit = submit;
  }

  @NonNull
  public static DoblayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DoblayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DoblayoutBinding>inflateInternal(inflater, R.layout.doblayout, root, attachToRoot, component);
  }

  @NonNull
  public static DoblayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static DoblayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<DoblayoutBinding>inflateInternal(inflater, R.layout.doblayout, null, false, component);
  }

  /**
   * The view must be the root of a doblayout layout.
   */
  public static DoblayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoblayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view's layout tag against R.layout.doblayout, and the cast narrows
    // the general binding it returns.
    return (DoblayoutBinding)bind(component, view, R.layout.doblayout);
  }
}
