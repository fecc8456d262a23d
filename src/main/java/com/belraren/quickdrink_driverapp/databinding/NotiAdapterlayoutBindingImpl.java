/*
 * A concrete binding for noti_adapterlayout that finds its views once and has no data to push into
 * them. The static table maps each view id to a slot in the array that mapBindings fills. The
 * private constructor casts those slots into the parent's fields, then invalidateAll marks the
 * binding dirty. Because executeBindings only clears the dirty flag, a rebind updates no view and
 * merely ends the pending state.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class NotiAdapterlayoutBindingImpl extends NotiAdapterlayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide the indices read in the private constructor. For example,
        // R.id.ivImg maps to slot 2, so bindings[2] becomes ivImg. Slot 0 has no entry here, yet
        // the constructor reads the CardView from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainview, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.notilayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }

    public NotiAdapterlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotiAdapterlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[5]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[4]
            );
        // Clears the tag on the root CardView. setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields to the parent, so nothing is observed and no
        // change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset has an effect; the copied dirtyFlags value is not read afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
