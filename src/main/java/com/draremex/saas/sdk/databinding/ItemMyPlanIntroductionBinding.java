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

public abstract class ItemMyPlanIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected ItemMyPlanIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemMyPlanIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyPlanIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlanIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMyPlanIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_introduction, null, false, component);
  }

  public static ItemMyPlanIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPlanIntroductionBinding)bind(component, view, R.layout.item_my_plan_introduction);
  }
}
