/*
 * Holds typed references to the point-main screen's back and share frames, top bar, tab strip and
 * pager, and provides static entry points that inflate or bind activity_point_main. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Subclasses supply the view references through the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.draremex.saas.sdk.R;

public abstract class ActivityPointMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass reserves; each view reference
   * is final and set only here.
   */
  public ActivityPointMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flShare, RelativeLayout llTop, DslTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flShare = flShare;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
   * layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_main, null, false, component);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * it.
   */
  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_main, root, attachToRoot, component);
  }

  public static ActivityPointMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding, and the result is cast to this type, so the view must come
   * from activity_point_main.
   */
  @Deprecated
  public static ActivityPointMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_point_main);
  }
}
