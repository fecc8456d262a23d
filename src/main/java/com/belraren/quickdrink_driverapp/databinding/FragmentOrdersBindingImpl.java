/*
 * Turns the orders layout's view tree into the FragmentOrdersBinding fields and keeps the single
 * dirty bit that the library checks. mapBindings fills a seven-slot array: the root LinearLayout
 * in slot 0 and the six id'd views in slots 1 to 6. The private constructor reorders them into the
 * parent's alphabetical parameter list. There are no variables or observed fields, so
 * executeBindings does nothing beyond clearing the flag.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so these ids take slots 1 to 6.
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.search, 1);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.spinner, 2);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.tablayout, 3);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.mSwipeRefreshLayout, 4);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.recyclerview, 5);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.nodata, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is one root slot plus six ids. It must stay one past the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A trace of the reorder: slots 4, 6, 5, 1, 2 and 3 become mSwipeRefreshLayout, nodata,
     * recyclerview, search, spinner and tablayout, in that order.
     */
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the fields, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // The cast to LinearLayout holds only while the layout's top element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so invalidating everything and invalidating the one
                // flag are the same.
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
        // No observed objects were registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
