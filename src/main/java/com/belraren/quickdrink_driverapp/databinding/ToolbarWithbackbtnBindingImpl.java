/*
 * Binds its layout's five id'd views, two ImageViews, the badge text, the notification FrameLayout
 * and the title, handing them to ToolbarWithbackbtnBinding in that order. No data is bound, so the
 * binding's state is one dirty bit, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the binding's own lock.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.R;

public class ToolbarWithbackbtnBindingImpl extends ToolbarWithbackbtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 5 in the order of the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.toolbartitle, 2);
        // This table looks up R.id.noti_layout and R.id.notiBadge, while the plain toolbar uses
        // R.id.noti_badge; these are separate ids.
        sViewsWithIds.put(R.id.noti_layout, 3);
        sViewsWithIds.put(R.id.ivNotifications, 4);
        sViewsWithIds.put(R.id.notiBadge, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarWithbackbtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus back, toolbartitle, noti_layout, ivNotifications, notiBadge at 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * By character code the ids run back, ivNotifications, notiBadge, noti_layout, toolbartitle
     * ('B' sorts before '_'), giving slots 1, 4, 5, 3, 2 in the casts below.
     */
    private ToolbarWithbackbtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the order of the Binding constructor's parameters, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.quickdrinks.quickdrinksapp.views.TextViewBold) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is left pending, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change events are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
