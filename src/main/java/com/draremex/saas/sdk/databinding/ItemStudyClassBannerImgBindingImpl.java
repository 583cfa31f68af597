/*
 * Binds the item_study_class_banner_img layout. The constructor locates the ShapeableImageView by
 * id and the root ConstraintLayout by tag, then marks the binding dirty. The layout has no
 * variables, so executeBindings just clears the pending bits and the image is set by callers
 * through bannerImg.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ItemStudyClassBannerImgBindingImpl extends ItemStudyClassBannerImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image view takes slot 1; slot 0 holds the root, located by tag.
    sViewsWithIds.put(R.id.banner_img, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Pending rebind bits; -1 marks everything dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ItemStudyClassBannerImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, for the root and the image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemStudyClassBannerImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's lookup tag once the view has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This bit only marks a pass as pending; no view is updated by it.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the bits is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
