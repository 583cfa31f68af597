/*
 * Fills the activity_course_download binding from an inflated tree whose root is a RelativeLayout.
 * No variables or expressions are bound, so a rebind only clears mDirtyFlags. mapBindings places
 * the root in slot 0 and each id listed in sViewsWithIds in its own slot of a 20-slot array. The
 * private constructor then casts those slots into the base class's fields.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIButton;
import com.draremex.saas.course.R;

public class ActivityCourseDownloadBindingImpl extends ActivityCourseDownloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llTitle, 1);
    sViewsWithIds.put(R.id.back, 2);
    // Ids such as title_name and the three *_state_std_net_err ids are snake_case while the fields
    // are camelCase. The link between an id and its field is therefore the slot number, not the
    // name.
    sViewsWithIds.put(R.id.title_name, 3);
    sViewsWithIds.put(R.id.tvMulDownload, 4);
    sViewsWithIds.put(R.id.llContent, 5);
    sViewsWithIds.put(R.id.llNoAllCourse, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.tvSize, 8);
    sViewsWithIds.put(R.id.rvDownList, 9);
    sViewsWithIds.put(R.id.emptyView, 10);
    sViewsWithIds.put(R.id.llError, 11);
    sViewsWithIds.put(R.id.iv_state_std_net_err, 12);
    sViewsWithIds.put(R.id.tv_state_std_net_err, 13);
    sViewsWithIds.put(R.id.btn_state_std_net_err, 14);
    sViewsWithIds.put(R.id.selectedInfo, 15);
    sViewsWithIds.put(R.id.ivSelectedAll, 16);
    sViewsWithIds.put(R.id.tvIsSelectedAll, 17);
    sViewsWithIds.put(R.id.tvChooseSize, 18);
    sViewsWithIds.put(R.id.tvDownLoad, 19);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCourseDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: the root plus the 19 ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityCourseDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: back comes from slot 2,
    // btnStateStdNetErr from slot 14, emptyView from slot 10, and so on.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (QMUIButton)bindings[14], (LinearLayout)bindings[10], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[12], (LinearLayout)bindings[5], (ConstraintLayout)bindings[11], (LinearLayout)bindings[6], (ConstraintLayout)bindings[1], (RecyclerView)bindings[9], (LinearLayout)bindings[15], (TextView)bindings[3], (TextView)bindings[18], (AppCompatTextView)bindings[19], (TextView)bindings[17], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[13]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id even though nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes are never reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
