/*
 * Binds the item_stage_list row. The constructor locates six views, keeps the root
 * ConstraintLayout and marks the binding dirty so the first pass runs. That pass only calls
 * DataBindingAdapters.bindFontMedium on tvStageName. invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock, so each rebind request is consumed once.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ItemStageListBindingImpl extends ItemStageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slot 0 (root) and slot 1 (tvStageName) are not
    // listed and are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBg, 2);
    sViewsWithIds.put(R.id.llText, 3);
    sViewsWithIds.put(R.id.tvStageProgress, 4);
    sViewsWithIds.put(R.id.tvStageExpandCollapse, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Pending rebind bits; -1 marks everything dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ItemStageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 6 slots, enough for indices 0 through 5 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemStageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, so onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find the root and tvStageName, leaving those tags
    // free.
    this.mboundView0.setTag(null);
    this.tvStageName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the bit executeBindings tests before applying the medium font.
      mDirtyFlags = 0x2L;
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
    // Only BR.stage is accepted; any other id returns false so the caller knows the variable is
    // not part of this layout.
    if (BR.stage == variableId) {
      setStage((com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStage(@Nullable com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageBean Stage) {
    // Stores the stage for getStage; no dirty bit is set, so the views do not change here.
    this.mStage = Stage;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits in one locked step, so a request made during the pass sets new
      // bits instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x2 is non-zero, so the font
    // is applied; the initial -1 also has this bit set.
    if ((dirtyFlags & 0x2L) != 0) {
        com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindFontMedium(this.tvStageName, true);
    }
  }
}
