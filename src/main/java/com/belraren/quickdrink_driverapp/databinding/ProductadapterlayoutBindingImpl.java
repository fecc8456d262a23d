/*
 * Binds one row of the product list layout: the constructor finds the thirteen id'd views, a
 * CardView, an ImageView, five LinearLayouts and six text views, and passes them to
 * ProductadapterlayoutBinding. No value in the row is data-bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and report one dirty bit.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class ProductadapterlayoutBindingImpl extends ProductadapterlayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 13 in the order of the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.tvProductDesc, 4);
        sViewsWithIds.put(R.id.laytotalQty, 5);
        sViewsWithIds.put(R.id.tvtotalQty, 6);
        sViewsWithIds.put(R.id.layDetail, 7);
        sViewsWithIds.put(R.id.layQty, 8);
        sViewsWithIds.put(R.id.tvQty, 9);
        sViewsWithIds.put(R.id.layDelivered, 10);
        sViewsWithIds.put(R.id.tvDelivered, 11);
        sViewsWithIds.put(R.id.laybroken, 12);
        sViewsWithIds.put(R.id.tvBroken, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductadapterlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids in slots 1 to 13, all found by mapBindings in a
        // single walk of the row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the ids sorted by character code, capitals first: imageLayout, ivImg,
     * layDelivered (10), layDetail (7), layQty (8), laybroken (12), laytotalQty (5), then tvBroken
     * through tvtotalQty; so layQty comes before laybroken, and a wrong index here would either
     * hand over the wrong view or throw ClassCastException.
     */
    private ProductadapterlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the order of the Binding constructor's parameters, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[13]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[11]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[9]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A freshly made row starts with one pending rebind, which executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame, so several calls in a row still
        // lead to one pass.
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
        // With no observed fields, a change event never marks this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step; there is nothing to bind, so
            // hasPendingBindings turns false and nothing else changes.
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
