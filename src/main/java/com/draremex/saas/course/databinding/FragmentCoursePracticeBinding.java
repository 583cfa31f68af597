/*
 * Gives typed access to the fourteen views of the fragment_course_practice layout, which cover a
 * practice panel, a statistics panel, two RecyclerViews, a close icon, a submit button and several
 * text views. Callers reach these views through final fields instead of looking them up by id.
 * inflate and bind route through ViewDataBinding with R.layout.fragment_course_practice and cast
 * the result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public abstract class FragmentCoursePracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final RecyclerView rvStatics;

  @NonNull
  public final AppCompatTextView tvAnswerNum;

  @NonNull
  public final AppCompatTextView tvCorrectAnswer;

  @NonNull
  public final AppCompatTextView tvMyAnswer;

  @NonNull
  public final TextView tvPracticeDes;

  @NonNull
  public final TextView tvPracticeType;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. The subclass
   * therefore passes slots out of sequence: btnSubmit, the first parameter, receives bindings[13],
   * and tvTime, the last, receives bindings[1].
   */
  public FragmentCoursePracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, AppCompatImageView ivClose, LinearLayout llPage, LinearLayout llPractice,
      LinearLayout llStatistics, RecyclerView rvOption, RecyclerView rvStatics,
      AppCompatTextView tvAnswerNum, AppCompatTextView tvCorrectAnswer,
      AppCompatTextView tvMyAnswer, TextView tvPracticeDes, TextView tvPracticeType,
      AppCompatTextView tvResult, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llPage = llPage;
    this.llPractice = llPractice;
    this.llStatistics = llStatistics;
    this.rvOption = rvOption;
    this.rvStatics = rvStatics;
    this.tvAnswerNum = tvAnswerNum;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvMyAnswer = tvMyAnswer;
    this.tvPracticeDes = tvPracticeDes;
    this.tvPracticeType = tvPracticeType;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  /**
   * The root view gets no parent here, so its layout_* attributes take effect only once some
   * container adds it.
   */
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCoursePracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_practice, null, false, component);
  }

  /**
   * A non-null root supplies layout params for the inflated view. Passing true also attaches the
   * view to root, which is what LayoutInflater does with the same arguments.
   */
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCoursePracticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_practice, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a fragment_course_practice tree, since the deprecated
   * overload casts the result to this type.
   */
  public static FragmentCoursePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursePracticeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_practice);
  }
}
