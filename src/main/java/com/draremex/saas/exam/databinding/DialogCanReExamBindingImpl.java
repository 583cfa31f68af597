/*
 * Builds the concrete binding for dialog_can_re_exam. A static table maps each view id to a slot
 * in the array that ViewDataBinding.mapBindings fills from the inflated tree. The private
 * constructor then casts those slots into the typed fields of DialogCanReExamBinding. setVariable
 * stores nothing and executeBindings writes to no view, so the dirty flag only records whether a
 * rebind is pending.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * 可以重新考试Dialog
 */
public class DialogCanReExamBindingImpl extends DialogCanReExamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids fill slots 1 to 15 and slot 0 is left for the root view, which is why mapBindings is asked
   * for 16 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutCommitting, 1);
    sViewsWithIds.put(R.id.ivImg, 2);
    sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitle, 3);
    sViewsWithIds.put(R.id.tvExamAvoidCheatWarningContent, 4);
    sViewsWithIds.put(R.id.llLayWhenCommitting, 5);
    sViewsWithIds.put(R.id.commitLoading, 6);
    sViewsWithIds.put(R.id.commitText, 7);
    sViewsWithIds.put(R.id.layoutCommitSuccess, 8);
    sViewsWithIds.put(R.id.ivImgSuccess, 9);
    sViewsWithIds.put(R.id.tvExamAvoidCheatWarningTitleivImgSuccess, 10);
    sViewsWithIds.put(R.id.tvText, 11);
    sViewsWithIds.put(R.id.dividerProtocol1, 12);
    sViewsWithIds.put(R.id.tvCancel, 13);
    sViewsWithIds.put(R.id.dividerProtocol2, 14);
    sViewsWithIds.put(R.id.tvConfirm, 15);
  }

  public DialogCanReExamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Example: the view with id R.id.tvConfirm is stored in slot 15 and later cast to TextView for
    // the tvConfirm field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogCanReExamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the root's tag before setRootTag stores this binding on the root, so DataBindingUtil
    // can later find this instance from the view.
    this.content.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests its first rebind as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with a single bit; any nonzero value means a pass
        // is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, because only that method resets
      // the flag to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and keeps no value, so every call reports success and nothing is
    // redrawn.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and a change never marks
    // this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock that invalidateAll and hasPendingBindings take, which
      // keeps their reads and writes consistent across threads; no view is updated here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
