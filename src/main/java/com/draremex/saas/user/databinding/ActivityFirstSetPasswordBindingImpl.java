/*
 * Fills ActivityFirstSetPasswordBinding for the set-password layout, whose content row holds two
 * copies of the same password-input include. Each include is a child binding watched as a local
 * field: confirmPwd is field 0 and firstPwd is field 1. A change reported from either one sets its
 * own dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to both children, so the parent and its includes are refreshed together.
 */
package com.draremex.saas.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.user.BR;
import com.draremex.saas.user.R;

public class ActivityFirstSetPasswordBindingImpl extends ActivityFirstSetPasswordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the content LinearLayout, holds the two include_pwd_input_layout children, which
    // mapBindings turns into bindings stored in slots 2 and 3. The array has 6 slots in all, with
    // the button and keyboard in 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"include_pwd_input_layout", "include_pwd_input_layout"}, new int[] {2, 3}, new int[] {R.layout.include_pwd_input_layout, R.layout.include_pwd_input_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSavePwd, 4);
    sViewsWithIds.put(R.id.lvKeyboard, 5);
  }

  /**
   * The bits are 0x1 for a confirmPwd change, 0x2 for a firstPwd change and 0x4 for a full
   * invalidate. The initial -1 marks everything dirty.
   */
  private long mDirtyFlags = -1L;
  public ActivityFirstSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityFirstSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (com.draremex.saas.user.databinding.IncludePwdInputLayoutBinding) bindings[3]
        , (com.draremex.saas.user.databinding.IncludePwdInputLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Registering the includes as contained bindings links them to this parent, so a rebind
    // requested by either include is routed through this binding.
    setContainedBinding(this.confirmPwd);
    setContainedBinding(this.firstPwd);
    this.llContent.setTag(null);
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too; without this, their own bindings would not be re-run on
    // the next pass.
    firstPwd.invalidateAll();
    confirmPwd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, since executeBindings on this parent is what
    // runs them.
    if (firstPwd.hasPendingBindings()) {
        return true;
    }
    if (confirmPwd.hasPendingBindings()) {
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
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmPwd((com.draremex.saas.user.databinding.IncludePwdInputLayoutBinding) object, fieldId);
      case 1 :
        return onChangeFirstPwd((com.draremex.saas.user.databinding.IncludePwdInputLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfirmPwd(IncludePwdInputLayoutBinding ConfirmPwd, int fieldId) {
    // Only a whole-object change is tracked. A specific field id returns false and leaves the
    // flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstPwd(IncludePwdInputLayoutBinding FirstPwd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstPwd.setLifecycleOwner(lifecycleOwner);
    confirmPwd.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // The dirty bits are cleared without being read because this layout binds nothing itself; only
    // the includes are executed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(firstPwd);
    ViewDataBinding.executeBindingsOn(confirmPwd);
  }
}
