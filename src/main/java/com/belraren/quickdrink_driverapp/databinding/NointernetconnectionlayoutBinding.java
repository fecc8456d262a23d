/*
 * Exposes the views of the nointernetconnectionlayout layout as final public fields: two
 * RelativeLayouts and a TextViewRegularTeko. Callers obtain it by inflating the layout through one
 * of four inflate overloads or by binding an existing view. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards, so all creation goes through inflateInternal
 * or bind with R.layout.nointernetconnectionlayout.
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
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class NointernetconnectionlayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layAddress;

  @NonNull
  public final RelativeLayout tryagain;

  @NonNull
  public final TextViewRegularTeko tryagaintext;

  /**
   * layAddress and tryagain share the RelativeLayout type, so the subclass must pass them in this
   * order. A swap still compiles but leaves each field holding the other view.
   */
  protected NointernetconnectionlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layAddress, RelativeLayout tryagain,
      TextViewRegularTeko tryagaintext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddress = layAddress;
    this.tryagain = tryagain;
    this.tryagaintext = tryagaintext;
  }

  @NonNull
  public static NointernetconnectionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers never deal with the deprecated component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NointernetconnectionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NointernetconnectionlayoutBinding>inflateInternal(inflater, R.layout.nointernetconnectionlayout, root, attachToRoot, component);
  }

  @NonNull
  public static NointernetconnectionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NointernetconnectionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller is responsible for adding the result
    // to a container.
    return ViewDataBinding.<NointernetconnectionlayoutBinding>inflateInternal(inflater, R.layout.nointernetconnectionlayout, null, false, component);
  }

  @NonNull
  public static NointernetconnectionlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NointernetconnectionlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from nointernetconnectionlayout, since the lookup uses that
    // layout id.
    return (NointernetconnectionlayoutBinding)bind(component, view, R.layout.nointernetconnectionlayout);
  }
}
