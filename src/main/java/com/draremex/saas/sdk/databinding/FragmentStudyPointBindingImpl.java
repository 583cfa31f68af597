/*
 * Concrete binding for fragment_study_point that finds thirteen views by position and passes
 * twelve of them to the base class. It keeps the NestedScrollView root privately. Every child view
 * is located by id through sViewsWithIds, and there are no included layouts. The layout has no
 * observed fields or expressions, so the single dirty bit set by invalidateAll only signals that a
 * pass is pending. executeBindings simply clears that bit.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.taro.RnRecyclerView;

public class FragmentStudyPointBindingImpl extends FragmentStudyPointBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the slot the constructor reads; for example R.id.tvPointNum goes to slot 5,
    // and bindings[5] becomes the tvPointNum argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llNetError, 1);
    sViewsWithIds.put(R.id.clPointRule, 2);
    sViewsWithIds.put(R.id.tvPointTip, 3);
    sViewsWithIds.put(R.id.llAllPoint, 4);
    sViewsWithIds.put(R.id.tvPointNum, 5);
    sViewsWithIds.put(R.id.ivPointNext, 6);
    sViewsWithIds.put(R.id.tvPointRule, 7);
    sViewsWithIds.put(R.id.llMyPoints, 8);
    sViewsWithIds.put(R.id.tvPointDay, 9);
    sViewsWithIds.put(R.id.ivIsLimit, 10);
    sViewsWithIds.put(R.id.rvPointDetail, 11);
    sViewsWithIds.put(R.id.llNoData, 12);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags;

  public FragmentStudyPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: slot 0 is the root and slots 1 to 12 come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentStudyPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns false
    // for every id.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (RnRecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's tag after lookup so the tag is free for other uses.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 so hasPendingBindings reports true until executeBindings runs.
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
    // Stores nothing and returns true for every variable id.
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
      // Resetting the mask is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
