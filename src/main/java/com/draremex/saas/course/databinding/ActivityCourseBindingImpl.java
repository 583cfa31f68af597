/*
 * Fills the activity_course binding from an inflated tree. No variables or expressions are bound,
 * so binding work reduces to clearing a dirty flag. The public constructor collects views into a
 * 12-slot array through mapBindings and sViewsWithIds, and the private one casts those slots into
 * the base class's fields.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draremex.saas.course.R;
import com.draremex.saas.course.pushQuestions.PushExpandView;
import com.draremex.saas.course.pushQuestions.PushQuestionLandView;
import com.draremex.saas.course.pushQuestions.PushQuestionPortraitView;

public class ActivityCourseBindingImpl extends ActivityCourseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the array slot where mapBindings stores the view with that id. The private
    // constructor reads the same slots, so the two must change together.
    sViewsWithIds.put(R.id.flPptBox, 1);
    sViewsWithIds.put(R.id.flDetailBox, 2);
    sViewsWithIds.put(R.id.pushQuestionPortrait, 3);
    sViewsWithIds.put(R.id.pushQuestionLand, 4);
    sViewsWithIds.put(R.id.flDownloadBox, 5);
    sViewsWithIds.put(R.id.pushExpandView, 6);
    sViewsWithIds.put(R.id.flSmallBox, 7);
    sViewsWithIds.put(R.id.flLivePractice, 8);
    sViewsWithIds.put(R.id.flLivePracticeDialog, 9);
    sViewsWithIds.put(R.id.lottie, 10);
    sViewsWithIds.put(R.id.yiHuLogo, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, so bindings count as pending before the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: slot 0 holds the root LinearLayout, plus one slot for each of the 11 ids
    // registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[2], (FrameLayout)bindings[5], (FrameLayout)bindings[8], (FrameLayout)bindings[9], (FrameLayout)bindings[1], (FrameLayout)bindings[7], (LottieAnimationView)bindings[10], (PushExpandView)bindings[6], (PushQuestionLandView)bindings[4], (PushQuestionPortraitView)bindings[3], (ImageView)bindings[11]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // Schedules executeBindings, which resets the flag set just above.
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
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      this.mDirtyFlags = 0L;
    }
  }
}
