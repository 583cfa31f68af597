/*
 * Gives typed access to the three views of the fragment_course_small_box layout: two FrameLayouts
 * and a close icon. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_course_small_box and casts the result to this
 * abstract type. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads that take one explicitly. The constructor only stores the
 * views that a subclass passes in.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class FragmentCourseSmallBoxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSmallBox;

  @NonNull
  public final FrameLayout flSmallBoxParent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Stores the three views as given. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentCourseSmallBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSmallBox, FrameLayout flSmallBoxParent, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSmallBox = flSmallBox;
    this.flSmallBoxParent = flSmallBoxParent;
    this.ivClose = ivClose;
  }

  /**
   * No parent is passed, so the root's layout_* attributes are not applied until a container adds
   * it.
   */
  @NonNull
  public static FragmentCourseSmallBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSmallBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCourseSmallBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_small_box, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also attaches the view to it, as
   * with LayoutInflater.
   */
  @NonNull
  public static FragmentCourseSmallBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSmallBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseSmallBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_small_box, root, attachToRoot, component);
  }

  /**
   * The view is expected to come from fragment_course_small_box, because the deprecated overload
   * casts the binding to this type.
   */
  public static FragmentCourseSmallBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSmallBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseSmallBoxBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_small_box);
  }
}
