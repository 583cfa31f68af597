/*
 * Resolves the check-update dialog's views into a four-slot array. The top LinearLayout is slot 0
 * and is kept privately. The text, the button and the icon come from the id table in slots 1, 2
 * and 3. There are no variables or observed fields, so executeBindings only clears mDirtyFlags,
 * and onFieldChange always returns false.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class DialogCheckUpdateBindingImpl extends DialogCheckUpdateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers must match the casts in the private constructor: tvVersionInfo is 1,
    // btnUpgradeApp is 2, ivCancel is 3.
    sViewsWithIds.put(R.id.tvVersionInfo, 1);
    sViewsWithIds.put(R.id.btnUpgradeApp, 2);
    sViewsWithIds.put(R.id.ivCancel, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogCheckUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCheckUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means nothing is observed. The parent's argument order is button, icon,
    // text, so the slots are 2, 3, 1.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    // The top view is held here because the parent class has no field for it. Its tag is cleared
    // after mapBindings has used it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, so invalidateAll marks the whole layout dirty.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
