/*
 * Implements the live player binding by mapping the inflated view tree into an array of six slots.
 * Slot 0 holds the root FrameLayout, and the static sViewsWithIds table places the five id-bearing
 * views into slots 1 to 5. The private constructor casts those slots into the superclass fields.
 * The layout declares no variables or expressions, so the dirty-flag methods only meet
 * ViewDataBinding's contract: invalidateAll marks one flag and schedules a rebind, and
 * executeBindings clears it.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.widget.LivePlayerControllerView;
import com.draremex.saas.course.widget.PlayerMaskView;

public class FragmentCourseLivePlayerBindingImpl extends FragmentCourseLivePlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is a slot index that the private constructor reads back, so changing one here means
   * changing the matching cast. For example, ivSwitchPpt maps to 4 and is read as bindings[4].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flLayoutLiveBox, 1);
    sViewsWithIds.put(R.id.flPlayerBoxLayout, 2);
    sViewsWithIds.put(R.id.layoutVideoMask, 3);
    sViewsWithIds.put(R.id.ivSwitchPpt, 4);
    sViewsWithIds.put(R.id.layoutLiveControllerView, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentCourseLivePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root slot plus the five mapped ids. It must cover the highest index in
    // sViewsWithIds, which is 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCourseLivePlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[4]
        , (LivePlayerControllerView) bindings[5]
        , (PlayerMaskView) bindings[3]
        );
    // Clears the root's tag after mapBindings has used it to match the layout. setRootTag then
    // records this binding on the root view.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write ordered with the reads in hasPendingBindings and the reset in
    // executeBindings, which can run on the UI thread after requestRebind schedules it.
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
}
