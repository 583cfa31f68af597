/*
 * Concrete binding for the floating window layout. mapBindings walks the root and fills an
 * eleven-slot array using the id-to-index table. The private constructor casts each slot to its
 * view type for the parent fields, and the RelativeLayout root stays in slot 0. With no variables
 * declared, invalidation, rebind scheduling and executeBindings only set and clear a dirty flag.
 */
package com.draremex.saas.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public class HxSaasLibAudioLayoutWindowFloatBindingImpl extends HxSaasLibAudioLayoutWindowFloatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot, and slot 0 is reserved for the root, so indexes run from 1 to
    // 10. For example, R.id.btnPlay maps to 5, and bindings[5] is then passed as the btnPlay
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transContent, 1);
    sViewsWithIds.put(R.id.viewClickArea, 2);
    sViewsWithIds.put(R.id.tvFloatName, 3);
    sViewsWithIds.put(R.id.tvFloatTime, 4);
    sViewsWithIds.put(R.id.btnPlay, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
    sViewsWithIds.put(R.id.btnFloatClose, 7);
    sViewsWithIds.put(R.id.flOval, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.lottie, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public HxSaasLibAudioLayoutWindowFloatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 covers the root slot plus the ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HxSaasLibAudioLayoutWindowFloatBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are cast in the parent's alphabetical parameter order, not in slot order. So
    // bindings[7] becomes btnFloatClose, and bindings[10] becomes lottie.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.draremex.saas.media.audio.widget.progress.CircleProgressBar) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    // views
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only bit 0 is used. requestRebind schedules executeBindings, which clears the flag
          // again.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This is true from construction, because the constructor calls invalidateAll. It stays true
    // until executeBindings sets the flags back to zero.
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
}
