package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemMyPlanOutstandingBinding extends ViewDataBinding {
  protected ItemMyPlanOutstandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyPlanOutstandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanOutstandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyPlanOutstandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_outstanding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlanOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanOutstandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMyPlanOutstandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_outstanding, null, false, component);
  }

  public static ItemMyPlanOutstandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanOutstandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPlanOutstandingBinding)bind(component, view, R.layout.item_my_plan_outstanding);
  }
}
