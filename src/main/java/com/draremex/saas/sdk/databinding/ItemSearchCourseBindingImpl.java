/*
 * Concrete binding for the course search item that maps the inflated views into an array and
 * passes them to the abstract parent in constructor order. It has no variables or observed fields,
 * so its dirty-flag bookkeeping only records that a rebind was requested, and executeBindings
 * clears that record.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemSearchCourseBindingImpl extends ItemSearchCourseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view id to its slot in the bindings array; slot 0 is the root, so child
    // slots start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clLiveStatus, 1);
    sViewsWithIds.put(R.id.tv_status_left, 2);
    sViewsWithIds.put(R.id.ll_status_right, 3);
    sViewsWithIds.put(R.id.tv_status_right, 4);
    sViewsWithIds.put(R.id.clLiveInfo, 5);
    sViewsWithIds.put(R.id.tvCourseName, 6);
  }

  /**
   * Starts as -1 (all bits set) until the constructor's invalidateAll sets it to 1; any nonzero
   * value means bindings are pending.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemSearchCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices must match sViewsWithIds: clLiveInfo was registered at 5, so bindings[5]
    // becomes clLiveInfo, and slot 0, the root, becomes contentPanel.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.draremex.saas.core.ui.view.StatusTagView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's tag after mapping; setRootTag then marks the root with this binding.
    this.contentPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Nothing is stored; every variable id is reported as set.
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
