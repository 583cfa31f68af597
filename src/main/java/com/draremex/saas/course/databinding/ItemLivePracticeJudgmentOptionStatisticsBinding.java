/*
 * Declares the data-binding holder for a judgment option's statistics row. It exposes an
 * ImageView, a ProgressView and a percent TextView as final fields, each set once in the
 * constructor. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_live_practice_judgment_option_statistics layout, and the
 * binding returned for that layout is cast to this type. Overloads that take no component argument
 * supply DataBindingUtil.getDefaultComponent() instead.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.widget.practice.ProgressView;

public abstract class ItemLivePracticeJudgmentOptionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCorrectOrError;

  @NonNull
  public final ProgressView pvPersonCount;

  @NonNull
  public final TextView tvPercent;

  public ItemLivePracticeJudgmentOptionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCorrectOrError, ProgressView pvPersonCount,
      TextView tvPercent) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrectOrError = ivCorrectOrError;
    this.pvPersonCount = pvPersonCount;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemLivePracticeJudgmentOptionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones, using DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePracticeJudgmentOptionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePracticeJudgmentOptionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemLivePracticeJudgmentOptionStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_practice_judgment_option_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLivePracticeJudgmentOptionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLivePracticeJudgmentOptionStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_practice_judgment_option_statistics, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed on decides which binding
   * is created for it.
   */
  public static ItemLivePracticeJudgmentOptionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePracticeJudgmentOptionStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLivePracticeJudgmentOptionStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.item_live_practice_judgment_option_statistics);
  }
}
