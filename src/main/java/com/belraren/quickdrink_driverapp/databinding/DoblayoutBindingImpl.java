/*
 * Holds the views of a layout whose ids are cross, dobtext and submit, plus the dirty-flag state
 * that data binding polls. The layout has no expressions to evaluate. The public constructor has
 * the library walk the root into a four-slot array. The private constructor then passes slots 1 to
 * 3 to the parent, keeps slot 0 as the root and marks the binding dirty. The first executeBindings
 * pass only clears that flag.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DoblayoutBindingImpl extends DoblayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view, which is read back below as
        // bindings[0].
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.cross, 1);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.dobtext, 2);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DoblayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus three ids. It must stay one above the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DoblayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the fields, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with all 64 bits set; this narrows it to the single bit 0x1 and asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll that arrives meanwhile
            // lands in the next pass rather than being lost.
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
