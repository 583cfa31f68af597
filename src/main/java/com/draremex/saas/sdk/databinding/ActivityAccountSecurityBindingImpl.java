/*
 * Concrete binding for activity_account_security: it maps the layout into a 6-slot array, with the
 * included title bar binding in slot 1, and passes the typed views to the parent. Its dirty bits
 * mark a full invalidate (0x2) or a titleBar change (0x1), and executeBindings clears them and
 * runs titleBar's bindings. Invalidation, pending checks and the lifecycle owner reach titleBar as
 * well.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.BR;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here the include sits in the root view, slot 0, and its binding goes into slot 1; the array
    // has 6 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0,
        new String[] {"include_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_title_bar});
    // Ids fill slots 2 to 5, after the root at 0 and the title bar binding at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvUserName, 2);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llModifyMobile, 3);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvUserMobile, 4);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llModifyPassword, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 must equal the IncludedLayouts size above and exceed the highest slot, 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 is titleBar; the casts must match each slot's type or construction throws
    // ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (IncludeTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Needs titleBar, already set by super, and precedes invalidateAll, which calls into it.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Full-invalidate bit; 0x1 is left for titleBar changes.
          mDirtyFlags = 0x2L;
    }
    // Invalidates the child too so it rebinds on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child alone still counts as pending.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Keeps nothing; true for every id and value.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives titleBar the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 is registered; other ids fall through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    // Only BR._all sets bit 0x1 and returns true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so a change during it marks this binding dirty again.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
