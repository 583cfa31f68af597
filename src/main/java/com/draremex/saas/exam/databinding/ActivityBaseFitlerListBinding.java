/*
 * Exposes the views of the activity_base_fitler_list layout: an empty-state text, a RecyclerView,
 * a SmartRefreshLayout, and an included filter title bar held as its own nested binding. Instances
 * come only from the static inflate and bind methods. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload, which does
 * the work with the layout id.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBaseFitlerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  /**
   * A nested binding rather than a view, so its views are reached through it, and the Impl
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeFilterTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The Impl passes 1 as _localFieldCount, because includeTitleBar is the one object observed for
   * changes.
   */
  public ActivityBaseFitlerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, IncludeFilterTitleBarBinding includeTitleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBaseFitlerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFitlerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root unattached and with default layout
    // parameters.
    return (ActivityBaseFitlerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_fitler_list, null, false, component);
  }

  @NonNull
  public static ActivityBaseFitlerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFitlerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated tree is added to parent; false with a non-null parent
    // only borrows its layout parameters.
    return (ActivityBaseFitlerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_fitler_list, parent, attachToParent, component);
  }

  public static ActivityBaseFitlerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFitlerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from activity_base_fitler_list without inflating it again.
    return (ActivityBaseFitlerListBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_fitler_list);
  }
}
