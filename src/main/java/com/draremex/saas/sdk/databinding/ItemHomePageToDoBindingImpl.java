/*
 * Concrete binding for the to-do item. A static table maps three child ids to array slots, the
 * base class fills a four-slot array from the view tree, and the private constructor passes those
 * slots to the parent in its field order. With no variables declared, rebinding only resets the
 * dirty flag.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemHomePageToDoBindingImpl extends ItemHomePageToDoBinding {

    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slot indexes 1 to 3; slot 0 is reserved for the root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.to_more, 2);
    sViewsWithIds.put(R.id.today_live_recycler, 3);
  }

  public ItemHomePageToDoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomePageToDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced order: name comes from slot 1 (R.id.name), toMore from 2, the container from 0 and
    // the recycler from 3, matching the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Only the root carried a layout tag, so it alone is cleared before setRootTag links the root
    // to this binding.
    this.todayLiveContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit, because nothing is bound.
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
   * All bits set until invalidateAll in the constructor stores 0x1L; hasPendingBindings is true
   * for any nonzero value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
