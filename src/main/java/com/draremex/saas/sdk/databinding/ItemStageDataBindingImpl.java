/*
 * Concrete binding for the stage data item that also owns the binding of an included rating
 * layout. The constructor maps sixteen slots, registers the included binding as a child and
 * invalidates both. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the included binding so both stay in step. The included binding is observed as local
 * field 0, and a change to all of its properties sets dirty bit 0x1. setData stores the data
 * variable, but executeBindings reads no value from it.
 */
package com.draremex.saas.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder;

public class ItemStageDataBindingImpl extends ItemStageDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots; the included layout_stage_rating_content sits inside the root (slot 0) and
    // gets slot 1, so its binding lands in bindings[1].
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"layout_stage_rating_content"}, new int[] {1}, new int[] {R.layout.layout_stage_rating_content});
    sViewsWithIds = new SparseIntArray();
    // Plain views take slots 2 to 15, after the root and the include.
    sViewsWithIds.put(R.id.vModuleDataBg, 2);
    sViewsWithIds.put(R.id.tvLabel, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvTeacherInfo, 5);
    sViewsWithIds.put(R.id.tvTeacherIntro, 6);
    sViewsWithIds.put(R.id.tvContent1, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.tvContent2, 9);
    sViewsWithIds.put(R.id.line2, 10);
    sViewsWithIds.put(R.id.tvContent3, 11);
    sViewsWithIds.put(R.id.progress, 12);
    sViewsWithIds.put(R.id.tvStatus, 13);
    sViewsWithIds.put(R.id.ivAnimation, 14);
    sViewsWithIds.put(R.id.vDivider, 15);
  }

  /**
   * Starts at -1 until the constructor's invalidateAll sets it; nonzero means this binding has
   * pending work.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemStageDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root, the include and the fourteen ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemStageDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observed field, which is used for includeRating as id
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.draremex.saas.sdk.databinding.LayoutStageRatingContentBinding) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (com.draremex.saas.core.ui.view.ProgressCircle) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[2]
        );
    // Registers includeRating as contained in this binding.
    setContainedBinding(this.includeRating);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation; onChangeIncludeRating uses bit 0x1.
        mDirtyFlags = 4L;
    }
    // Invalidates the included binding too, so its views are rebound as well.
    this.includeRating.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (includeRating.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; the value is cast to DataBean, so an object of another type throws
    // ClassCastException. Any other id returns false.
    if (BR.data == variableId) {
      setData((MPStageListViewHolder.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MPStageListViewHolder.DataBean Data) {
    // Only stores the field; no dirty bit is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so both follow one lifecycle.
    includeRating.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included rating binding; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRating((com.draremex.saas.sdk.databinding.LayoutStageRatingContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeRating(LayoutStageRatingContentBinding IncludeRating, int fieldId) {
    // Only a change of all properties (BR._all) sets dirty bit 0x1 and returns true; any other
    // field id is reported as unchanged.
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
    // Clears the flags first, then has the included binding run its own pending bindings.
    ViewDataBinding.executeBindingsOn(includeRating);
  }
}
