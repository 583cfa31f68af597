/*
 * Holds typed references to three views of R.layout.fragment_my_plan_list (a TextView, a
 * RecyclerView and a SmartRefreshLayout) and the static methods that produce them. The inflate
 * overloads route to ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * route to ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in the component when
 * none is given.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyPlanListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * FragmentMyPlanListBindingImpl passes slots 5, 4 and 1 in this parameter order, so reordering
   * the parameters would misassign or miscast the views.
   */
  public FragmentMyPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated tree, and attachToRoot true also adds
   * the tree to root.
   */
  @NonNull
  public static FragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller pick the component passed to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_plan_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_plan_list, null, false, component);
  }

  /**
   * Use for a view tree already inflated from fragment_my_plan_list; the cast in the two-argument
   * form depends on that layout id matching.
   */
  public static FragmentMyPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPlanListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_plan_list);
  }
}
