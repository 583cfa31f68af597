/*
 * Declares the data-binding holder for an option's statistics row: a ProgressView, an option-name
 * TextView and a percent TextView, held as public final fields set by the constructor. Every path
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_live_practice_option_statistics layout. The result is cast to this type, so callers get the
 * concrete binding for that layout.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.widget.practice.ProgressView;

public abstract class ItemLivePracticeOptionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView pvPersonCount;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvPercent;

  public ItemLivePracticeOptionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView pvPersonCount, TextView tvOptionName, TextView tvPercent) {
    // The parent constructor receives the count of observed local fields; the implementing class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPersonCount = pvPersonCount;
    this.tvOptionName = tvOptionName;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemLivePracticeOptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones, using DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePracticeOptionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Both two-argument forms build a detached root, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePracticeOptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root, but the
    // binding belongs to the inflated layout, not to root.
    return (ItemLivePracticeOptionStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_practice_option_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLivePracticeOptionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLivePracticeOptionStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_practice_option_statistics, null, false, component);
  }

  /**
   * view must be the root of an inflated item_live_practice_option_statistics layout, because that
   * layout id selects the binding to create.
   */
  public static ItemLivePracticeOptionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePracticeOptionStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLivePracticeOptionStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.item_live_practice_option_statistics);
  }
}
