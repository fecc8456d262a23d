/*
 * Concrete binding for the agreement bottom sheet. It finds six views by id, puts them into a slot
 * array and hands them to the parent's fields. There are no includes, no variables and no observed
 * fields. Dirty state is a single bit: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class BottomsheetAgreementBindingImpl extends BottomsheetAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null means this layout pulls in no other layouts.
        sIncludes = null;
        // Slots 1 to 6 must match the casts in the constructor; slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtName, 1);
        sViewsWithIds.put(R.id.edtSupplierName, 2);
        sViewsWithIds.put(R.id.signaturePad, 3);
        sViewsWithIds.put(R.id.tvClear, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.tvDone, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomsheetAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomsheetAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[1]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[2]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; the rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is accepted and its value ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the lock; with no expressions to evaluate,
            // nothing else happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
