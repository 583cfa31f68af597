package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class LayoutExamCenterStatisticsFooterBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout clCollections;

  @NonNull
  public final QMUIConstraintLayout clWrongs;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivWrongCollection;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvWrongNumber;

  protected LayoutExamCenterStatisticsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIConstraintLayout clCollections, QMUIConstraintLayout clWrongs, ImageView ivCollection, ImageView ivWrongCollection, TextView tvCollectionNumber, TextView tvWrongNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollections = clCollections;
    this.clWrongs = clWrongs;
    this.ivCollection = ivCollection;
    this.ivWrongCollection = ivWrongCollection;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvWrongNumber = tvWrongNumber;
  }

  @NonNull
  public static LayoutExamCenterStatisticsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamCenterStatisticsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExamCenterStatisticsFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_center_statistics_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamCenterStatisticsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamCenterStatisticsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutExamCenterStatisticsFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_center_statistics_footer, null, false, component);
  }

  public static LayoutExamCenterStatisticsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamCenterStatisticsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamCenterStatisticsFooterBinding)bind(component, view, R.layout.layout_exam_center_statistics_footer);
  }
}
