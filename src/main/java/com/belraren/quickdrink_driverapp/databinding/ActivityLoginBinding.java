package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for R.layout.activity_login, the sign-in screen: the mobile number field and the button
 * that asks for a code.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Referenced as binding.Login, with a capital L. It is the button that asks for a code.
   */
  @NonNull
  public final TextViewRegularTeko Login;

  /**
   * An edit field here, while the code screen's mobileno is a plain text view.
   */
  @NonNull
  public final EditTextRegular mobileno;

  /**
   * There is no included toolbar, so only two views. Both are final and set once here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegularTeko Login, EditTextRegular mobileno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Login = Login;
    this.mobileno = mobileno;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root. With a null root, the view comes back
    // unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of a activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
