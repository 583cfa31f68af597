/*
 * Base type for the course list layout, exposing a RecyclerView and an error-tip TextView as final
 * fields. The constructor stores the two views a subclass passes in. Static inflate and bind
 * overloads look up R.layout.fragment_course_z_list through ViewDataBinding and return the binding
 * as this type, with the default component filling in where none is given.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public abstract class FragmentCourseZListBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id rv; the subclass supplies it from array slot 1.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The TextView with id tvErrorTip, supplied from slot 2.
   */
  @NonNull
  public final TextView tvErrorTip;

  public FragmentCourseZListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvErrorTip) {
    // The Impl passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvErrorTip = tvErrorTip;
  }

  @NonNull
  public static FragmentCourseZListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseZListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_z_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseZListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseZListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_z_list, null, false, component);
  }

  public static FragmentCourseZListBinding bind(@NonNull View view) {
    // The view passed in should be the root of R.layout.fragment_course_z_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseZListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the lookup by layout id to this class.
    return (FragmentCourseZListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_z_list);
  }
}
