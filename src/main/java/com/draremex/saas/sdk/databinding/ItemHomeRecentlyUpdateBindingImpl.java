/*
 * Concrete binding for the recently-updated item. The base class fills a six-slot array using the
 * id table below. The private constructor passes slots 1 to 5 to the parent in its parameter order
 * and keeps slot 0, the root QMUIConstraintLayout, in a private field. Because no variables are
 * declared, rebinding only clears the dirty flag.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemHomeRecentlyUpdateBindingImpl extends ItemHomeRecentlyUpdateBinding {

    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers 1 to 5 are arbitrary but must match the indexes the private constructor reads;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ifv_cover, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_duration, 3);
    sViewsWithIds.put(R.id.tv_category, 4);
    sViewsWithIds.put(R.id.tvWatchProgress, 5);
  }
    /**
     * Holds the root here because the parent class has no field for it; it is kept only so its
     * layout tag can be cleared.
     */
    @NonNull
  private final com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout mboundView0;

  public ItemHomeRecentlyUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 = the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHomeRecentlyUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: ifvCover comes from slot 1, tvCategory from 4 (R.id.tv_category), tvDuration from 3,
    // tvTitle from 2 and tvWatchProgress from 5, matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0];
    // Clears the root's layout tag so the view is not mapped again; setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to represent "rebind everything".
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
   * All bits set until the constructor's invalidateAll stores 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
