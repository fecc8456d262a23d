/*
 * Binds the order-tracking screen's views to typed fields and keeps two included layouts, a
 * toolbar and a status layout, in step with this binding. The static tables tell mapBindings which
 * slots hold the two includes and which ids hold the other views. The constructor then casts each
 * slot into the parent's fields and marks everything dirty. Dirty state is one long of bit flags
 * guarded by synchronized(this). Invalidation, pending checks, lifecycle owners and binding
 * execution are all passed on to both includes; the layout has no variables, so executeBindings
 * only clears the flags and runs the includes.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.BR;

public class ActivityTrackorderBindingImpl extends ActivityTrackorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array: slots 0 and 1 are the outer and inner
        // LinearLayouts, 2 and 3 the included bindings, and 4 to 12 the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar_withbackbtn include sits under the view at slot 0, and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_withbackbtn"},
            new int[] {2},
            new int[] {com.belraren.quickdrink_driverapp.R.layout.toolbar_withbackbtn});
        // The status include sits under the view at slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"tracking_orderstatus_adapterlayout"},
            new int[] {3},
            new int[] {com.belraren.quickdrink_driverapp.R.layout.tracking_orderstatus_adapterlayout});
        // Each id maps to the slot the constructor reads back, so changing a number here without
        // changing the matching cast below puts the wrong view into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.mscrollview, 4);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.time, 5);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.mins, 6);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.orderlabel, 7);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.orderno, 8);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.recyclerview, 9);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.enterdob, 10);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.dobbtn, 11);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.cancelbtn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTrackorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array from the two tables; the
        // private constructor then takes its entries apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrackorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per observed include, matching ids 0 and 1 in
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order; for example, cancelbtn from slot 12 comes first.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[12]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.quickdrinks.quickdrinksapp.views.TextViewSemibold) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[7]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belraren.quickdrink_driverapp.databinding.TrackingOrderstatusAdapterlayoutBinding) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewBold) bindings[5]
            , (com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each of the two bound layouts once the view has been read into its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings lets this binding drive their rebinds.
        setContainedBinding(this.statuslayout);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // This must run last, because invalidateAll calls into toolbar and statuslayout and needs
        // them already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidate keeps only the 0x4 bit and drops the
                // include bits, because the includes are invalidated on their own just below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        statuslayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the includes are asked outside it, so the
        // method is true if any of the three has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (statuslayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so every id is accepted with true and the value is dropped.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to both includes so that they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        statuslayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and 1 the status layout; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) object, fieldId);
            case 1 :
                return onChangeStatuslayout((com.belraren.quickdrink_driverapp.databinding.TrackingOrderstatusAdapterlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding Toolbar, int fieldId) {
        // Only BR._all sets the toolbar dirty bit; any other field change is ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatuslayout(com.belraren.quickdrink_driverapp.databinding.TrackingOrderstatusAdapterlayoutBinding Statuslayout, int fieldId) {
        // Same rule as the toolbar, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step so a change made during execution
        // sets a fresh bit for the next pass; the copy is not read afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are executed toolbar first, then statuslayout.
        executeBindingsOn(toolbar);
        executeBindingsOn(statuslayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): statuslayout
        flag 2 (0x4L): null
    flag mapping end*/
}
