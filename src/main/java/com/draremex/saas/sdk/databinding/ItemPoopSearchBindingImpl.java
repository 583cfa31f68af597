/*
 * Concrete binding for item_poop_search, with no variables and no bound expressions. The
 * constructor asks mapBindings for a two-slot array, where slot 0 is the root and slot 1 is the
 * view with R.id.tvName, then marks everything dirty. requestRebind later leads to
 * executeBindings, which only clears mDirtyFlags, so hasPendingBindings turns false after the
 * first pass.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemPoopSearchBindingImpl extends ItemPoopSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the array from mapBindings; slot 0 is reserved for the root, hence the size of 2
    // below.
    sViewsWithIds.put(R.id.tvName, 1);
  }

  /**
   * Starts with every bit set and is reset to 1 by invalidateAll in the constructor. Any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemPoopSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPoopSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    this.content.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
