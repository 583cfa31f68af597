package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackageDataPanelNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCourseNum;

  @NonNull
  public final TextView finishCourseNum;

  @NonNull
  public final TextView tvPercent;

  protected ItemCoursePackageDataPanelNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allCourseNum, TextView finishCourseNum, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCourseNum = allCourseNum;
    this.finishCourseNum = finishCourseNum;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemCoursePackageDataPanelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackageDataPanelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoursePackageDataPanelNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_data_panel_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursePackageDataPanelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackageDataPanelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCoursePackageDataPanelNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_data_panel_new, null, false, component);
  }

  public static ItemCoursePackageDataPanelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePackageDataPanelNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePackageDataPanelNewBinding)bind(component, view, R.layout.item_course_package_data_panel_new);
  }
}
