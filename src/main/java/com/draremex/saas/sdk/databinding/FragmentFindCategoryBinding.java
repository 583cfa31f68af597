/*
 * Holds final references to the three views of fragment_find_category: a refresh container, a
 * recycler list and an empty-data text. A subclass finds the views and passes them to the
 * constructor. The inflate overloads end at ViewDataBinding.inflateInternal and the bind overloads
 * at ViewDataBinding.bind, each with this layout id.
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

public abstract class FragmentFindCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order must match the subclass's call, and each view is assigned only once.
   */
  public FragmentFindCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, DataBindingUtil.getDefaultComponent() is passed, and every overload ends at the
    // call with the fixed layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view and does
    // not receive it as a child.
    return (FragmentFindCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no parent
    // layout parameters.
    return (FragmentFindCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_category, null, false, component);
  }

  public static FragmentFindCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_find_category layout for this cast to hold.
    return (FragmentFindCategoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_find_category);
  }
}
