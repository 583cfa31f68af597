/*
 * Implements the practice binding by mapping the inflated tree into an array of fourteen slots.
 * The root LinearLayout llPage sits in slot 0, and sViewsWithIds puts the thirteen id-bearing
 * views in slots 1 to 13. The private constructor casts each slot into the superclass field of the
 * same name. The layout has no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a single dirty flag.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public class FragmentCoursePracticeBindingImpl extends FragmentCoursePracticeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the casts in the private constructor. For example, rvOption maps
   * to 12, and bindings[12] is cast to RecyclerView for the rvOption parameter.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTime, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.llStatistics, 3);
    sViewsWithIds.put(R.id.tvResult, 4);
    sViewsWithIds.put(R.id.tvAnswerNum, 5);
    sViewsWithIds.put(R.id.tvMyAnswer, 6);
    sViewsWithIds.put(R.id.tvCorrectAnswer, 7);
    sViewsWithIds.put(R.id.rvStatics, 8);
    sViewsWithIds.put(R.id.llPractice, 9);
    sViewsWithIds.put(R.id.tvPracticeType, 10);
    sViewsWithIds.put(R.id.tvPracticeDes, 11);
    sViewsWithIds.put(R.id.rvOption, 12);
    sViewsWithIds.put(R.id.btnSubmit, 13);
  }

  /**
   * The initial value -1 makes hasPendingBindings true until executeBindings runs. The
   * constructor's invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentCoursePracticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 14 is slot 0 for the root plus thirteen ids. Lowering it below the highest mapped
    // index, 13, would make those slots unreachable.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCoursePracticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[13]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[8]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    // llPage is the root view, taken from bindings[0]. Its tag is cleared after matching, and
    // setRootTag then records this binding on it.
    this.llPage.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized with hasPendingBindings and executeBindings so the flag is read and written
    // under one lock. requestRebind schedules executeBindings to run later.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so resetting the flag to 0 is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
