/*
 * Concrete binding for item_week_to_offline. It gathers the root and twelve id-bearing views in a
 * single mapBindings pass and passes them to the parent constructor. With no variables or observed
 * fields, the only state is mDirtyFlags. invalidateAll raises it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemWeekToOfflineBindingImpl extends ItemWeekToOfflineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 1 to 12, leaving slot 0 for the root.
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
    sViewsWithIds.put(R.id.tvOfflineTime, 9);
    sViewsWithIds.put(R.id.llLiveAddress, 10);
    sViewsWithIds.put(R.id.tvCourseAddress, 11);
    sViewsWithIds.put(R.id.tvExamScore, 12);
  }

  /**
   * Any non-zero value means a rebind is pending. It starts at -1 and becomes 1 once the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemWeekToOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 13 slots are the root plus twelve ids. For example, R.id.llLiveAddress maps to slot 10,
    // so its view arrives in bindings[10].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemWeekToOfflineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: bindings[10] goes second as llLiveAddress,
    // bindings[0] becomes slRoot, and bindings[9] goes last as tvOfflineTime.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    // Removes the root's tag once mapping has used it, then setRootTag stores this binding on the
    // root view.
    this.slRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for the first executeBindings through requestRebind.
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
    // Reports success for every variableId and keeps nothing.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind, since no view values are set here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
