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

public abstract class ItemMyPlanDesPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView explosionBt;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvHgbz;

  @NonNull
  public final TextView tvHgjl;

  @NonNull
  public final TextView tvPxxq;

  protected ItemMyPlanDesPartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView explosionBt, LinearLayout labelContainer, TextView name, TextView tvHgbz, TextView tvHgjl, TextView tvPxxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explosionBt = explosionBt;
    this.labelContainer = labelContainer;
    this.name = name;
    this.tvHgbz = tvHgbz;
    this.tvHgjl = tvHgjl;
    this.tvPxxq = tvPxxq;
  }

  @NonNull
  public static ItemMyPlanDesPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDesPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyPlanDesPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_des_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlanDesPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDesPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMyPlanDesPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_des_part, null, false, component);
  }

  public static ItemMyPlanDesPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanDesPartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPlanDesPartBinding)bind(component, view, R.layout.item_my_plan_des_part);
  }
}
