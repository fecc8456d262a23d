/*
 * Exposes the two RelativeLayout rows of R.layout.fragment_account, legallayout and logoutlayout,
 * as public final fields, plus the static ways to get a binding for that layout. Calls without a
 * component use DataBindingUtil's default one. They forward to the deprecated overloads, which
 * hand the layout id to the library to inflate or bind.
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
 * Binding for R.layout.fragment_account, the account tab: the legal and logout rows.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout legallayout;

  @NonNull
  public final RelativeLayout logoutlayout;

  /**
   * Both rows are RelativeLayout, so a subclass passing them in the wrong order would still
   * compile and swap the two fields. The order is alphabetical by name.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout legallayout, RelativeLayout logoutlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legallayout = legallayout;
    this.logoutlayout = logoutlayout;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. Passing false keeps it detached,
    // using only root's layout parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * The view must be the root of a fragment_account layout.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library's binding lookup for this layout id and casts the result.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
