/*
 * Concrete binding for actiivty_group_list: it maps the layout into a 20-slot array, passes the
 * typed views to the parent constructor, and keeps a dirty flag for the library's rebind cycle. It
 * binds no variables and watches no fields, so executeBindings only clears the flag. Slots 2 and
 * 3, when present, are wrapped in LayoutSmartrefreshHeaderBinding and
 * LayoutSmartrefreshFooterBinding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public class ActiivtyGroupListBindingImpl extends ActiivtyGroupListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, for example R.id.llBack to 19; slots 0
    // to 3 have no id entry and are read by the constructor anyway.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 4);
    sViewsWithIds.put(R.id.nv, 5);
    sViewsWithIds.put(R.id.llMyGroup, 6);
    sViewsWithIds.put(R.id.groupName, 7);
    sViewsWithIds.put(R.id.llLeft, 8);
    sViewsWithIds.put(R.id.groupPeopleCount, 9);
    sViewsWithIds.put(R.id.ivTopThree, 10);
    sViewsWithIds.put(R.id.pointHave, 11);
    sViewsWithIds.put(R.id.pointRank, 12);
    sViewsWithIds.put(R.id.llList, 13);
    sViewsWithIds.put(R.id.rv, 14);
    sViewsWithIds.put(R.id.noMore, 15);
    sViewsWithIds.put(R.id.statusLayout, 16);
    sViewsWithIds.put(R.id.titleBar, 17);
    sViewsWithIds.put(R.id.title_name, 18);
    sViewsWithIds.put(R.id.llBack, 19);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Null when slot 2 of the bindings array is empty, and likewise for mboundView11 with slot 3.
   */
  @Nullable
  private final com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding mboundView1;
  @Nullable
  private final com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding mboundView11;
  /**
   * Starts at -1 so every bit reads as dirty before the first executeBindings; invalidateAll sets
   * it to 0x1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActiivtyGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 20 must stay above the highest slot in use, 19 for llBack, or that view has
    // no place.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActiivtyGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type stored at that slot, otherwise construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.draremex.saas.core.newFeature.refresh.StatusView) bindings[16]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag on the root view after mapping; setRootTag below then stores this
    // binding on root.
    this.mboundView0.setTag(null);
    // The null checks keep construction working when the layout has no view for slot 2 or 3.
    this.mboundView1 = bindings[2] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView11 = bindings[3] != null ? com.draremex.saas.core.databinding.LayoutSmartrefreshFooterBinding.bind((android.view.View) bindings[3]) : null;
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Called last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites any earlier value, including the initial -1, with the single bit 0x1.
          mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it on this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, so -1 and 0x1 both return true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored; true comes back for every id and value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view value is written.
      mDirtyFlags = 0;
    }
  }
}
