/*
 * Implements the dialog practice binding by mapping the inflated tree into an array of fourteen
 * slots. Slot 0 is the root flLayout, and sViewsWithIds assigns the thirteen id-bearing views to
 * slots 1 to 13. The private constructor casts the slots into the superclass fields. The layout
 * binds no variables, so the dirty-flag methods only track whether executeBindings has run since
 * the last invalidateAll.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class FragmentCoursePracticeDialogBindingImpl extends FragmentCoursePracticeDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slots differ from the practice layout's table. Here tvTime is slot 10 rather than 1, so
   * each index must match the casts in this class only.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.llAnswerResult, 2);
    sViewsWithIds.put(R.id.tvResult, 3);
    sViewsWithIds.put(R.id.tvAnswerNum, 4);
    sViewsWithIds.put(R.id.tvMyAnswer, 5);
    sViewsWithIds.put(R.id.tvCorrectAnswer, 6);
    sViewsWithIds.put(R.id.rvStatics, 7);
    sViewsWithIds.put(R.id.llPractice, 8);
    sViewsWithIds.put(R.id.tvPracticeType, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
    sViewsWithIds.put(R.id.tvPracticeDes, 11);
    sViewsWithIds.put(R.id.rvOption, 12);
    sViewsWithIds.put(R.id.btnSubmit, 13);
  }

  /**
   * Set to -1, with all bits on, so the binding counts as pending from construction. invalidateAll
   * then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentCoursePracticeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 14 is the root slot plus thirteen mapped ids. It must stay above the highest index
    // in sViewsWithIds, which is 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCoursePracticeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[13]
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[10]
        );
    // flLayout is bindings[0], the root view. Its tag is cleared after mapBindings matched the
    // layout, and setRootTag then stores this binding on it.
    this.flLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The write happens under the same lock that hasPendingBindings and executeBindings use.
    // requestRebind schedules executeBindings to run later.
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
    // Nothing is bound from data, so clearing the flag is all the work. hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
