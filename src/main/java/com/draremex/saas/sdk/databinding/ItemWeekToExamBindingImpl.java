/*
 * Concrete binding for item_week_to_exam. It finds the eleven id-bearing views plus the root in
 * one pass over the view tree and hands them to the parent constructor. No variables or observable
 * fields are bound, so mDirtyFlags only records whether a rebind was requested. invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemWeekToExamBindingImpl extends ItemWeekToExamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so the eleven ids fill slots 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentPanel, 1);
    sViewsWithIds.put(R.id.tvItemType, 2);
    sViewsWithIds.put(R.id.tvCourseName, 3);
    sViewsWithIds.put(R.id.tvCourseTime, 4);
    sViewsWithIds.put(R.id.tvCourseCompulsory, 5);
    sViewsWithIds.put(R.id.tvCourseCert, 6);
    sViewsWithIds.put(R.id.llLiveSubject, 7);
    sViewsWithIds.put(R.id.llLiveTime, 8);
    sViewsWithIds.put(R.id.tvCourseAddress, 9);
    sViewsWithIds.put(R.id.tvExamScore, 10);
    sViewsWithIds.put(R.id.tvExamState, 11);
  }

  /**
   * Any non-zero value means a rebind is pending. It starts at -1, and the constructor's
   * invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ItemWeekToExamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 slots are the root plus eleven mapped ids. For example, the view with
    // R.id.tvExamScore lands in bindings[10].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemWeekToExamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. bindings[0], the root,
    // becomes slRoot, and bindings[2] is passed last as tvItemType.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag after mapBindings has read it, then setRootTag records this binding on
    // the root view.
    this.slRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Returns true for every variableId without storing anything.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the dirty flag, so no view values are written during a rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
