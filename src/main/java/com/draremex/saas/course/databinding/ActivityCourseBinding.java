/*
 * Holds typed, final references to the id-bearing views of the activity_course layout, set once by
 * the constructor and never reassigned. Callers get an instance only through the static bind and
 * inflate methods. Each passes R.layout.activity_course to ViewDataBinding, which builds the
 * concrete subclass that locates the views, and casts the result back to this type. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call their deprecated
 * counterparts.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draremex.saas.course.R;
import com.draremex.saas.course.pushQuestions.PushExpandView;
import com.draremex.saas.course.pushQuestions.PushQuestionLandView;
import com.draremex.saas.course.pushQuestions.PushQuestionPortraitView;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDetailBox;

  @NonNull
  public final FrameLayout flDownloadBox;

  @NonNull
  public final FrameLayout flLivePractice;

  @NonNull
  public final FrameLayout flLivePracticeDialog;

  @NonNull
  public final FrameLayout flPptBox;

  @NonNull
  public final FrameLayout flSmallBox;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final PushExpandView pushExpandView;

  @NonNull
  public final PushQuestionLandView pushQuestionLand;

  @NonNull
  public final PushQuestionPortraitView pushQuestionPortrait;

  @NonNull
  public final ImageView yiHuLogo;

  /**
   * The view arguments are positional and six of them share the FrameLayout type, so swapping two
   * compiles but wires the wrong views. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDetailBox, FrameLayout flDownloadBox, FrameLayout flLivePractice,
      FrameLayout flLivePracticeDialog, FrameLayout flPptBox, FrameLayout flSmallBox,
      LottieAnimationView lottie, PushExpandView pushExpandView,
      PushQuestionLandView pushQuestionLand, PushQuestionPortraitView pushQuestionPortrait,
      ImageView yiHuLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDetailBox = flDetailBox;
    this.flDownloadBox = flDownloadBox;
    this.flLivePractice = flLivePractice;
    this.flLivePracticeDialog = flLivePracticeDialog;
    this.flPptBox = flPptBox;
    this.flSmallBox = flSmallBox;
    this.lottie = lottie;
    this.pushExpandView = pushExpandView;
    this.pushQuestionLand = pushQuestionLand;
    this.pushQuestionPortrait = pushQuestionPortrait;
    this.yiHuLogo = yiHuLogo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below takes the component
   * explicitly.
   */
  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from R.layout.activity_course.
    return (ActivityCourseBinding)ViewDataBinding.bind(component, view, R.layout.activity_course);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new tree with the given component in one
    // step.
    return (ActivityCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout params.
    return (ActivityCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }
}
