/*
 * Resolves the four views of dialog_certificate into a slot array and passes them to the parent
 * constructor. Slots 1 to 3 come from the id table and slot 0 holds the top view. There are no
 * variables and no observed fields, so onFieldChange always returns false and executeBindings only
 * clears mDirtyFlags. invalidateAll still calls requestRebind, so it schedules that empty pass.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class DialogCertificateBindingImpl extends DialogCertificateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must match the bindings indexes cast in the private constructor: close is
    // 1, certificate_img is 2, btnDownload is 3.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.certificate_img, 2);
    sViewsWithIds.put(R.id.btnDownload, 3);
  }

  public DialogCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means nothing is observed. Note that the constructor arguments take the
    // slots in reverse order: 3, 2, 1, 0.
    super(bindingComponent, root, 0
      , (com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // mapBindings has already read this view's tag to find it, so the tag is cleared. setRootTag
    // then records the binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this class uses.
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
