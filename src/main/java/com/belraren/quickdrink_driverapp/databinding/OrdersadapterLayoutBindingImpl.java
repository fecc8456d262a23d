/*
 * Connects the ordersadapter_layout view tree to the fields of OrdersadapterLayoutBinding by
 * indexing the inflated views once. The static sViewsWithIds table gives each view id a slot in a
 * 19-entry array that mapBindings fills. The private constructor then hands those slots to the
 * superclass in field order and keeps slot 0, the root RelativeLayout, for itself. No variables or
 * observed fields are bound, so the dirty flag is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.belraren.quickdrink_driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.quickdrink_driverapp.R;

public class OrdersadapterLayoutBindingImpl extends OrdersadapterLayoutBinding {

  /**
   * No included layouts are referenced, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay in step with the bindings[] indexes in the private constructor. For
    // example, R.id.acceptorder maps to 15, so bindings[15] becomes the acceptorder field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStoreName, 1);
    sViewsWithIds.put(R.id.status, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.orderno, 4);
    sViewsWithIds.put(R.id.tvNoOfItems, 5);
    sViewsWithIds.put(R.id.store_mobile_number, 6);
    sViewsWithIds.put(R.id.picking_store_address, 7);
    sViewsWithIds.put(R.id.orderon, 8);
    sViewsWithIds.put(R.id.cust_name, 9);
    sViewsWithIds.put(R.id.customer_mobile_number, 10);
    sViewsWithIds.put(R.id.shipping_address, 11);
    sViewsWithIds.put(R.id.lay_copy, 12);
    sViewsWithIds.put(R.id.viewdetails, 13);
    sViewsWithIds.put(R.id.cancel, 14);
    sViewsWithIds.put(R.id.acceptorder, 15);
    sViewsWithIds.put(R.id.trackorder, 16);
    sViewsWithIds.put(R.id.pickedorder, 17);
    sViewsWithIds.put(R.id.return_to_store, 18);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public OrdersadapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is reserved for the root, which is why 19 slots cover the 18 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private OrdersadapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked. Each argument casts a slot
    // to the field's declared class, so a view of another type at that slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[15]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[14]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[9]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[4]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[8]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[17]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[7]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[18]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[11]
        , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[2]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[6]
        , (com.quickdrinks.quickdrinksapp.views.TextViewBold) bindings[3]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegularTeko) bindings[16]
        , (com.quickdrinks.quickdrinksapp.views.TextViewMedium) bindings[5]
        , (com.quickdrinks.quickdrinksapp.views.TextViewMediumTeko) bindings[1]
        , (com.quickdrinks.quickdrinksapp.views.TextViewRegular) bindings[13]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the root carried from the layout. setRootTag then attaches this binding to
    // the root so the view can be mapped back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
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
    // Returns true from construction until executeBindings has run, and again after each
    // invalidateAll.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flag in one locked step, so an invalidateAll arriving during a run sets
    // it again rather than being lost. There are no expressions to evaluate, so no view is
    // updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
