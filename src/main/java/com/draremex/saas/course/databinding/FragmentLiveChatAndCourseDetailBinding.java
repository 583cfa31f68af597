/*
 * Base type for the layout that pairs a live-chat view with course details, exposing a video
 * frame, a divider, a TabLayout and a ViewPager as final fields. A subclass passes those views to
 * the constructor, which stores them once. Static inflate and bind overloads resolve
 * R.layout.fragment_live_chat_and_course_detail through ViewDataBinding and return the binding as
 * this type.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.course.R;

public abstract class FragmentLiveChatAndCourseDetailBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id flVideoListLive.
   */
  @NonNull
  public final FrameLayout flVideoListLive;

  /**
   * Typed as a plain View, so no widget-specific methods are available on the divider without a
   * cast.
   */
  @NonNull
  public final View lineBelowTab;

  /**
   * A Material TabLayout, so the layout must declare that class for the subclass cast to succeed.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ViewPager from the androidx viewpager library, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  public FragmentLiveChatAndCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoListLive, View lineBelowTab, TabLayout tabLayout,
      ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the base tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoListLive = flVideoListLive;
    this.lineBelowTab = lineBelowTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveChatAndCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() and keep the same layout id as the
    // rest.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveChatAndCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_chat_and_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveChatAndCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveChatAndCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_chat_and_course_detail, null, false, component);
  }

  public static FragmentLiveChatAndCourseDetailBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChatAndCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the lookup result to this type.
    return (FragmentLiveChatAndCourseDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_live_chat_and_course_detail);
  }
}
