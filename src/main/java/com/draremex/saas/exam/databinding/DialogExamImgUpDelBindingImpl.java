/*
 * Concrete binding for dialog_exam_img_up_del that resolves the root and the six id-bearing views
 * through ViewDataBinding.mapBindings and keeps no data variables. A dirty flag, read and written
 * under synchronized(this), tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class DialogExamImgUpDelBindingImpl extends DialogExamImgUpDelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the 7-entry bindings array, with slot 0 being the root; for
    // example, R.id.btnNo sits in slot 4, which the constructor passes as btnNo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvProtocolTitle, 1);
    sViewsWithIds.put(R.id.tvProtocolContent, 2);
    sViewsWithIds.put(R.id.dividerProtocol1, 3);
    sViewsWithIds.put(R.id.btnNo, 4);
    sViewsWithIds.put(R.id.dividerProtocol2, 5);
    sViewsWithIds.put(R.id.btnYes, 6);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogExamImgUpDelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogExamImgUpDelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (View) bindings[3], (View) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag records this binding on root.
    this.mboundView0.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
