/*
 * Wraps the fragment_study_class layout in a typed binding whose three public final fields expose
 * the list, the pull-to-refresh container and the nested title bar binding. The static factories
 * either inflate that layout or attach to a view tree that is already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * matching overload that takes one. That overload hands the layout id to ViewDataBinding and casts
 * the result. The fields are set only through the constructor, which a subclass calls with views
 * it has already located.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStudyClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included title bar layout rather than a view, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  public FragmentStudyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listContainer, SmartRefreshLayout refreshLayout,
      IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Attaches to a tree inflated elsewhere whose root must come from fragment_study_class, because
   * the layout id passed down is fixed.
   */
  public static FragmentStudyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyClassBinding)ViewDataBinding.bind(component, view, R.layout.fragment_study_class);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStudyClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to apply to; the caller must add the root to a container.
   */
  @NonNull
  public static FragmentStudyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStudyClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_class, null, false, component);
  }
}
