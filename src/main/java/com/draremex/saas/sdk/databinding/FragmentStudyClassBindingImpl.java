/*
 * Concrete binding for fragment_study_class that finds five views in the inflated tree and hands
 * four of them to the base class fields. It keeps the refresh header binding privately and tracks
 * one nested binding, the title bar. A long bit mask, guarded by synchronizing on this, records
 * pending work: 0x1 when the title bar reports a whole-object change and 0x2 after invalidateAll.
 * The constructor ends by invalidating, so a rebind is requested at once. executeBindings then
 * clears the mask and runs the title bar's pending bindings, with no expressions of its own.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding;
import com.draremex.saas.sdk.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentStudyClassBindingImpl extends FragmentStudyClassBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all; inside slot 0, the root, the include_title_bar child goes to slot 3 with
    // the core module's layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {3}, new int[] {com.draremex.saas.core.R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id, landing in slot 4; slots 1 and 2 are not listed here.
    sViewsWithIds.put(com.draremex.saas.sdk.R.id.list_container, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final LayoutSmartrefreshHeaderBinding mboundView1;

  private long mDirtyFlags;

  public FragmentStudyClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentStudyClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the title bar, which is the one case
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        , (IncludeTitleBarBinding) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 may be empty, so the header binding is created only when a view was found there and
    // otherwise stays null.
    this.mboundView1 = bindings[2] != null ? LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
    this.refreshLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1; the title bar is invalidated
        // directly on the next line instead.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
    // title bar field returns false.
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
    // Runs the nested title bar's pending bindings inside this pass instead of leaving them for a
    // separate frame.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
