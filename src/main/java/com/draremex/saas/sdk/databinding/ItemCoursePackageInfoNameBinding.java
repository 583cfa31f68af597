package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackageInfoNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expire;

  @NonNull
  public final LinearLayout llJF;

  @NonNull
  public final LinearLayout llph;

  @NonNull
  public final LinearLayout llxz;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView titleName;

  protected ItemCoursePackageInfoNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView date, TextView expire, LinearLayout llJF, LinearLayout llph, LinearLayout llxz, TextView subject, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.date = date;
    this.expire = expire;
    this.llJF = llJF;
    this.llph = llph;
    this.llxz = llxz;
    this.subject = subject;
    this.titleName = titleName;
  }

  @NonNull
  public static ItemCoursePackageInfoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackageInfoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoursePackageInfoNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_info_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursePackageInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackageInfoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCoursePackageInfoNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_info_name, null, false, component);
  }

  public static ItemCoursePackageInfoNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePackageInfoNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePackageInfoNameBinding)bind(component, view, R.layout.item_course_package_info_name);
  }
}
