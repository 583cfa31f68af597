/*
 * Concrete binding for the play-list item layout. It resolves the mapped views into a five-slot
 * array, passes four of them to the parent constructor and keeps the root ConstraintLayout itself.
 * The layout declares no variables, so the dirty flag only records whether a rebind is pending,
 * and executeBindings has nothing to write to the views.
 */
package com.draremex.saas.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public class HxSaasLibAudioItemPlayListBindingImpl extends HxSaasLibAudioItemPlayListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
    // root, so R.id.tvAudioPlayListName lands in bindings[2] and becomes tvAudioPlayListName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llAudioPlayList, 1);
    sViewsWithIds.put(R.id.tvAudioPlayListName, 2);
    sViewsWithIds.put(R.id.ivAudioPlayListSelect, 3);
    sViewsWithIds.put(R.id.dividerAudioPlayList, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HxSaasLibAudioItemPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 covers the root slot plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HxSaasLibAudioItemPlayListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // views
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag, so the root then carries this binding instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only bit 0 is ever set. requestRebind then schedules executeBindings, which resets the
          // flags to zero.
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
    // Reports any variable id as accepted while storing nothing, because the layout has no
    // variables to hold.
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
