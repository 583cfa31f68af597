/*
 * Declares the typed holder for the exam list layout. It exposes the empty-state container and its
 * message, the pull-to-refresh container, the exam RecyclerView, and the included title bar as its
 * own binding. The static bind and inflate factories resolve R.layout.activity_exam_list through
 * ViewDataBinding and cast the result to this type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExamListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExamList;

  /**
   * The included title bar is held as a binding, not a view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views a subclass has resolved; _localFieldCount tells the parent how many
   * observable fields the subclass tracks.
   */
  public ActivityExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvExamList,
      IncludeTitleBarBinding titleBar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvExamList = rvExamList;
    this.titleBar = titleBar;
    this.tvMessage = tvMessage;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and otherwise match the component
   * versions.
   */
  public static ActivityExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view tree already inflated from activity_exam_list; a view from
    // another layout breaks the cast.
    return (ActivityExamListBinding)ViewDataBinding.bind(component, view, R.layout.activity_exam_list);
  }

  @Deprecated
  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return (ActivityExamListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller adds the returned root itself.
    return (ActivityExamListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_list, null, false, component);
  }
}
