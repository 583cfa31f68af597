/*
 * Concrete binding for the speed dialog: it finds the root LinearLayout and six TextViews once, at
 * construction, and hands the TextViews to the abstract parent. The layout has no variables and no
 * observed fields, so the dirty flag only records whether a rebind is pending. The constructor
 * calls invalidateAll, which sets the flag and schedules a rebind. executeBindings later clears
 * the flag without touching any view.
 */
package com.draremex.saas.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public class HxSaasLibAudioDialogSpeedBindingImpl extends HxSaasLibAudioDialogSpeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 of the bindings array holds the root, so the ids take slots 1 to 6 and mapBindings is
    // asked for 7 slots.
    sViewsWithIds.put(R.id.btnSpeed1, 1);
    sViewsWithIds.put(R.id.btnSpeed2, 2);
    sViewsWithIds.put(R.id.btnSpeed3, 3);
    sViewsWithIds.put(R.id.btnSpeed4, 4);
    sViewsWithIds.put(R.id.btnSpeed5, 5);
    sViewsWithIds.put(R.id.btnSpeedClose, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings already answers true before invalidateAll
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public HxSaasLibAudioDialogSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HxSaasLibAudioDialogSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root. setRootTag then records this binding on the root view so the
    // binding can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // This layout declares no variables, so nothing is stored and every id is reported as
      // accepted.
      return true;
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
