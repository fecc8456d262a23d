/*
 * A concrete binding for order_delivery_item_layout that resolves all fourteen named views in one
 * pass and never writes to them. The static id table assigns each view a slot, and mapBindings
 * fills a 15-entry array from the view tree. The private constructor casts the slots into the
 * parent's fields, keeps the root RelativeLayout privately and then calls invalidateAll to mark a
 * pending rebind. executeBindings only clears the dirty flag, so binding changes no view.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class OrderDeliveryItemLayoutBindingImpl extends OrderDeliveryItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here differs from the parent's parameter order, so the constructor picks
        // slots by number. For example, R.id.cust_name is slot 11, so custName, the first view
        // argument, receives bindings[11].
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.orderno, 4);
        sViewsWithIds.put(R.id.tvNoOfItems, 5);
        sViewsWithIds.put(R.id.shipping_address, 6);
        sViewsWithIds.put(R.id.lay_copy, 7);
        sViewsWithIds.put(R.id.store_mobile_number, 8);
        sViewsWithIds.put(R.id.picking_store_address, 9);
        sViewsWithIds.put(R.id.orderon, 10);
        sViewsWithIds.put(R.id.cust_name, 11);
        sViewsWithIds.put(R.id.customer_mobile_number, 12);
        sViewsWithIds.put(R.id.layCancel, 13);
        sViewsWithIds.put(R.id.tv_cancel_reason, 14);
    }
    /**
     * This is the root, read from slot 0. The parent has no field for it, so it is held here in
     * order to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderDeliveryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[11]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[10]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[9]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[1]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[8]
            , (com.quickdrinks.quickdrinksapp.views.TextViewBold) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[14]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[5]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag to store this binding lets
        // DataBindingUtil.getBinding find this instance from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit of mDirtyFlags. invalidateAll
        // narrows the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the binding so this read cannot interleave with the write in invalidateAll or
        // the reset in executeBindings.
        synchronized(this) {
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
        // With 0 local fields passed to the parent, nothing is observed, so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock is the whole effect; the copy in dirtyFlags is not
            // read afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
