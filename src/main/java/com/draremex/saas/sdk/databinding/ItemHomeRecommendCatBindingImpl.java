/*
 * Concrete binding for the recommend-category item. A static table gives two child ids their
 * slots, the base class fills a three-slot array with the root panel in slot 0, and the private
 * constructor passes all three to the parent. With no variables declared, a rebind only clears the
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

public class ItemHomeRecommendCatBindingImpl extends ItemHomeRecommendCatBinding {

    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 and 2 must match the indexes the private constructor reads for ivCover and tvName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  public ItemHomeRecommendCatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 = the root plus two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomeRecommendCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, which the parent exposes as contentPanel, so no private root field is
    // needed.
    super(bindingComponent, root, 0
        , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's layout tag before setRootTag links the root to this binding.
    this.contentPanel.setTag(null);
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
   * All bits set until invalidateAll in the constructor stores 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
