/*
 * Typed handle for the layout_expand_push_view layout that exposes no child views and no
 * variables, only the root held by ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, with
 * DataBindingUtil's default component filled in when none is given.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class LayoutExpandPushViewBinding extends ViewDataBinding {
  public LayoutExpandPushViewBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutExpandPushViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpandPushViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpandPushViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expand_push_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutExpandPushViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expand_push_view, null, false, component);
  }

  public static LayoutExpandPushViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpandPushViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for layout_expand_push_view is of this type.
    return (LayoutExpandPushViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_expand_push_view);
  }
}
