/*
 * Links the dialog_cert_grouped view tree to its binding object and passes binding work on to the
 * included title-picker binding. The public constructor maps the root into a three-slot array: the
 * root in slot 0, the included binding in slot 1 and the RecyclerView in slot 2. The private
 * constructor hands these to the parent and registers the child, then calls invalidateAll, which
 * sets a dirty bit, invalidates the child and schedules a pass. executeBindings only clears the
 * flags and runs the child, because this layout binds no values of its own. Each method reads or
 * writes mDirtyFlags inside synchronized(this).
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class DialogCertGroupedBindingImpl extends DialogCertGroupedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The size 3 matches the length of the bindings array. The include on slot 0, the root, puts
    // layout_title_picker's binding into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
    new String[] {"layout_title_picker"}, new int[] {1}, new int[] {R.layout.layout_title_picker});
    sViewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView is found by id and placed in slot 2, which the private constructor casts to
    // rvGrouped.
    sViewsWithIds.put(R.id.rvGrouped, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogCertGroupedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogCertGroupedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 means there is one observed field, the child binding, which onFieldChange
    // sees as localFieldId 0.
    super(bindingComponent, root, 1
      , (com.draremex.saas.sdk.databinding.LayoutTitlePickerBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
        // Registers the child so that its changes arrive at onFieldChange and its lifecycle owner
        // follows this binding's.
        setContainedBinding(this.clPickerTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the whole-layout bit ("null" in the flag mapping), not the child bit 0x1L.
        mDirtyFlags = 0x2L;
    }
    clPickerTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so one call answers for the whole
        // tree.
        if (clPickerTitle.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    clPickerTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeClPickerTitle((com.draremex.saas.sdk.databinding.LayoutTitlePickerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClPickerTitle(LayoutTitlePickerBinding ClPickerTitle, int fieldId) {
    // Only BR._all, a change of the whole child object, sets bit 0x1L. Any other field id returns
    // false and changes nothing.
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
    // Runs the child's pending bindings right now, inside this pass, so the title picker is up to
    // date when this pass ends.
    ViewDataBinding.executeBindingsOn(clPickerTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clPickerTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
