/*
 * Connects the activity_order_details layout to the fields of ActivityOrderDetailsBinding and
 * keeps the included toolbar binding in step with it. A static table assigns each view with an id
 * a slot index. The public constructor has mapBindings fill a 53-slot array by walking the
 * inflated tree, and the private constructor casts each slot into the matching superclass
 * parameter. The class keeps no variables of its own. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are also forwarded to the toolbar. mDirtyFlags is read and written
 * only under the instance lock.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.BR;
import com.belraren.quickdrink_driverapp.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 53 matches the slot count passed to mapBindings. Slot 0 is the root, slot 1 is the
        // included toolbar, and slots 2 through 52 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Index 0 is the view that contains the include, which is the root. The
        // toolbar_withbackbtn layout inside it is bound as its own binding and stored in slot 1,
        // which the private constructor casts to ToolbarWithbackbtnBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_withbackbtn"},
            new int[] {1},
            new int[] {R.layout.toolbar_withbackbtn});
        // Each entry maps a view id to its slot. For example, R.id.acceptorder maps to 51, so
        // bindings[51] becomes the acceptorder parameter. Adding another view with an id needs a
        // new entry, a larger count in both places that use 53, and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layTab, 2);
        sViewsWithIds.put(R.id.tvDelivered, 3);
        sViewsWithIds.put(R.id.tvReturned, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.lay_order_detail, 6);
        sViewsWithIds.put(R.id.orderdetailcard, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.orderno, 9);
        sViewsWithIds.put(R.id.orderon, 10);
        sViewsWithIds.put(R.id.deleonlayout, 11);
        sViewsWithIds.put(R.id.delon, 12);
        sViewsWithIds.put(R.id.customer_mobile_number, 13);
        sViewsWithIds.put(R.id.customer_name, 14);
        sViewsWithIds.put(R.id.shipping_address, 15);
        sViewsWithIds.put(R.id.lay_copy, 16);
        sViewsWithIds.put(R.id.storedetailcard, 17);
        sViewsWithIds.put(R.id.tvStoreName, 18);
        sViewsWithIds.put(R.id.store_mobile_number, 19);
        sViewsWithIds.put(R.id.picking_store_address, 20);
        sViewsWithIds.put(R.id.lay_copy_address, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.lay_return_detail, 23);
        sViewsWithIds.put(R.id.returndetailcard, 24);
        sViewsWithIds.put(R.id.return_title, 25);
        sViewsWithIds.put(R.id.return_orderno, 26);
        sViewsWithIds.put(R.id.return_orderon, 27);
        sViewsWithIds.put(R.id.return_deleonlayout, 28);
        sViewsWithIds.put(R.id.returnedon, 29);
        sViewsWithIds.put(R.id.return_customer_mobile_number, 30);
        sViewsWithIds.put(R.id.return_customer_name, 31);
        sViewsWithIds.put(R.id.return_shipping_address, 32);
        sViewsWithIds.put(R.id.return_lay_copy, 33);
        sViewsWithIds.put(R.id.return_storedetailcard, 34);
        sViewsWithIds.put(R.id.return_tvStoreName, 35);
        sViewsWithIds.put(R.id.return_store_mobile_number, 36);
        sViewsWithIds.put(R.id.return_picking_store_address, 37);
        sViewsWithIds.put(R.id.return_lay_copy_address, 38);
        sViewsWithIds.put(R.id.return_recyclerview, 39);
        sViewsWithIds.put(R.id.btnslayout, 40);
        sViewsWithIds.put(R.id.done, 41);
        sViewsWithIds.put(R.id.dobbtn, 42);
        sViewsWithIds.put(R.id.trackorder, 43);
        sViewsWithIds.put(R.id.trackordertext, 44);
        sViewsWithIds.put(R.id.pickorder, 45);
        sViewsWithIds.put(R.id.pickedordertext, 46);
        sViewsWithIds.put(R.id.return_to_store, 47);
        sViewsWithIds.put(R.id.return_to_storetext, 48);
        sViewsWithIds.put(R.id.cancelorder, 49);
        sViewsWithIds.put(R.id.canceltext, 50);
        sViewsWithIds.put(R.id.acceptorder, 51);
        sViewsWithIds.put(R.id.accepttext, 52);
    }
    /**
     * This is the root LinearLayout from slot 0. It is kept only here, because the superclass
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the delegating constructor can receive the array, so the
        // view tree is walked once and the finished array is handed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Each cast must agree both with the slot
        // set in sViewsWithIds and with the parameter position in the superclass constructor. A
        // type mismatch throws ClassCastException during construction, while a mismatch between
        // same-typed views silently swaps widgets.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[51]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[52]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[50]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[13]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[12]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[9]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[10]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[46]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[20]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[30]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[26]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[27]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[32]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[25]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[48]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[29]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[15]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[5]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[8]
            , (com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[44]
            , (com.quickdrinks.quickdrinksapp.views.TextViewSemibold) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewSemibold) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the root
        // so that later lookups of that view can find it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. Any earlier bits, including the
                // all-ones starting value, are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one call refreshes both bindings. requestRebind then
        // schedules executeBindings rather than running it immediately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the toolbar is asked afterwards outside it. A
            // pending change in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and the argument is ignored, so true comes back for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers use the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 1, id 0 is the toolbar's slot. Any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole toolbar object, sets dirty bit 0x1. Changes to its
     * individual properties are handled by the toolbar itself.
     */
    private boolean onChangeToolbar(com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change affects this binding, which
            // leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while the pass
        // runs sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This pass does no work of its own. It only runs the toolbar's pending bindings, whatever
        // the copied flags hold.
        executeBindingsOn(toolbar);
    }
    // bit 0 (0x1L): toolbar changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
