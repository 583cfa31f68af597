/*
 * Concrete binding for the music audio layout: its constructor finds the root ConstraintLayout and
 * sixteen child views in one mapBindings pass, then passes the children to the parent in its
 * parameter order. No variables or observed fields exist, so the only state is a dirty flag.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without changing any view.
 */
package com.draremex.saas.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public class HxSaasLibAudioFragMusicBindingImpl extends HxSaasLibAudioFragMusicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root holds slot 0, so the sixteen ids use slots 1 to 16 and mapBindings needs 17 slots
    // in total.
    sViewsWithIds.put(R.id.flDisk, 1);
    sViewsWithIds.put(R.id.ivDisk, 2);
    sViewsWithIds.put(R.id.tvAudioMusicName, 3);
    sViewsWithIds.put(R.id.audioBottom, 4);
    sViewsWithIds.put(R.id.btnPlaySpeed, 5);
    sViewsWithIds.put(R.id.tvSpeed, 6);
    sViewsWithIds.put(R.id.btnLast, 7);
    sViewsWithIds.put(R.id.btnPlay, 8);
    sViewsWithIds.put(R.id.pbBuffer, 9);
    sViewsWithIds.put(R.id.btnNext, 10);
    sViewsWithIds.put(R.id.btnPlayList, 11);
    sViewsWithIds.put(R.id.btnLeftSeek, 12);
    sViewsWithIds.put(R.id.btnRightSeek, 13);
    sViewsWithIds.put(R.id.seekBar, 14);
    sViewsWithIds.put(R.id.tvCurrentPos, 15);
    sViewsWithIds.put(R.id.tvDuration, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Initialised to -1, with every bit set, so a pending rebind is visible before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HxSaasLibAudioFragMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private HxSaasLibAudioFragMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices are reordered to the parent's alphabetical parameters. For example, btnLast is
    // slot 7 but the second argument, and btnLeftSeek, slot 12, is third. Changing one index can
    // swap two same-typed views without any error.
    super(bindingComponent, root, 0
        , (com.draremex.saas.media.audio.widget.SeekConsLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[9]
        , (com.draremex.saas.core.ui.view.CustomSeekbar) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so it can be found
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout has no variables, so the id is ignored and true is returned for every call.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, since the local field count is 0, so no change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind, because no binding expressions exist to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
