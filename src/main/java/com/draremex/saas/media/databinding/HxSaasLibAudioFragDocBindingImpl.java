/*
 * Concrete binding for the document audio layout: its constructor finds the root
 * LinearLayoutCompat and nine child views in one mapBindings pass and hands the nine children to
 * the parent. The layout binds no variables, so the dirty-flag cycle only tracks whether a rebind
 * is pending. invalidateAll sets the flag and requests a rebind, and executeBindings resets it to
 * 0 without writing to any view.
 */
package com.draremex.saas.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public class HxSaasLibAudioFragDocBindingImpl extends HxSaasLibAudioFragDocBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 9 go to the child ids because the root takes slot 0, which is why mapBindings
    // below is sized 10.
    sViewsWithIds.put(R.id.flContainer, 1);
    sViewsWithIds.put(R.id.pdfView, 2);
    sViewsWithIds.put(R.id.scrollPureDoc, 3);
    sViewsWithIds.put(R.id.tvPureDoc, 4);
    sViewsWithIds.put(R.id.audioBottom, 5);
    sViewsWithIds.put(R.id.btnPlay, 6);
    sViewsWithIds.put(R.id.seekBar, 7);
    sViewsWithIds.put(R.id.tvCurrentPos, 8);
    sViewsWithIds.put(R.id.tvDuration, 9);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * -1 has every bit set, so a pending rebind is reported from the moment the object exists.
   */
  private long mDirtyFlags = -1L;

  public HxSaasLibAudioFragDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HxSaasLibAudioFragDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameter list. audioBottom, slot 5,
    // goes first, and flContainer, slot 1, is third. An index mistake here would throw
    // ClassCastException or, among the TextViews in slots 4, 8 and 9, swap views without error.
    super(bindingComponent, root, 0
        , (com.draremex.saas.media.audio.widget.SeekConsLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.draremex.saas.core.ui.view.CustomSeekbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame triggers executeBindings once.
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
      // No variables exist in this layout; every id is accepted and nothing is kept.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the pending flag, because there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
}
