/*
 * Holds typed references to four views of cancel_orderlayout: a close image, a text control, a
 * RecyclerView and a submit container. It provides the static ways to build or wrap that layout.
 * Inflate creates the tree from R.layout.cancel_orderlayout, and bind attaches to a view built
 * from it. The component-less overloads fill in DataBindingUtil's default component. The class is
 * abstract; the concrete instance comes from inflateInternal.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class CancelOrderlayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cross;
    @NonNull
    public final TextViewRegularTeko dobbtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout submit;
    /**
     * The four views are stored once in final fields; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected CancelOrderlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cross, TextViewRegularTeko dobbtn, RecyclerView recyclerView, RelativeLayout submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cross = cross;
        this.dobbtn = dobbtn;
        this.recyclerView = recyclerView;
        this.submit = submit;
    }
    @NonNull
    public static CancelOrderlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CancelOrderlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root.
        return (CancelOrderlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cancel_orderlayout, root, attachToRoot, component);
    }

    @NonNull
    public static CancelOrderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CancelOrderlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the tree detached and unaffected by any parent's layout
        // parameters.
        return (CancelOrderlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cancel_orderlayout, null, false, component);
    }
    public static CancelOrderlayoutBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelOrderlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view built from cancel_orderlayout, since the result is cast to this
        // type.
        return (CancelOrderlayoutBinding)bind(component, view, R.layout.cancel_orderlayout);
    }
}
