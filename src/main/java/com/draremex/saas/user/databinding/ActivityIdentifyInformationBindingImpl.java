/*
 * Fills ActivityIdentifyInformationBinding for the identity-information layout, whose root
 * directly holds the title-bar include. The title bar is the only observed local field, so its
 * changes set bit 0x1, while invalidateAll sets 0x2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the title bar after handling this
 * binding's own flags. No variables or expressions belong to this layout itself.
 */
package com.draremex.saas.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.core.R;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.user.BR;

public class ActivityIdentifyInformationBindingImpl extends ActivityIdentifyInformationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots: the root in 0, the title-bar include in 1, and seven id-mapped views
    // in 2 to 8. The include layout id is taken from the core module's R, so the view ids below
    // name the user module's R in full.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.draremex.saas.user.R.id.tvBindingMobile, 2);
    sViewsWithIds.put(com.draremex.saas.user.R.id.etUserName, 3);
    sViewsWithIds.put(com.draremex.saas.user.R.id.tvBindingNumber, 4);
    sViewsWithIds.put(com.draremex.saas.user.R.id.tvBindingId, 5);
    sViewsWithIds.put(com.draremex.saas.user.R.id.etIdentifyNumber, 6);
    sViewsWithIds.put(com.draremex.saas.user.R.id.tvErrorTips, 7);
    sViewsWithIds.put(com.draremex.saas.user.R.id.btnCommit, 8);
  }

  /**
   * The root is kept only here, because the public binding declares no field for it.
   */
  @NonNull
  private final LinearLayout llRoot;

  /**
   * 0x1 marks a title-bar change and 0x2 a full invalidate. The initial -1 marks everything dirty
   * until the first invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ActivityIdentifyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityIdentifyInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (com.draremex.saas.core.databinding.IncludeTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is the root view given to mapBindings. Its layout tag is cleared before setRootTag
    // stores this binding on it.
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    // Linking the title bar as a contained binding routes its rebind requests through this parent.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated along with the parent so that its bindings also re-run.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.draremex.saas.core.databinding.IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    // Only a whole-object change sets the bit; a specific field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The include gets the same owner so that anything it observes follows the screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Nothing of this layout's own is bound, so execution only flushes the title bar's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
