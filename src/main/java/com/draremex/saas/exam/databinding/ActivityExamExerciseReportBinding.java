/*
 * Holds typed references to the 24 views of the activity_exam_exercise_report layout, plus one
 * bindable report property. The views include buttons, a ProgressCircle, count and ratio text
 * views with their labels, a Space and a plain separator View. Static inflate and bind methods go
 * through ViewDataBinding with this layout's id, which builds the concrete subclass and fills the
 * fields through the constructor. The report is read with getReport and written through setReport,
 * which a subclass must implement.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.exam.R;
import com.draremex.saas.exam.net.responsebean.ExamReportBean;

public abstract class ActivityExamExerciseReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAnalyze;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnReDo;

  @NonNull
  public final AppCompatImageView normalLog;

  @NonNull
  public final ProgressCircle progressCircle;

  @NonNull
  public final AppCompatImageView randomLog;

  @NonNull
  public final AppCompatImageView resultAiType;

  @NonNull
  public final AppCompatTextView tvAnswerCount;

  @NonNull
  public final AppCompatTextView tvAnswerCountLabel;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final TextView tvNextPractice;

  @NonNull
  public final AppCompatTextView tvPercentLabel;

  @NonNull
  public final AppCompatTextView tvRightCount;

  @NonNull
  public final AppCompatTextView tvRightCountLabel;

  @NonNull
  public final AppCompatTextView tvRightRatio;

  @NonNull
  public final AppCompatTextView tvRightRatioLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final RelativeLayout vContentBg;

  @NonNull
  public final Space vPlaceHolder;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vSepLine;

  @Bindable
  public ExamReportBean mReport;

  /**
   * Takes 24 views by position. Same-typed neighbours would swap silently if the caller's order
   * differed from this list, for example the AppCompatTextView count and label pairs.
   */
  public ActivityExamExerciseReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAnalyze, AppCompatImageButton btnBack,
      AppCompatButton btnReDo, AppCompatImageView normalLog, ProgressCircle progressCircle,
      AppCompatImageView randomLog, AppCompatImageView resultAiType, AppCompatTextView tvAnswerCount,
      AppCompatTextView tvAnswerCountLabel, AppCompatTextView tvContentTitle, TextView tvNextPractice,
      AppCompatTextView tvPercentLabel, AppCompatTextView tvRightCount,
      AppCompatTextView tvRightCountLabel, AppCompatTextView tvRightRatio,
      AppCompatTextView tvRightRatioLabel, TextView tvState, AppCompatTextView tvText,
      AppCompatTextView tvTitle, AppCompatTextView tvTotal, AppCompatTextView tvTotalLabel,
      RelativeLayout vContentBg, Space vPlaceHolder, View vSepLine) {
    // Passes _localFieldCount on to the base class, which uses it as the number of observable
    // fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalyze = btnAnalyze;
    this.btnBack = btnBack;
    this.btnReDo = btnReDo;
    this.normalLog = normalLog;
    this.progressCircle = progressCircle;
    this.randomLog = randomLog;
    this.resultAiType = resultAiType;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountLabel = tvAnswerCountLabel;
    this.tvContentTitle = tvContentTitle;
    this.tvNextPractice = tvNextPractice;
    this.tvPercentLabel = tvPercentLabel;
    this.tvRightCount = tvRightCount;
    this.tvRightCountLabel = tvRightCountLabel;
    this.tvRightRatio = tvRightRatio;
    this.tvRightRatioLabel = tvRightRatioLabel;
    this.tvState = tvState;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.vContentBg = vContentBg;
    this.vPlaceHolder = vPlaceHolder;
    this.vSepLine = vSepLine;
  }

  @NonNull
  public static ActivityExamExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamExerciseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_exam_exercise_report and returns the binding
    // created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_exercise_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_exercise_report, null, false, component);
  }

  public static ActivityExamExerciseReportBinding bind(@NonNull View view) {
    // Reuses an existing hierarchy instead of inflating one. The view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamExerciseReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding class ViewDataBinding returns.
    return (ActivityExamExerciseReportBinding)ViewDataBinding.bind(component, view, R.layout.activity_exam_exercise_report);
  }

  @Nullable
  public ExamReportBean getReport() {
    // Returns null when no report is held.
    return mReport;
  }

  /**
   * Implemented by a subclass; the annotation allows null.
   */
  public abstract void setReport(@Nullable ExamReportBean report);
}
