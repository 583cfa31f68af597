/*
 * Concrete binding for pop_web_ca: mapBindings walks the root once and fills a four-slot array,
 * and the private constructor routes three slots to the base class while it keeps the FrameLayout
 * root itself. One dirty flag records whether executeBindings still has to run. The layout has no
 * variables or observed fields, so binding only clears that flag.
 */
package com.draremex.saas.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.R;

public class PopWebCaBindingImpl extends PopWebCaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns slot 1 to mask, 2 to clRoot and 3 to recycler_view; slot 0 is the root, which gives
   * the count of 4 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // views
  @NonNull
  private final FrameLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.mask, 1);
    sViewsWithIds.put(R.id.clRoot, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public PopWebCaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopWebCaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the base constructor: bindings[2] becomes clRoot,
    // bindings[1] mask, and bindings[3] recyclerView.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (View) bindings[1], (RecyclerView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's view tag once mapBindings has found the root through it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
