/*
 * Binds the storeadapter_layout tree to the fields of StoreadapterLayoutBinding by indexing its
 * views once. sViewsWithIds gives the twelve child ids slots 1 to 12 of a 13-entry array filled by
 * mapBindings. Slot 0 holds the root, which becomes the layStore field. No variables or observed
 * fields are bound, so the only state is mDirtyFlags. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;

public class StoreadapterLayoutBindingImpl extends StoreadapterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots must match the bindings[] indexes in the private constructor. For example,
    // R.id.availability maps to 4, so bindings[4] becomes the availability switch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imglayout, 1);
    sViewsWithIds.put(R.id.storeimg, 2);
    sViewsWithIds.put(R.id.storename, 3);
    sViewsWithIds.put(R.id.availability, 4);
    sViewsWithIds.put(R.id.ivStore, 5);
    sViewsWithIds.put(R.id.storedesc, 6);
    sViewsWithIds.put(R.id.laydelivered, 7);
    sViewsWithIds.put(R.id.tvNoOfdelivered, 8);
    sViewsWithIds.put(R.id.laycancelled, 9);
    sViewsWithIds.put(R.id.tvNoOfCanceled, 10);
    sViewsWithIds.put(R.id.laypending, 11);
    sViewsWithIds.put(R.id.tvNoOfPending, 12);
  }

  public StoreadapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 slots are slot 0 for the root plus the 12 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private StoreadapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is itself an exposed field: bindings[0] is cast to
    // ConstraintLayoutWithDisableSupport, so the layout's root element must be that type or a
    // ClassCastException follows.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.belraren.quickdrink_driverapp.utils.ConstraintLayoutWithDisableSupport) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[3]
        , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[10]
        , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[12]
        , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[8]
        );
    // Clears the root's layout tag through layStore, since that field is the root, before
    // setRootTag attaches this binding to the view.
    this.layStore.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; requestRebind runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true until executeBindings has run, and again after each invalidateAll.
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
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flag in one locked step, so an invalidateAll during a run is not lost.
    // No views are updated because there are no expressions.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
