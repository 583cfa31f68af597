/*
 * Declares the data binding type for the item_exam_log_list layout: eight view fields, filled once
 * in the constructor, plus static factories that hand inflation and binding to the ViewDataBinding
 * library. Each inflate overload without a component first fills in
 * DataBindingUtil.getDefaultComponent and then reaches inflateInternal; bind does the same through
 * ViewDataBinding.bind. Each factory casts the library's result to this abstract type, and the
 * concrete subclass decides which inflated view goes into each field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * @des 考试日志列表的item
 */
public abstract class ItemExamLogListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIsJudging;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views already resolved by the subclass and stores them; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public ItemExamLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, View line, LinearLayout llScore, TextView tv1, TextView tvIsJudging,
      TextView tvScore, TextView tvScoreText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.llScore = llScore;
    this.tv1 = tv1;
    this.tvIsJudging = tvIsJudging;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemExamLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below with the default component, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static ItemExamLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach false means the inflated root gets no layout params from a container
    // and is not added anywhere.
    return (ItemExamLogListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_log_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemExamLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the view
    // to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static ItemExamLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemExamLogListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_log_list, root, attachToRoot, bindingComponent);
  }

  public static ItemExamLogListBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, Object)
   */
  @Deprecated
  public static ItemExamLogListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (ItemExamLogListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_exam_log_list);
  }
}
