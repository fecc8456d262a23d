/*
 * Holds typed references to the eight views of broken_item_layout, among them two CardView choices
 * with their text labels, a RecyclerView and a submit container. It also provides the static
 * inflate and bind entry points. Inflate builds the tree from R.layout.broken_item_layout, and
 * bind wraps a view already built from it. The component-less overloads fill in DataBindingUtil's
 * default component. The class is abstract, and inflateInternal supplies the concrete instance.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.TextViewMedium;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class BrokenItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cross;
    @NonNull
    public final TextViewRegularTeko dobbtn;
    @NonNull
    public final CardView layNo;
    @NonNull
    public final CardView layYes;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout submit;
    @NonNull
    public final TextViewMedium tvNo;
    @NonNull
    public final TextViewMedium tvYes;
    /**
     * Each view is set once here; _localFieldCount is passed to ViewDataBinding for the concrete
     * class's observed fields.
     */
    protected BrokenItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cross, TextViewRegularTeko dobbtn, CardView layNo, CardView layYes
        , RecyclerView recyclerView, RelativeLayout submit, TextViewMedium tvNo
        , TextViewMedium tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cross = cross;
        this.dobbtn = dobbtn;
        this.layNo = layNo;
        this.layYes = layYes;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }
    @NonNull
    public static BrokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; with true, the tree is
        // added to it.
        return (BrokenItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.broken_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BrokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the tree detached, with no parent layout parameters
        // applied.
        return (BrokenItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.broken_item_layout, null, false, component);
    }
    public static BrokenItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrokenItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view built from broken_item_layout.
        return (BrokenItemLayoutBinding)bind(component, view, R.layout.broken_item_layout);
    }
}
