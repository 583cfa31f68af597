package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImg;

  protected ItemCoursePackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
  }

  @NonNull
  public static ItemCoursePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoursePackageInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursePackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCoursePackageInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_info, null, false, component);
  }

  public static ItemCoursePackageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePackageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePackageInfoBinding)bind(component, view, R.layout.item_course_package_info);
  }
}
