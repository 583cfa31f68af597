/*
 * Declares the typed view holder for the exam introduction layout: public final fields reference
 * its start button, images, text views and an ExamTextView, and static factories either bind an
 * existing view tree or inflate the layout. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.activity_exam_introduce and casts the result to this type. Callers therefore receive
 * the concrete subclass that the data binding library maps to that layout.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamTextView;

public abstract class ActivityExamIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartExam;

  @NonNull
  public final ExamTextView etv;

  @NonNull
  public final AppCompatImageView ivExamIntroduceImage;

  @NonNull
  public final AppCompatImageView ivExamState;

  @NonNull
  public final AppCompatTextView tvExamDes;

  @NonNull
  public final AppCompatTextView tvExamDuration;

  @NonNull
  public final AppCompatTextView tvExamName;

  @NonNull
  public final AppCompatTextView tvExamScore;

  @NonNull
  public final AppCompatTextView tvExamTime;

  /**
   * Stores the views a subclass has already resolved; the parent constructor receives the binding
   * component, the root and the number of observed fields.
   */
  public ActivityExamIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartExam, ExamTextView etv, AppCompatImageView ivExamIntroduceImage,
      AppCompatImageView ivExamState, AppCompatTextView tvExamDes, AppCompatTextView tvExamDuration,
      AppCompatTextView tvExamName, AppCompatTextView tvExamScore, AppCompatTextView tvExamTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartExam = btnStartExam;
    this.etv = etv;
    this.ivExamIntroduceImage = ivExamIntroduceImage;
    this.ivExamState = ivExamState;
    this.tvExamDes = tvExamDes;
    this.tvExamDuration = tvExamDuration;
    this.tvExamName = tvExamName;
    this.tvExamScore = tvExamScore;
    this.tvExamTime = tvExamTime;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and otherwise behave like the
   * component versions below.
   */
  public static ActivityExamIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view; the view is expected to come from
   * activity_exam_introduce, otherwise the cast does not hold.
   */
  @Deprecated
  public static ActivityExamIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.activity_exam_introduce);
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true; root may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityExamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityExamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExamIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_introduce, null, false, component);
  }
}
