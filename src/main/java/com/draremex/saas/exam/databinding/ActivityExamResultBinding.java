/*
 * Holds typed references to every view of the activity_exam_result layout that has an ID, one
 * public final field per view, all set once in the constructor from views already resolved by a
 * subclass. Callers get an instance through the static inflate or bind methods. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout and cast the result, so the object returned must be a subclass such as
 * ActivityExamResultBindingImpl.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so a subclass decides how each view is located and must resolve all of them before
 * calling this constructor; every field is annotated non-null.
 */
public abstract class ActivityExamResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAnalyzeStroke;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatButton btnStartExam;

  @NonNull
  public final LinearLayoutCompat clHaveScore;

  @NonNull
  public final ImageView ivExamResult;

  @NonNull
  public final AppCompatImageView ivRenGong;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llIsJudging;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llScoreNoPublic;

  @NonNull
  public final ProgressCircle pcExamScore;

  @NonNull
  public final TextView reportStateText;

  @NonNull
  public final TextView scoreType;

  @NonNull
  public final TextView seeReport;

  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final TextView timeWillText;

  @NonNull
  public final LinearLayout topText;

  @NonNull
  public final AppCompatTextView tvAnalyzeTips;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamRecord;

  @NonNull
  public final AppCompatTextView tvExamResultHaveCore;

  @NonNull
  public final AppCompatTextView tvExamResultIsJudging;

  @NonNull
  public final AppCompatTextView tvExamResultNoPublic;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvPullText;

  @NonNull
  public final AppCompatTextView tvRemindTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields. The
   * views after it are assigned to fields in parameter order, so a caller must keep that order.
   * Swapping two arguments of the same type, for example two TextViews, would still compile but
   * wire the wrong views.
   */
  public ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAnalyzeStroke, AppCompatImageButton btnBack, AppCompatImageButton btnShare,
      AppCompatButton btnStartExam, LinearLayoutCompat clHaveScore, ImageView ivExamResult,
      AppCompatImageView ivRenGong, ImageFilterView ivUserAvatar, LinearLayout llBtns,
      LinearLayout llCard, LinearLayout llIsJudging, LinearLayout llReport,
      LinearLayout llScoreNoPublic, ProgressCircle pcExamScore, TextView reportStateText,
      TextView scoreType, TextView seeReport, SmartRefreshLayout sl, TextView timeWillText,
      LinearLayout topText, AppCompatTextView tvAnalyzeTips, TextView tvExamName,
      TextView tvExamRecord, AppCompatTextView tvExamResultHaveCore,
      AppCompatTextView tvExamResultIsJudging, AppCompatTextView tvExamResultNoPublic,
      TextView tvExamScore, TextView tvPullText, AppCompatTextView tvRemindTime, TextView tvUserName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalyzeStroke = btnAnalyzeStroke;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnStartExam = btnStartExam;
    this.clHaveScore = clHaveScore;
    this.ivExamResult = ivExamResult;
    this.ivRenGong = ivRenGong;
    this.ivUserAvatar = ivUserAvatar;
    this.llBtns = llBtns;
    this.llCard = llCard;
    this.llIsJudging = llIsJudging;
    this.llReport = llReport;
    this.llScoreNoPublic = llScoreNoPublic;
    this.pcExamScore = pcExamScore;
    this.reportStateText = reportStateText;
    this.scoreType = scoreType;
    this.seeReport = seeReport;
    this.sl = sl;
    this.timeWillText = timeWillText;
    this.topText = topText;
    this.tvAnalyzeTips = tvAnalyzeTips;
    this.tvExamName = tvExamName;
    this.tvExamRecord = tvExamRecord;
    this.tvExamResultHaveCore = tvExamResultHaveCore;
    this.tvExamResultIsJudging = tvExamResultIsJudging;
    this.tvExamResultNoPublic = tvExamResultNoPublic;
    this.tvExamScore = tvExamScore;
    this.tvPullText = tvPullText;
    this.tvRemindTime = tvRemindTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * Supplies the default binding component so callers need not pass one; when attachToRoot is true
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component straight to inflateInternal and casts whatever binding it returns
   * to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamResultBinding)ViewDataBinding.inflateInternal(inflater, com.draremex.saas.exam.R.layout.activity_exam_result, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExamResultBinding)ViewDataBinding.inflateInternal(inflater, com.draremex.saas.exam.R.layout.activity_exam_result, null, false, component)
        ;
  }

  /**
   * Expects the root of an already inflated activity_exam_result layout rather than inflating a
   * new one.
   */
  public static ActivityExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamResultBinding)ViewDataBinding.bind(component, view, com.draremex.saas.exam.R.layout.activity_exam_result);
  }
}
