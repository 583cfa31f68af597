/*
 * Declares the binding for the live push-question layout. It holds fifteen views, set once in
 * final fields by the constructor: seven answer buttons, a Guideline, an ImageView and six
 * TextViews. It also has static inflate and bind entry points, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_live_push_question,
 * which return the binding for that layout. Overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ViewLivePushQuestionBinding extends ViewDataBinding {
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

  /**
   * The Guideline is held like the other views, though in ConstraintLayout it only positions other
   * views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAnswerStatus;

  @NonNull
  public final TextView tvAnswerResult;

  @NonNull
  public final TextView tvCollapse;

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
  public ViewLivePushQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMultipleE, AppCompatButton btnMultipleF, AppCompatButton btnMultipleG,
      AppCompatButton btnSingleA, AppCompatButton btnSingleB, AppCompatButton btnSingleC,
      AppCompatButton btnSingleD, Guideline guideline, ImageView ivAnswerStatus,
      TextView tvAnswerResult, TextView tvCollapse, TextView tvCorrectAnswer, TextView tvMyAnswer,
      TextView tvQuestionType, TextView tvSubmitStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultipleE = btnMultipleE;
    this.btnMultipleF = btnMultipleF;
    this.btnMultipleG = btnMultipleG;
    this.btnSingleA = btnSingleA;
    this.btnSingleB = btnSingleB;
    this.btnSingleC = btnSingleC;
    this.btnSingleD = btnSingleD;
    this.guideline = guideline;
    this.ivAnswerStatus = ivAnswerStatus;
    this.tvAnswerResult = tvAnswerResult;
    this.tvCollapse = tvCollapse;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvMyAnswer = tvMyAnswer;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmitStatus = tvSubmitStatus;
  }

  @NonNull
  public static ViewLivePushQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(). Every overload that takes an
    // explicit component is deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLivePushQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLivePushQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater through inflateInternal, so with attachToRoot true
    // the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_push_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLivePushQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view stays detached until the caller adds it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_push_question, null, false, component);
  }

  public static ViewLivePushQuestionBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated; it must be the root of a view_live_push_question
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePushQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding returned for the portrait push-question layout id is of
    // this type.
    return (ViewLivePushQuestionBinding)ViewDataBinding.bind(component, view, R.layout.view_live_push_question);
  }
}
