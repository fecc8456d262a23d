/*
 * Concrete binding for the notifications list layout. A static table assigns each view id a slot
 * in the array that mapBindings fills from the inflated tree, and the private constructor casts
 * those slots into the parent's fields. The only tracked child is the included toolbar binding, so
 * invalidation, the pending check, the lifecycle owner and execution also forward to it. Bit 0 of
 * the dirty flags marks a toolbar change and bit 1 marks a full invalidation.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.BR;
import com.belraren.quickdrink_driverapp.R;

public class ActivityNotificationsListBindingImpl extends ActivityNotificationsListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 is the root LinearLayout, 1 is the toolbar included under slot 0, and
    // 2 to 5 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_withbackbtn"},
      new int[] {1},
      new int[] {R.layout.toolbar_withbackbtn});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvClearall, 2);
    sViewsWithIds.put(R.id.mSwipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.nodata, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNotificationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 passed here must equal the size given to sIncludes, so that every slot read by
    // the next constructor exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
      , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.belraren.quickdrink_driverapp.databinding.ToolbarWithbackbtnBinding) bindings[1]
      , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the toolbar as a contained binding reports its changes to onFieldChange as local
    // field 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced rather than OR-ed, so only bit 1 stays set: the initial all-ones
        // value becomes 0x2. hasPendingBindings then returns true until executeBindings clears it.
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
    // The binding is still pending when the toolbar's own binding has unapplied changes, even if
    // this binding's flags are zero.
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
    // The toolbar receives the same lifecycle owner as this binding.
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
    // Only a whole-object change (BR._all) sets bit 0. For example, flags 0x0 become 0x1 and the
    // method returns true. Any other field id leaves the flags alone and returns false.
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
      // The flags are read and zeroed under the same lock that setters use, so a change reported
      // while the toolbar binds sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
