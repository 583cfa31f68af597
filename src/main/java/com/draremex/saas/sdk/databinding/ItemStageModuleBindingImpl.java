/*
 * Binds the item_stage_module row and keeps tvModuleName showing the module's material name.
 * setModule stores the bean, sets dirty bit 0x1, notifies BR.module observers and schedules a
 * rebind. executeBindings then takes the bits under the instance lock and, if 0x1 or 0x2 is set,
 * reads module.materialBean.materialName with null checks and writes it to tvModuleName. The other
 * nine views are only located, so callers can reach them through the inherited fields.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ItemStageModuleBindingImpl extends ItemStageModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 through 10 come from these ids; slot 0 (root) and slot 1 (tvModuleName) are found by
    // binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEx, 2);
    sViewsWithIds.put(R.id.vBg, 3);
    sViewsWithIds.put(R.id.llText, 4);
    sViewsWithIds.put(R.id.tvModuleProgress, 5);
    sViewsWithIds.put(R.id.tvModuleExpandCollapse, 6);
    sViewsWithIds.put(R.id.llDown, 7);
    sViewsWithIds.put(R.id.vBg1, 8);
    sViewsWithIds.put(R.id.bottomLine, 9);
    sViewsWithIds.put(R.id.bottomGone, 10);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  // Pending rebind bits; -1 marks everything dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ItemStageModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indices 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemStageModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[8]
    );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags used to locate the root and tvModuleName.
    this.tvModuleName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the name to be written on the next pass even if no module has been
      // assigned.
      mDirtyFlags = 0x2L;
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
    // Only BR.module is accepted; other ids return false.
    if (BR.module == variableId) {
      setModule((com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageModuleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModule(@Nullable com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageModuleBean Module) {
    this.mModule = Module;
    synchronized(this) {
      // Bit 0x1 marks a new module; because the pass masks with 0x3, this bit alone is enough to
      // refresh the name.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable module property hear of the change before the rebind runs.
    notifyPropertyChanged(BR.module);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together means a setModule during the pass sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one bean even if mModule changes meanwhile.
    com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder.StageModuleBean Module = mModule;
    // Stays null when the module or its material bean is null, so the TextView then shows no text.
    java.lang.String MaterialBeanMaterialName = null;

    // Example: after setModule alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the
    // name is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



            if (Module != null) {
                // read Module.materialBean
                com.draremex.saas.core.commonBean.Material MaterialBean = Module.getMaterialBean();


                if (MaterialBean != null) {
                    // read Module.materialBean.materialName
                    MaterialBeanMaterialName = MaterialBean.getMaterialName();
                }
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The library adapter compares against the current text before setting it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleName, MaterialBeanMaterialName);
    }
  }
}
