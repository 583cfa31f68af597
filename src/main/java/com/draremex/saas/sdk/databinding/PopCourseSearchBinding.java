/*
 * Declares the typed handle for the course search popup layout. Public fields expose its
 * QMUILinearLayout, its mask view and its RecyclerView, and static methods create an instance
 * either by inflating R.layout.pop_course_search or by binding a view that is already inflated.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which do the work through ViewDataBinding. The class is abstract, and
 * PopCourseSearchBindingImpl supplies the concrete views and the dirty flag handling.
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

import com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout;
import com.draremex.saas.sdk.R;

public abstract class PopCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout clRoot;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  public PopCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout clRoot, View mask, RecyclerView recyclerView) {
    // The local field count tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.mask = mask;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root, so the caller must add it to a
    // window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_course_search, null, false, component);
  }

  @NonNull
  public static PopCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_course_search, root, attachToRoot, component);
  }

  public static PopCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_course_search, since ViewDataBinding.bind
    // picks the concrete binding class from that layout id.
    return (PopCourseSearchBinding) ViewDataBinding.bind(component, view, R.layout.pop_course_search);
  }
}
