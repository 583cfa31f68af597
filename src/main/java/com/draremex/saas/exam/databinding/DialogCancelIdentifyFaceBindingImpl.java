/*
 * Builds the concrete binding for dialog_cancel_identify_face. The static table gives each view id
 * a slot, ViewDataBinding.mapBindings fills a 7-slot array from the inflated tree, and the private
 * constructor passes the cast slots to DialogCancelIdentifyFaceBinding. The remaining overrides
 * only maintain the dirty flag, since setVariable stores nothing and executeBindings updates no
 * view.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogCancelIdentifyFaceBindingImpl extends DialogCancelIdentifyFaceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six ids fill slots 1 to 6 and slot 0 is the root, hence 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutCommitSuccess, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.tvConfirm, 5);
    sViewsWithIds.put(R.id.tvCancle, 6);
  }

  public DialogCancelIdentifyFaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogCancelIdentifyFaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: tvConfirm was put in slot 5 and tvCancle in slot 6, so they are passed as
    // bindings[5] and bindings[6] in the parent's parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.content.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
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
      // Stays true until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and drops the value.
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
      // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
