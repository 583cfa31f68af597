/*
 * Concrete binding for hx_saas_main_home_config that maps its five child views by id into slots 1
 * to 5. Slot 0 is the ConstraintLayout root, which it keeps privately. Nothing is observed, so the
 * single dirty bit set by invalidateAll only marks a pass as pending. executeBindings clears that
 * bit and writes no view.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class HxSaasMainHomeConfigBindingImpl extends HxSaasMainHomeConfigBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.iv_home_cfg_item is stored in slot 3, and bindings[3] is passed as the
    // ivHomeCfgItem argument below.
    sViewsWithIds.put(R.id.rlContent, 1);
    sViewsWithIds.put(R.id.ivHaveNew, 2);
    sViewsWithIds.put(R.id.iv_home_cfg_item, 3);
    sViewsWithIds.put(R.id.studyCardRecommend, 4);
    sViewsWithIds.put(R.id.tv_home_cfg_item, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public HxSaasMainHomeConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, one for the root plus five from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HxSaasMainHomeConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's tag after lookup so the tag is free for other uses.
    this.mboundView0.setTag(null);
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
    // Always false, because the local field count of 0 registers no observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
