/*
 * Wires the profile layout's seventeen mapped views, a ScrollView root and sixteen id'd children,
 * into FragmentProfileBinding. It tracks one dirty bit for a layout without expressions. The
 * public constructor has mapBindings walk the tree into a seventeen-slot array. The private
 * constructor casts slot 0 to ScrollView and hands slots 1 to 16 to the parent in alphabetical
 * order of field name. After setRootTag links root and binding, invalidateAll queues a rebind, and
 * its executeBindings pass just clears the flag.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 follow one another with no gaps; slot 0 is kept for the root.
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.proImage, 1);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.choosepic, 2);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.name, 3);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.email, 4);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.contno, 5);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.datepickerlayout, 6);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.dateText, 7);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.address, 8);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.city, 9);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.state, 10);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.pincode, 11);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.country, 12);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.rcimage, 13);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.licenceimage, 14);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.checkAggrement, 15);
        sViewsWithIds.put(com.belraren.quickdrink_driverapp.R.id.tvDone, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus sixteen ids. Adding an id means raising this
        // number and giving the new id the next slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * A trace: the first argument is address from slot 8, then checkAggrement from slot 15 and
     * choosepic from slot 2, down to state from slot 10 and tvDone from slot 16. Same-typed views,
     * such as the eight EditTextRegular inputs, swap silently if a slot is mistyped.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the fields, not the slot order.
        super(bindingComponent, root, 0
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[9]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[5]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[12]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.quickdrinks.quickdrinksapp.views.EditTextRegular) bindings[10]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[16]
            );
        // The root is a ScrollView, not a LinearLayout, so this cast must match the top element of
        // the layout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    /**
     * Every call returns true and stores nothing, whatever the id.
     */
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
            // Reading then zeroing inside one lock stops a parallel invalidateAll from being lost
            // between the two steps.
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
