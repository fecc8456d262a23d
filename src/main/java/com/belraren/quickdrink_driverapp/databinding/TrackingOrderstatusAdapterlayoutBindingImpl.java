/*
 * Binds the order-status tracking row layout. A static table gives fourteen view ids the slots 1
 * to 14 of a bindings array, mapBindings fills that array from the inflated root, and the private
 * constructor casts each slot into the parent's typed fields. Slot 0 holds the root LinearLayout.
 * The layout has no variables and no observed fields, so the dirty-flag cycle only records that
 * one binding pass is pending, and executeBindings just clears it.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class TrackingOrderstatusAdapterlayoutBindingImpl extends TrackingOrderstatusAdapterlayoutBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array and must match the casts in the private
        // constructor: for example, R.id.acceptdesc maps to 5, and the constructor passes
        // bindings[5] as the TextViewRegular acceptdesc argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acceptsideview, 1);
        sViewsWithIds.put(R.id.acceptstatusicon, 2);
        sViewsWithIds.put(R.id.acceptdotsview, 3);
        sViewsWithIds.put(R.id.orderacept_text, 4);
        sViewsWithIds.put(R.id.acceptdesc, 5);
        sViewsWithIds.put(R.id.picksideview, 6);
        sViewsWithIds.put(R.id.picksdotsview, 7);
        sViewsWithIds.put(R.id.orderpickedup_text, 8);
        sViewsWithIds.put(R.id.pickdesc, 9);
        sViewsWithIds.put(R.id.waysideview, 10);
        sViewsWithIds.put(R.id.onthewayicon, 11);
        sViewsWithIds.put(R.id.waydotsview, 12);
        sViewsWithIds.put(R.id.orderontheway, 13);
        sViewsWithIds.put(R.id.waydesc, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrackingOrderstatusAdapterlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the root at index 0 plus the fourteen mapped ids at indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrackingOrderstatusAdapterlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the parent constructor's parameter order, not slot order, so the indices jump around (5,
        // 3, 1, 2, 11...).
        super(bindingComponent, root, 0
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[13]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[8]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and asks for a rebind, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, as the mapping at the end of the class
                // shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so an
            // invalidation after this point sets a fresh flag instead of being lost.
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
