/*
 * Holds typed references to the views of the mock exam list layout: an empty-data text view, an
 * included filter title bar binding, a RecyclerView and a SmartRefreshLayout. It also offers the
 * static bind and inflate entry points. Each overload passes R.layout.activity_mock_exam_list to
 * ViewDataBinding, which picks the concrete binding class for that layout, and narrows the result
 * to this type. Overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class ActivityMockExamListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final IncludeFilterTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The fields are final and set only here, so a binding keeps the same views for its whole life.
   */
  public ActivityMockExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, IncludeFilterTitleBarBinding includeTitleBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityMockExamListBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMockExamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMockExamListBinding)ViewDataBinding.bind(component, view, R.layout.activity_mock_exam_list);
  }

  @NonNull
  public static ActivityMockExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMockExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the tree is not attached and gets no parent layout params.
    return (ActivityMockExamListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mock_exam_list, null, false, component);
  }

  @NonNull
  public static ActivityMockExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMockExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMockExamListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mock_exam_list, root, attachToRoot, component);
  }
}
