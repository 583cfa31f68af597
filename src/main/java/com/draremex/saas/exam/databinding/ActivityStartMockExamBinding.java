/*
 * Holds typed references to the fifteen views of the start-mock-exam screen: a start button, a
 * back icon, paired label and value texts, and three underline text views. It also provides static
 * factories that bind or inflate R.layout.activity_start_mock_exam. The constructor only stores
 * the views it is given, and the subclass decides which mapped slot each one comes from. The
 * shorter factory overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated full forms, which cast the ViewDataBinding result to this type.
 */
package com.draremex.saas.exam.databinding;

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

import com.draremex.saas.exam.R;

public abstract class ActivityStartMockExamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartExam;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDoExamType;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvExamCountLabel;

  @NonNull
  public final TextView tvExamDoneCount;

  @NonNull
  public final TextView tvExamDoneCountLabel;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvExamScoreLabel;

  @NonNull
  public final TextView tvSugTime;

  @NonNull
  public final TextView tvSugTimeLabel;

  /**
   * The three underline fields are typed as TextView, the same as the labels, so text view methods
   * apply to them directly.
   */
  @NonNull
  public final TextView underLine1;

  @NonNull
  public final TextView underLine2;

  @NonNull
  public final TextView underLine3;

  /**
   * Parameters follow the fields' alphabetical order, not their order on screen. A subclass must
   * pass each view in the matching position, because swapping two TextView arguments still
   * compiles but stores the wrong view.
   */
  public ActivityStartMockExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartExam, ImageView ivBack, TextView tvDoExamType, TextView tvExamCount,
      TextView tvExamCountLabel, TextView tvExamDoneCount, TextView tvExamDoneCountLabel,
      TextView tvExamName, TextView tvExamScore, TextView tvExamScoreLabel, TextView tvSugTime,
      TextView tvSugTimeLabel, TextView underLine1, TextView underLine2, TextView underLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartExam = btnStartExam;
    this.ivBack = ivBack;
    this.tvDoExamType = tvDoExamType;
    this.tvExamCount = tvExamCount;
    this.tvExamCountLabel = tvExamCountLabel;
    this.tvExamDoneCount = tvExamDoneCount;
    this.tvExamDoneCountLabel = tvExamDoneCountLabel;
    this.tvExamName = tvExamName;
    this.tvExamScore = tvExamScore;
    this.tvExamScoreLabel = tvExamScoreLabel;
    this.tvSugTime = tvSugTime;
    this.tvSugTimeLabel = tvSugTimeLabel;
    this.underLine1 = underLine1;
    this.underLine2 = underLine2;
    this.underLine3 = underLine3;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityStartMockExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartMockExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartMockExamBinding)ViewDataBinding.bind(component, view, R.layout.activity_start_mock_exam);
  }

  @NonNull
  public static ActivityStartMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return (ActivityStartMockExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_mock_exam, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStartMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding result, which holds for this layout id.
    return (ActivityStartMockExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_mock_exam, root, attachToRoot, component);
  }
}
