/*
 * Wires the main screen layout, which includes the toolbar layout, to its binding. The static
 * tables give the root slot 0, the included toolbar slot 1 and the fourteen views with ids slots 2
 * to 15, and the constructor fills them in one pass, registers the toolbar binding as a child and
 * marks everything dirty. Two dirty bits are kept: bit 0 is set when the toolbar binding reports a
 * whole-object change, and bit 1 marks full invalidation. Invalidation, the pending check, the
 * lifecycle owner and the binding pass each reach the toolbar binding as well, so the child keeps
 * in step with this one.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root is 0, the included toolbar 1, then the views with ids in the order of
        // the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Index 0 is the view holding the include, which is the root; the tag toolbar, slot 1 and
        // R.layout.toolbar tell mapBindings to store the included layout's binding in slot 1
        // rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.belraren.quickdrink_driverapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.frame_container, 2);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.orders_layout, 3);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.ordericon, 4);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.pendingcount, 5);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.ordertext, 6);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.store_layout, 7);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.store_icon, 8);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.storetext, 9);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.pro_layout, 10);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.pro_icon, 11);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.protext, 12);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.acc_layout, 13);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.acc_icon, 14);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.acctext, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must cover the highest slot in the tables, which is 15, used by acctext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives a local field count of 1: the toolbar binding is local field 0, which
     * onFieldChange handles.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the fields, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
            , (com.quickdrinks.quickdrinksapp.views.TextViewBold) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[9]
            , (com.belraren.quickdrink_driverapp.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so that the child's rebind requests
        // go through this binding instead of being scheduled separately.
        setContainedBinding(this.toolbarlayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set; the toolbar's bit 0 is not needed because the next line
                // invalidates the toolbar binding directly.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the pass scheduled next also covers
        // the toolbar.
        toolbarlayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can be pending even when this binding's flags are 0, so callers waiting for
        // pending bindings also wait for the child.
        if (toolbarlayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so anything it observes follows the
        // same lifecycle as this screen.
        toolbarlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only case; any other id returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarlayout((com.belraren.quickdrink_driverapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarlayout(com.belraren.quickdrink_driverapp.databinding.ToolbarBinding Toolbarlayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to ask for a rebind; a
        // change to a single property of the toolbar binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever the flags held, the toolbar binding is asked to run its own pass on every call.
        executeBindingsOn(toolbarlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarlayout
        flag 1 (0x2L): null
    flag mapping end*/
}
