/*
 * Builds the code screen's binding from an inflated tree and keeps the included toolbar binding in
 * step with it. The static tables direct mapBindings to a slot for each view. The constructor maps
 * once, hands the slots to the parent in field order and marks everything dirty. No expressions
 * are bound in this layout, so executeBindings only passes work on to the toolbar.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.BR;

public class ActivityEnterotpBindingImpl extends ActivityEnterotpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root is 0, the included toolbar 1, then the views with ids in the order of
        // the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 places the include directly under the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_withbackbtn"},
            new int[] {1},
            new int[] {com.belraren.quickdrink_driverapp.R.layout.toolbar_withbackbtn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.mobileno, 2);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.otp, 3);
        // verify sits in slot 4 and is the last constructor argument, while the toolbar in slot 1
        // comes third, as the arguments go by name.
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.verify, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root a single time and returns an array of 5, filled as the tables
        // above direct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEnterotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the fields, not the slot order.
        super(bindingComponent, root, 1
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[2]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[3]
            , (com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) bindings[1]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings read to recognise the root.
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one so the toolbar's changes are reported to
        // onFieldChange here.
        setContainedBinding(this.toolbar);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending toolbar bit 0x1 is lost and only 0x2 stays; the
                // toolbar is invalidated directly just after.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending as well.
        if (toolbar.hasPendingBindings()) {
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
        // Passed on so the included toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the single field counted in the constructor; other
                // ids return false and request no rebind.
                return onChangeToolbar((com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORed in: with 0x2 already set the flags become 0x3, and returning true makes
                    // the base class schedule a rebind.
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
            // The flags are taken and zeroed under the lock, so changes during the pass set new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // With nothing bound here by expression, the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
