package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewBold;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for the toolbar_withbackbtn layout, holding a final reference to each view with an id.
 * The concrete subclass is chosen by the data binding library when inflating or binding.
 */
public abstract class ToolbarWithbackbtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final TextViewBold notiBadge;

  @NonNull
  public final FrameLayout notiLayout;

  @NonNull
  public final TextViewRegularTeko toolbartitle;

  /**
   * Views must arrive in the order of the parameter list. Swapping two arguments of the same type,
   * such as back and ivNotifications, still compiles but wires the wrong view.
   */
  protected ToolbarWithbackbtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivNotifications, TextViewBold notiBadge, FrameLayout notiLayout,
      TextViewRegularTeko toolbartitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivNotifications = ivNotifications;
    this.notiBadge = notiBadge;
    this.notiLayout = notiLayout;
    this.toolbartitle = toolbartitle;
  }

  @NonNull
  public static ToolbarWithbackbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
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
  public static ToolbarWithbackbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root no parent
    // layout params apply.
    return ViewDataBinding.<ToolbarWithbackbtnBinding>inflateInternal(inflater, R.layout.toolbar_withbackbtn, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithbackbtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component and no parent view.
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
  public static ToolbarWithbackbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ToolbarWithbackbtnBinding>inflateInternal(inflater, R.layout.toolbar_withbackbtn, null, false, component);
  }

  /**
   * The view must be the root of a toolbar_withbackbtn layout, or the library cannot match it to
   * this class.
   */
  public static ToolbarWithbackbtnBinding bind(@NonNull View view) {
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
  public static ToolbarWithbackbtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class. Binding a view from another
    // layout fails here.
    return (ToolbarWithbackbtnBinding)bind(component, view, R.layout.toolbar_withbackbtn);
  }
}
