/*
 * Concrete binding for brokenadapterlayout. A static id table places twelve views into numbered
 * slots, and the constructor casts those slots into the parent's fields in parameter order. No
 * includes, variables or observed fields exist, so the only state is one dirty bit. invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class BrokenadapterlayoutBindingImpl extends BrokenadapterlayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        // Slots 1 to 12 follow the ids' order in the layout; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.tvProductDesc, 4);
        sViewsWithIds.put(R.id.layQty, 5);
        sViewsWithIds.put(R.id.tvQty, 6);
        sViewsWithIds.put(R.id.lay_broken, 7);
        sViewsWithIds.put(R.id.tvSelectItem, 8);
        sViewsWithIds.put(R.id.countLay, 9);
        sViewsWithIds.put(R.id.removeItem, 10);
        sViewsWithIds.put(R.id.tvItemCount, 11);
        sViewsWithIds.put(R.id.addItem, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BrokenadapterlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BrokenadapterlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, addItem is the
        // first argument but comes from slot 12, and countLay second from slot 9. Reordering
        // either side breaks the match. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[11]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
            , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been read into the field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding defines.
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
            // Every variable id is accepted and its value ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields observed, every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the lock; nothing else runs, since no expressions
            // are bound.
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
