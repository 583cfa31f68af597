/*
 * Declares the binding for the landscape live push-question layout. It holds thirteen views in
 * final fields set by the constructor: the same answer buttons, status image and text views as
 * ViewLivePushQuestionBinding, without its tvCollapse and Guideline. Static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_live_push_question_land, and the ones without a component add
 * DataBindingUtil.getDefaultComponent(). Both types extend ViewDataBinding but not each other, so
 * code that handles both layouts must treat the two types separately.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ViewLivePushQuestionLandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMultipleE;

  @NonNull
  public final AppCompatButton btnMultipleF;

  @NonNull
  public final AppCompatButton btnMultipleG;

  @NonNull
  public final AppCompatButton btnSingleA;

  @NonNull
  public final AppCompatButton btnSingleB;

  @NonNull
  public final AppCompatButton btnSingleC;

  @NonNull
  public final AppCompatButton btnSingleD;

  @NonNull
  public final ImageView ivAnswerStatus;

  @NonNull
  public final TextView tvAnswerResult;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubmitStatus;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its mapped views in that
   * same order. Swapping two TextViews would still compile and silently assign the wrong view.
   */
  public ViewLivePushQuestionLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMultipleE, AppCompatButton btnMultipleF,
      AppCompatButton btnMultipleG, AppCompatButton btnSingleA, AppCompatButton btnSingleB,
      AppCompatButton btnSingleC, AppCompatButton btnSingleD, ImageView ivAnswerStatus,
      TextView tvAnswerResult, TextView tvCorrectAnswer, TextView tvMyAnswer,
      TextView tvQuestionType, TextView tvSubmitStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultipleE = btnMultipleE;
    this.btnMultipleF = btnMultipleF;
    this.btnMultipleG = btnMultipleG;
    this.btnSingleA = btnSingleA;
    this.btnSingleB = btnSingleB;
    this.btnSingleC = btnSingleC;
    this.btnSingleD = btnSingleD;
    this.ivAnswerStatus = ivAnswerStatus;
    this.tvAnswerResult = tvAnswerResult;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvMyAnswer = tvMyAnswer;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmitStatus = tvSubmitStatus;
  }

  @NonNull
  public static ViewLivePushQuestionLandBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that take an
    // explicit component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLivePushQuestionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form lets root supply layout params and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLivePushQuestionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_push_question_land, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLivePushQuestionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_push_question_land, null, false, component);
  }

  public static ViewLivePushQuestionLandBinding bind(@NonNull View view) {
    // bind expects the root view of an already inflated view_live_push_question_land layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePushQuestionLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which holds because the landscape
    // layout id is passed here.
    return (ViewLivePushQuestionLandBinding)ViewDataBinding.bind(component, view, R.layout.view_live_push_question_land);
  }
}
