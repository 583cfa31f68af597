/*
 * Concrete binding for activity_about_us: it maps the layout into a 12-slot array, where slot 2
 * holds the included title bar binding, and hands the typed views to the parent. It writes no view
 * values of its own; its dirty bits record a full invalidate (0x2) or a titleBar change (0x1).
 * Invalidation, pending checks, lifecycle owner and executeBindings are all passed on to titleBar,
 * so the child rebinds with this binding.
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

/**
 * The R import here is com.draremex.saas.core.R. For that reason, ids from this module are written
 * as com.draremex.saas.sdk.R, and only the included layout id comes from core.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The view at slot 1 holds one include of include_title_bar whose binding goes into slot 2; 12
    // is the size of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        1,
        new String[] {"include_title_bar"},
        new int[] {2},
        new int[] {R.layout.include_title_bar});
    // Ids fill slots 3 to 11; slot 0 is the root, slot 1 the include's parent and slot 2 the title
    // bar binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llAboutUs, 3);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvVersionName, 4);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llCheckUpdate, 5);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.lineCheck, 6);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llPrivacyAgreement, 7);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llUserAgreement, 8);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llyh, 9);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.llPhone, 10);
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvPhoneCall, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 must match the size given to IncludedLayouts above and stay above the highest slot, 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: titleBar is watched as field 0, which onFieldChange routes to
    // onChangeTitleBar.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (IncludeTitleBarBinding) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Kept only so its tag can be cleared after mapping, as with mboundView0.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links titleBar to this binding as its container; this needs titleBar, which super has
    // already assigned.
    setContainedBinding(titleBar);
    setRootTag(root);
    // Runs last because invalidateAll calls into titleBar and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 marks a full invalidate; bit 0x1 is kept for titleBar changes.
          mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the next executeBindings rebinds it as well.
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
    // Reports pending work when only the child has some, even with this binding's flags at 0.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for every id and value.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // titleBar gets the same owner, so both bindings follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, titleBar, is registered; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    // Only a BR._all change sets bit 0x1 and returns true; any other field id leaves the flags
    // alone and returns false.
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
      // Flags are cleared under the lock before titleBar runs, so a change that arrives meanwhile
      // sets a bit again and stays pending.
      mDirtyFlags = 0;
    }
    // Runs titleBar's own pending bindings as part of this rebind.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
