/*
 * Declares the sixteen id'd views of R.layout.fragment_profile as public final fields. These are a
 * ShapeableImageView, eight EditTextRegular inputs, a date row with its text, three ImageViews, a
 * CheckBox and a TextViewRegularTeko. The protected constructor receives them in alphabetical
 * order of field name and stores each once, after a subclass finds them by id. The static inflate
 * and bind overloads wrap the library calls for this layout id, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

/**
 * Binding for R.layout.fragment_profile, the profile form: photo, personal details, address,
 * document images and the agreement box.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditTextRegular address;

  @NonNull
  public final CheckBox checkAggrement;

  @NonNull
  public final ImageView choosepic;

  @NonNull
  public final EditTextRegular city;

  @NonNull
  public final EditTextRegular contno;

  @NonNull
  public final EditTextRegular country;

  @NonNull
  public final TextViewRegular dateText;

  @NonNull
  public final RelativeLayout datepickerlayout;

  @NonNull
  public final EditTextRegular email;

  @NonNull
  public final ImageView licenceimage;

  @NonNull
  public final EditTextRegular name;

  @NonNull
  public final EditTextRegular pincode;

  @NonNull
  public final ShapeableImageView proImage;

  @NonNull
  public final ImageView rcimage;

  @NonNull
  public final EditTextRegular state;

  @NonNull
  public final TextViewRegularTeko tvDone;

  /**
   * There are eight EditTextRegular and three ImageView parameters, so a misordered call still
   * compiles and silently swaps inputs. A subclass must follow this alphabetical order exactly:
   * address comes first and tvDone last.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextRegular address, CheckBox checkAggrement, ImageView choosepic, EditTextRegular city,
      EditTextRegular contno, EditTextRegular country, TextViewRegular dateText,
      RelativeLayout datepickerlayout, EditTextRegular email, ImageView licenceimage,
      EditTextRegular name, EditTextRegular pincode, ShapeableImageView proImage, ImageView rcimage,
      EditTextRegular state, TextViewRegularTeko tvDone) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.checkAggrement = checkAggrement;
    this.choosepic = choosepic;
    this.city = city;
    this.contno = contno;
    this.country = country;
    this.dateText = dateText;
    this.datepickerlayout = datepickerlayout;
    this.email = email;
    this.licenceimage = licenceimage;
    this.name = name;
    this.pincode = pincode;
    this.proImage = proImage;
    this.rcimage = rcimage;
    this.state = state;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null there is nothing to attach to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library, which returns the binding created for
    // R.layout.fragment_profile.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile layout.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Delegates using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the library's binding for this layout id is of another type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
