/*
 * Builds the questionnaire binding from an inflated view tree. A seven-slot map puts the root
 * LinearLayout at 0, the included title bar at 1, and the status row, icon, status text, time text
 * and question list at 2 to 6. The title bar binding is contained, so invalidation,
 * pending-binding checks, the lifecycle owner and execution are forwarded to it. The dirty mask
 * uses 0x1 for a replaced title bar object and 0x2 for a full invalidation. executeBindings clears
 * both and only runs the child, since this layout sets no values itself.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.R;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.exam.BR;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include layout comes from the core module's R, which is imported here, while the ids
    // below are qualified with the exam module's R.
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.draremex.saas.exam.R.id.llQuestionStatus, 2);
    sViewsWithIds.put(com.draremex.saas.exam.R.id.ivQuestionStatus, 3);
    sViewsWithIds.put(com.draremex.saas.exam.R.id.tvQuestionStatus, 4);
    sViewsWithIds.put(com.draremex.saas.exam.R.id.tvQuestionTime, 5);
    sViewsWithIds.put(com.draremex.saas.exam.R.id.rvQuestion, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 7 must cover index 6, the largest index read in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means field 0 is the title bar, matched by case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[6]
        , (IncludeTitleBarBinding) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This must run after super has assigned titleBar, because it reads that field.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the mask to the full-invalidate bit and then also invalidates the child, so both
        // rebind in the same pass.
        mDirtyFlags = 0x2L;
    }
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is declared to bind, yet true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar,
      int fieldId) {
    // Only the all-fields signal sets the 0x1 bit. Other field ids return false and leave the mask
    // untouched.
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
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
