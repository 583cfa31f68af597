/*
 * Declares fields for the fragment_qa_data layout: an empty-state text, a RecyclerView and a
 * SmartRefreshLayout. The factories forward to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout id, adding the default binding component when none is
 * given. FragmentQaDataBindingImpl supplies the views through the constructor.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.qa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentQaDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the refresh container is public; the header and footer bindings inside it are held
   * privately by FragmentQaDataBindingImpl.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are assigned in parameter order. FragmentQaDataBindingImpl passes bindings[5],
   * bindings[4] and bindings[1] for emptyData, recyclerView and refreshLayout.
   */
  public FragmentQaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentQaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the component and forward to the
    // deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQaDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQaDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_data, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree is returned unattached.
    return (FragmentQaDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_data, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentQaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the binding created for
    // R.layout.fragment_qa_data is a FragmentQaDataBinding.
    return (FragmentQaDataBinding)ViewDataBinding.bind(component, view, R.layout.fragment_qa_data);
  }
}
