/*
 * Declares the base binding for R.layout.fragment_qa_list. It holds three non-null view fields: a
 * TabLayout, the included title bar's own binding and a ViewPager2, each set once by the
 * constructor. Every inflate and bind overload goes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given. The class is abstract; FragmentQaListBindingImpl extends it and fills the
 * fields from the inflated view tree.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.qa.R;

public abstract class FragmentQaListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabBt;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPagerContainer;

  /**
   * Stores the views it is handed without checking them. _localFieldCount sizes the superclass's
   * tracking of observed fields, and FragmentQaListBindingImpl passes 1 for the title bar.
   */
  public FragmentQaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabBt, IncludeTitleBarBinding titleBar, ViewPager2 viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBt = tabBt;
    this.titleBar = titleBar;
    this.viewPagerContainer = viewPagerContainer;
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() filled in as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag straight to inflation. When attachToRoot is false, the
   * parent only supplies layout params for the root, as with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_list, null, false, component);
  }

  public static FragmentQaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that is already inflated. The lookup is keyed on
   * R.layout.fragment_qa_list, so the cast assumes the view came from that layout.
   */
  @Deprecated
  public static FragmentQaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQaListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_qa_list);
  }
}
