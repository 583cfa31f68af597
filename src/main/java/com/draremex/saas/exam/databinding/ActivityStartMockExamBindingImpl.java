/*
 * Maps the start-mock-exam view tree into sixteen slots, with the root ConstraintLayout at 0 and
 * the fifteen id views at 1 to 15, and passes them to the parent in its alphabetical parameter
 * order. The layout has no includes, variables or observed fields, so the dirty mask uses a single
 * 0x1 bit. invalidateAll sets that bit, and executeBindings clears it without touching any view.
 */
package com.draremex.saas.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public class ActivityStartMockExamBindingImpl extends ActivityStartMockExamBinding {

  /**
   * There are no included layouts, so no child binding is contained or forwarded to.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is read back as an array index in the constructor. For example,
    // btnStartExam's slot 14 becomes the first view argument to the parent.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvExamName, 2);
    sViewsWithIds.put(R.id.tvSugTimeLabel, 3);
    sViewsWithIds.put(R.id.tvSugTime, 4);
    sViewsWithIds.put(R.id.underLine1, 5);
    sViewsWithIds.put(R.id.tvExamCountLabel, 6);
    sViewsWithIds.put(R.id.tvExamCount, 7);
    sViewsWithIds.put(R.id.underLine2, 8);
    sViewsWithIds.put(R.id.tvExamScoreLabel, 9);
    sViewsWithIds.put(R.id.tvExamScore, 10);
    sViewsWithIds.put(R.id.underLine3, 11);
    sViewsWithIds.put(R.id.tvExamDoneCountLabel, 12);
    sViewsWithIds.put(R.id.tvExamDoneCount, 13);
    sViewsWithIds.put(R.id.btnStartExam, 14);
    sViewsWithIds.put(R.id.tvDoExamType, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityStartMockExamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots hold index 0 for the root plus fifteen ids, so the highest index, 15, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityStartMockExamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[14]
        , (ImageView) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no child binding to track.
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
    // There are no variables, and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, so each view keeps whatever the layout or calling code set on it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
