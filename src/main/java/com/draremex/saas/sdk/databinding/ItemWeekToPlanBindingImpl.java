/*
 * Concrete binding for item_week_to_plan. It collects the root and ten id-bearing views with one
 * mapBindings pass and forwards them to the parent constructor. Nothing is bound to variables or
 * observed fields, so mDirtyFlags only tracks a requested rebind. It is set by invalidateAll,
 * cleared by executeBindings, and read by hasPendingBindings.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemWeekToPlanBindingImpl extends ItemWeekToPlanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a slot from 1 to 10, with slot 0 reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentPanel, 1);
    sViewsWithIds.put(R.id.tvItemType, 2);
    sViewsWithIds.put(R.id.clLiveInfo, 3);
    sViewsWithIds.put(R.id.ivLiveCapture, 4);
    sViewsWithIds.put(R.id.tvCourseName, 5);
    sViewsWithIds.put(R.id.tvCourseTime, 6);
    sViewsWithIds.put(R.id.tvCourseCompulsory, 7);
    sViewsWithIds.put(R.id.tvCourseCert, 8);
    sViewsWithIds.put(R.id.llLiveSubject, 9);
    sViewsWithIds.put(R.id.llVideoTime, 10);
  }

  /**
   * Any non-zero value signals a pending rebind. It starts at -1 and is set to 1 by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemWeekToPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 slots are the root plus ten ids. For example, R.id.ivLiveCapture maps to slot 4, so
    // its view arrives in bindings[4].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemWeekToPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: bindings[3] comes first as clLiveInfo,
    // bindings[0] becomes slRoot, and bindings[2] is last as tvItemType.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.draremex.saas.core.ui.view.shadow.ShadowLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Drops the root's tag after mapBindings consumed it, then setRootTag saves this binding on
    // the root.
    this.slRoot.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and requests the first executeBindings.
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
    // Answers true for every variableId while storing nothing.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is all a rebind does here, since no view values are assigned.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
