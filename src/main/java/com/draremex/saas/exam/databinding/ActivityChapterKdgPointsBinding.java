/*
 * Exposes the views of the activity_chapter_kdg_points layout: an empty-state text, a
 * RecyclerView, a SmartRefreshLayout, and a title bar included from the core module and held as
 * its own nested binding. Instances come only from the static inflate and bind methods. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to the deprecated overload, which inflates or binds with this layout id.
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

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChapterKdgPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding whose type lives in the core module; the Impl forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * The Impl passes 1 for _localFieldCount, because titleBar is the one observed object, and
   * supplies the views in this parameter order.
   */
  public ActivityChapterKdgPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChapterKdgPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterKdgPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root unattached, with default layout parameters.
    return (ActivityChapterKdgPointsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_kdg_points, null, false, component);
  }

  @NonNull
  public static ActivityChapterKdgPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterKdgPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the tree joins parent; false with a non-null parent only borrows
    // its layout parameters.
    return (ActivityChapterKdgPointsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_kdg_points, parent, attachToParent, component);
  }

  public static ActivityChapterKdgPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterKdgPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from activity_chapter_kdg_points without inflating it again.
    return (ActivityChapterKdgPointsBinding)ViewDataBinding.bind(component, view, R.layout.activity_chapter_kdg_points);
  }
}
