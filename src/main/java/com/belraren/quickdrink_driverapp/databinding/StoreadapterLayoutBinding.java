/*
 * Exposes the views of storeadapter_layout as typed fields: a SwitchCompat, two ImageViews, four
 * CardViews, text views including three TextViewMedium counters, and a
 * ConstraintLayoutWithDisableSupport. A subclass passes each view in field order to the protected
 * constructor, which hands the component, root and local field count to ViewDataBinding first. The
 * inflate overloads create a new tree from R.layout.storeadapter_layout, and the bind overloads
 * attach to an existing one. Each short overload forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent().
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.belraren.quickdrink_driverapp.utils.ConstraintLayoutWithDisableSupport;
import com.quickdrinks.quickdrinksapp.views.TextViewMedium;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class StoreadapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat availability;

  @NonNull
  public final CardView imglayout;

  @NonNull
  public final ImageView ivStore;

  /**
   * The subclass fills this field from slot 0, the layout's root, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport layStore;

  @NonNull
  public final CardView laycancelled;

  @NonNull
  public final CardView laydelivered;

  @NonNull
  public final CardView laypending;

  @NonNull
  public final TextViewRegular storedesc;

  @NonNull
  public final ImageView storeimg;

  @NonNull
  public final TextViewRegularTeko storename;

  @NonNull
  public final TextViewMedium tvNoOfCanceled;

  @NonNull
  public final TextViewMedium tvNoOfPending;

  @NonNull
  public final TextViewMedium tvNoOfdelivered;

  protected StoreadapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat availability, CardView imglayout, ImageView ivStore,
      ConstraintLayoutWithDisableSupport layStore, CardView laycancelled, CardView laydelivered,
      CardView laypending, TextViewRegular storedesc, ImageView storeimg,
      TextViewRegularTeko storename, TextViewMedium tvNoOfCanceled, TextViewMedium tvNoOfPending,
      TextViewMedium tvNoOfdelivered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.imglayout = imglayout;
    this.ivStore = ivStore;
    this.layStore = layStore;
    this.laycancelled = laycancelled;
    this.laydelivered = laydelivered;
    this.laypending = laypending;
    this.storedesc = storedesc;
    this.storeimg = storeimg;
    this.storename = storename;
    this.tvNoOfCanceled = tvNoOfCanceled;
    this.tvNoOfPending = tvNoOfPending;
    this.tvNoOfdelivered = tvNoOfdelivered;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view. With true, it is added at once.
   */
  @NonNull
  public static StoreadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as this class. A null
    // component is accepted.
    return ViewDataBinding.<StoreadapterLayoutBinding>inflateInternal(inflater, R.layout.storeadapter_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root's layout parameters have nothing to resolve against until it
   * is placed.
   */
  @NonNull
  public static StoreadapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreadapterLayoutBinding>inflateInternal(inflater, R.layout.storeadapter_layout, null, false, component);
  }

  /**
   * The view must be the root of a storeadapter_layout tree, since that layout id selects which
   * binding is built.
   */
  @NonNull
  public static StoreadapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreadapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout match is true.
    return (StoreadapterLayoutBinding)bind(component, view, R.layout.storeadapter_layout);
  }
}
