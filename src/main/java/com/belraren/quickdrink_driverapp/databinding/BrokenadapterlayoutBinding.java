/*
 * Holds typed references to the twelve views of brokenadapterlayout, such as an image inside a
 * card, product texts, a quantity row and a count row with add and remove cards. It provides the
 * static inflate and bind entry points. Inflate builds a tree from R.layout.brokenadapterlayout,
 * and bind wraps a view built from it. Overloads without a component use DataBindingUtil's default
 * component. Being abstract, it is only created through inflateInternal or bind, which return the
 * concrete binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewMedium;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class BrokenadapterlayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView addItem;
    @NonNull
    public final RelativeLayout countLay;
    @NonNull
    public final CardView imageLayout;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout layBroken;
    @NonNull
    public final LinearLayout layQty;
    @NonNull
    public final CardView removeItem;
    @NonNull
    public final TextViewRegular tvItemCount;
    @NonNull
    public final TextViewRegular tvProductDesc;
    @NonNull
    public final TextViewRegularTeko tvProductName;
    @NonNull
    public final TextViewRegular tvQty;
    @NonNull
    public final TextViewMedium tvSelectItem;
    /**
     * The parameters arrive in this declared order, so a concrete subclass must pass each cast
     * slot in exactly this position; the fields are final and set once.
     */
    protected BrokenadapterlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView addItem, RelativeLayout countLay, CardView imageLayout, ImageView ivImg
        , LinearLayout layBroken, LinearLayout layQty, CardView removeItem
        , TextViewRegular tvItemCount, TextViewRegular tvProductDesc, TextViewRegularTeko tvProductName
        , TextViewRegular tvQty, TextViewMedium tvSelectItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItem = addItem;
        this.countLay = countLay;
        this.imageLayout = imageLayout;
        this.ivImg = ivImg;
        this.layBroken = layBroken;
        this.layQty = layQty;
        this.removeItem = removeItem;
        this.tvItemCount = tvItemCount;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
        this.tvSelectItem = tvSelectItem;
    }
    @NonNull
    public static BrokenadapterlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrokenadapterlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root; when false, root, which may be null,
        // only lends layout parameters.
        return (BrokenadapterlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brokenadapterlayout, root, attachToRoot, component);
    }

    @NonNull
    public static BrokenadapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrokenadapterlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the rows are created on their own.
        return (BrokenadapterlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brokenadapterlayout, null, false, component);
    }
    public static BrokenadapterlayoutBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrokenadapterlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view was built from brokenadapterlayout; the cast narrows the result to this
        // type.
        return (BrokenadapterlayoutBinding)bind(component, view, R.layout.brokenadapterlayout);
    }
}
