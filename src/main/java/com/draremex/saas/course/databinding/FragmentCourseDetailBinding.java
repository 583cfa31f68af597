/*
 * Gives typed final fields for the seventeen views with ids in fragment_course_detail. bind wraps
 * a tree that is already inflated, and inflate builds it from the layout. Both kinds end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_course_detail. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * variants.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

/**
 * Abstract; FragmentCourseDetailBindingImpl finds the views and passes them to the constructor.
 */
public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCollectVideo;

  @NonNull
  public final AppCompatTextView btnDownloadVideo;

  @NonNull
  public final ImageView ivBizLogo;

  @NonNull
  public final LinearLayoutCompat khzyLay;

  @NonNull
  public final LinearLayout llOp;

  /**
   * Not the layout root: the root is a FrameLayout held by the subclass, and this scroll view sits
   * inside it.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final FrameLayout qaContent;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final TextView tvBizCopyRight;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final AppCompatTextView tvCourseDesTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvKHZYStart;

  @NonNull
  public final AppCompatTextView tvLectureTitle;

  @NonNull
  public final AppCompatTextView tvScoreAward;

  /**
   * _localFieldCount is forwarded unchanged; FragmentCourseDetailBindingImpl passes 0.
   */
  public FragmentCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCollectVideo, AppCompatTextView btnDownloadVideo,
      ImageView ivBizLogo, LinearLayoutCompat khzyLay, LinearLayout llOp,
      NestedScrollView nestScrollView, FrameLayout qaContent, TextView questionNum,
      RecyclerView rvLecture, TextView tvBizCopyRight, TextView tvCourseDes,
      AppCompatTextView tvCourseDesTitle, TextView tvCourseTitle, TextView tvErrorTip,
      TextView tvKHZYStart, AppCompatTextView tvLectureTitle, AppCompatTextView tvScoreAward) {
    super(_bindingComponent, _root, _localFieldCount);
    // Six parameters are plain TextView and five are AppCompatTextView, so the compiler does not
    // check the positional order shared with the subclass's casts; swapping tvCourseTitle and
    // tvCourseDes would compile and bind the wrong views.
    this.btnCollectVideo = btnCollectVideo;
    this.btnDownloadVideo = btnDownloadVideo;
    this.ivBizLogo = ivBizLogo;
    this.khzyLay = khzyLay;
    this.llOp = llOp;
    this.nestScrollView = nestScrollView;
    this.qaContent = qaContent;
    this.questionNum = questionNum;
    this.rvLecture = rvLecture;
    this.tvBizCopyRight = tvBizCopyRight;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseDesTitle = tvCourseDesTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvErrorTip = tvErrorTip;
    this.tvKHZYStart = tvKHZYStart;
    this.tvLectureTitle = tvLectureTitle;
    this.tvScoreAward = tvScoreAward;
  }

  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for
    // R.layout.fragment_course_detail, and the result is cast to this type.
    return (FragmentCourseDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_detail);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false lets root supply only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseDetailBinding)inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not applied.
    return (FragmentCourseDetailBinding)inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }
}
