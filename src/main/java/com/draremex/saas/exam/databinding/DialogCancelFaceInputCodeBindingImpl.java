/*
 * Builds the concrete binding for dialog_cancel_face_input_code. A static id-to-slot table lets
 * ViewDataBinding.mapBindings collect the views into an 8-slot array, which the private
 * constructor casts into the parent's fields. setVariable keeps nothing and executeBindings only
 * clears the dirty flag, so the flag merely marks a pending rebind.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogCancelFaceInputCodeBindingImpl extends DialogCancelFaceInputCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 7 and slot 0 holds the root, giving the 8 slots requested from
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutCommitSuccess, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.et, 3);
    sViewsWithIds.put(R.id.tvRecommend, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.tvCancle, 6);
    sViewsWithIds.put(R.id.tvConfirm, 7);
  }

  public DialogCancelFaceInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCancelFaceInputCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.et was put in slot 3, so bindings[3] is cast to EditText for the et field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag and stores this binding on it; invalidateAll then schedules the first
    // rebind.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; executeBindings is the only place that
        // resets it to 0.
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
    // Reports every variableId as set and discards the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Runs under the lock that guards every read and write of mDirtyFlags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
