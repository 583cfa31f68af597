/*
 * Gives typed access to the fourteen views of the fragment_course_practice_dialog layout, whose
 * root is the FrameLayout flLayout. Among the views are an answer-result panel, a practice panel,
 * two RecyclerViews, a close icon, a submit button and several text views. inflate and bind pass
 * R.layout.fragment_course_practice_dialog to ViewDataBinding and cast the returned binding to
 * this type. Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentCoursePracticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAnswerResult;

  @NonNull
  public final LinearLayout llPractice;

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
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field-name order. The subclass maps them from slot indexes:
   * flLayout takes the root from bindings[0], and tvTime takes bindings[10].
   */
  public FragmentCoursePracticeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, FrameLayout flLayout, AppCompatImageView ivClose,
      LinearLayout llAnswerResult, LinearLayout llPractice, RecyclerView rvOption,
      RecyclerView rvStatics, AppCompatTextView tvAnswerNum, AppCompatTextView tvCorrectAnswer,
      AppCompatTextView tvMyAnswer, TextView tvPracticeDes, TextView tvPracticeType,
      AppCompatTextView tvResult, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.flLayout = flLayout;
    this.ivClose = ivClose;
    this.llAnswerResult = llAnswerResult;
    this.llPractice = llPractice;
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
   * No parent is given, so the root's layout_* attributes apply only after some container adds the
   * view.
   */
  @NonNull
  public static FragmentCoursePracticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePracticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attachToRoot leaves the view detached. The caller
    // must add it to a container.
    return (FragmentCoursePracticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_practice_dialog, null, false, component);
  }

  /**
   * With a non-null root, that root provides layout params, and attachToRoot true also adds the
   * view to it. Both follow LayoutInflater behaviour.
   */
  @NonNull
  public static FragmentCoursePracticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePracticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCoursePracticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_practice_dialog, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_course_practice_dialog,
   * because the result is cast to this type.
   */
  public static FragmentCoursePracticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePracticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursePracticeDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_practice_dialog);
  }
}
