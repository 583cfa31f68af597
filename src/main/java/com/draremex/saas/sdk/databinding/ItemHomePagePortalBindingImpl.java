/*
 * Concrete binding for the portal item. The public constructor has the base class walk the view
 * tree into a one-slot array, then hands that array to a private constructor that stores the views
 * and marks the binding dirty. The layout declares no variables, so any rebind only clears the
 * dirty flag.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomePagePortalBindingImpl extends ItemHomePagePortalBinding {

    /**
     * Both tables are null: the layout has no included layouts and no child ids to capture, so
     * only the root is mapped.
     */
    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemHomePagePortalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the RecyclerView is the root, and the root always lands in slot
    // 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemHomePagePortalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Clears the layout tag so the root is not mapped a second time; setRootTag then links the
    // root back to this binding.
    this.rvHomeCfg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because the binding tracks no variables.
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
    // The layout has no bound variables; only the dirty state is cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll reduces it to 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
