/*
 * Exposes typed handles to the tab strip, the pager and the included title bar of
 * activity_my_plan_list, and offers static factories that inflate that layout or wrap an existing
 * root. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call ViewDataBinding. The subclass supplies every field through the
 * constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityMyPlanListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabBt;

  /**
   * This is a binding of the included title bar, not a view.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPagerContainer;

  /**
   * The subclass passes 1 as _localFieldCount, for titleBar.
   */
  public ActivityMyPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabBt, IncludeTitleBarBinding titleBar, ViewPager viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBt = tabBt;
    this.titleBar = titleBar;
    this.viewPagerContainer = viewPagerContainer;
  }

  @NonNull
  public static ActivityMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true, and the binding for the new
    // tree is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the root stays detached and its layout_ attributes
    // wait for a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_plan_list, null, false, component);
  }

  public static ActivityMyPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_plan_list tree.
    return (ActivityMyPlanListBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_plan_list);
  }
}
