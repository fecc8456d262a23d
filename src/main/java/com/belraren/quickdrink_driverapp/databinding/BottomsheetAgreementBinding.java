/*
 * Holds typed references to the views of the agreement bottom sheet: two text inputs, a signature
 * pad and a few text and container views. It also offers static ways to get such an object. The
 * inflate overloads build the tree from R.layout.bottomsheet_agreement, and bind wraps a view
 * already built from that layout. Overloads without a component use DataBindingUtil's default
 * component. The class is abstract: ViewDataBinding.inflateInternal returns the concrete binding,
 * and the cast narrows it to this type.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.belraren.quickdrink_driverapp.R;
import com.quickdrinks.quickdrinksapp.views.EditTextRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegular;
import com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko;

public abstract class BottomsheetAgreementBinding extends ViewDataBinding {
    @NonNull
    public final EditTextRegular edtName;
    @NonNull
    public final EditTextRegular edtSupplierName;
    @NonNull
    public final SignaturePad signaturePad;
    @NonNull
    public final TextViewRegularTeko tvClear;
    @NonNull
    public final TextViewRegular tvDateTime;
    @NonNull
    public final RelativeLayout tvDone;
    /**
     * The fields are final and set only here. _localFieldCount tells ViewDataBinding how many
     * observed fields the concrete binding tracks.
     */
    protected BottomsheetAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextRegular edtName, EditTextRegular edtSupplierName, SignaturePad signaturePad
        , TextViewRegularTeko tvClear, TextViewRegular tvDateTime, RelativeLayout tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtName = edtName;
        this.edtSupplierName = edtSupplierName;
        this.signaturePad = signaturePad;
        this.tvClear = tvClear;
        this.tvDateTime = tvDateTime;
        this.tvDone = tvDone;
    }
    @NonNull
    public static BottomsheetAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters and may be null.
        return (BottomsheetAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the views are attached nowhere and no parent layout
        // parameters are applied.
        return (BottomsheetAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_agreement, null, false, component);
    }
    public static BottomsheetAgreementBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view built from bottomsheet_agreement; the cast assumes the
        // view came from that layout.
        return (BottomsheetAgreementBinding)bind(component, view, R.layout.bottomsheet_agreement);
    }
}
