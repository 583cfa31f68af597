/*
 * Holds final references for fragment_find_class: a TabLayout, a ViewPager, and the binding of the
 * included title bar, which is a binding object rather than a view. A subclass supplies all three
 * through the constructor. The inflate overloads end at ViewDataBinding.inflateInternal and the
 * bind overloads at ViewDataBinding.bind, both with this layout id.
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

public abstract class FragmentFindClassBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabBt;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPagerContainer;

  /**
   * titleBar arrives as an already created binding for the included layout, and this class only
   * keeps the reference.
   */
  public FragmentFindClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabBt, IncludeTitleBarBinding titleBar, ViewPager viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBt = tabBt;
    this.titleBar = titleBar;
    this.viewPagerContainer = viewPagerContainer;
  }

  @NonNull
  public static FragmentFindClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, DataBindingUtil.getDefaultComponent() is passed, and every overload ends at the
    // fixed layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return (FragmentFindClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and therefore no parent layout parameters.
    return (FragmentFindClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_class, null, false, component);
  }

  public static FragmentFindClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_find_class layout.
    return (FragmentFindClassBinding)ViewDataBinding.bind(component, view, R.layout.fragment_find_class);
  }
}
