/*
 * Binds the web view screen layout, which nests the back-button toolbar layout as a child binding.
 * Static tables put the included toolbar at slot 1, the WebView at slot 2 and the root
 * LinearLayout at slot 0. The toolbar is registered as this binding's contained binding and
 * observed field 0. Invalidation, pending checks, the lifecycle owner and binding execution are
 * all passed on to it, and a whole-binding change reported by it sets flag 0x1.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.quickdrink_driverapp.BR;
import com.belraren.quickdrink_driverapp.R;

public class WebviewlayoutBindingImpl extends WebviewlayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the three-slot bindings array. setIncludes(0, ...) records that the
        // include sits under the view at index 0, the root, and that its toolbar_withbackbtn
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_withbackbtn"},
            new int[] {1},
            new int[] {com.belraren.quickdrink_driverapp.R.layout.toolbar_withbackbtn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebviewlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 holds the root, the toolbar binding and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebviewlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar so that its change notifications reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks this binding as dirty, while 0x1 is kept for toolbar changes. The
                // toolbar is then invalidated too, so both rebind.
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
        // Pending if either this binding or the included toolbar still has work queued.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar observes the same lifecycle as its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar marks this binding dirty; any
        // other field id is ignored.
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
        // Runs the toolbar's own pending bindings after this binding has cleared its flags.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
