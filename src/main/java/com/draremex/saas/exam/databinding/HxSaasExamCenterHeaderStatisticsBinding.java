/*
 * Declares typed, non-null references to fourteen views of the
 * hx_saas_exam_center_header_statistics layout: count and percentage text views with labels below
 * them, and two QMUIConstraintLayout panels, each with an icon, a title and a description. Callers
 * get an instance from inflate, which builds the view tree from that layout, or from bind, which
 * wraps an existing tree. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

/**
 * Subclasses supply the actual views. Each field is final and set once in the constructor, so a
 * binding always refers to the same view instances.
 */
public abstract class HxSaasExamCenterHeaderStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExamHeadCollection;

  @NonNull
  public final ImageView ivExamHeadErr;

  @NonNull
  public final QMUIConstraintLayout llCollectionExam;

  @NonNull
  public final QMUIConstraintLayout llErrorExam;

  @NonNull
  public final TextView tvExamDoneCount;

  @NonNull
  public final TextView tvExamExamDoneBelow;

  @NonNull
  public final TextView tvExamExamPercentBelow;

  @NonNull
  public final TextView tvExamHeadCollectionDesc;

  @NonNull
  public final TextView tvExamHeadCollectionTitle;

  @NonNull
  public final TextView tvExamHeadErrDesc;

  @NonNull
  public final TextView tvExamHeadErrTitle;

  @NonNull
  public final TextView tvExamPercentCount;

  @NonNull
  public final TextView tvExamTotalCount;

  @NonNull
  public final TextView tvExamTotalCountBelow;

  /**
   * Parameters arrive in alphabetical order by field name, not in layout order. A subclass must
   * pass the views in exactly this sequence, or the casts there will place the wrong view in a
   * field.
   */
  public HxSaasExamCenterHeaderStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExamHeadCollection, ImageView ivExamHeadErr,
      QMUIConstraintLayout llCollectionExam, QMUIConstraintLayout llErrorExam,
      TextView tvExamDoneCount, TextView tvExamExamDoneBelow, TextView tvExamExamPercentBelow,
      TextView tvExamHeadCollectionDesc, TextView tvExamHeadCollectionTitle,
      TextView tvExamHeadErrDesc, TextView tvExamHeadErrTitle, TextView tvExamPercentCount,
      TextView tvExamTotalCount, TextView tvExamTotalCountBelow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExamHeadCollection = ivExamHeadCollection;
    this.ivExamHeadErr = ivExamHeadErr;
    this.llCollectionExam = llCollectionExam;
    this.llErrorExam = llErrorExam;
    this.tvExamDoneCount = tvExamDoneCount;
    this.tvExamExamDoneBelow = tvExamExamDoneBelow;
    this.tvExamExamPercentBelow = tvExamExamPercentBelow;
    this.tvExamHeadCollectionDesc = tvExamHeadCollectionDesc;
    this.tvExamHeadCollectionTitle = tvExamHeadCollectionTitle;
    this.tvExamHeadErrDesc = tvExamHeadErrDesc;
    this.tvExamHeadErrTitle = tvExamHeadErrTitle;
    this.tvExamPercentCount = tvExamPercentCount;
    this.tvExamTotalCount = tvExamTotalCount;
    this.tvExamTotalCountBelow = tvExamTotalCountBelow;
  }

  @NonNull
  public static HxSaasExamCenterHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the deprecated ones, passing the result of
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static HxSaasExamCenterHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_exam_center_header_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static HxSaasExamCenterHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the inflated root view is left detached, with no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxSaasExamCenterHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_exam_center_header_statistics, null, false, component);
  }

  public static HxSaasExamCenterHeaderStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasExamCenterHeaderStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // hx_saas_exam_center_header_statistics.
    return (HxSaasExamCenterHeaderStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_exam_center_header_statistics);
  }
}
