package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemMyPlanStageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView explosionBt;

  @NonNull
  public final View outBg;

  @NonNull
  public final View stageBg;

  @NonNull
  public final TextView stageNum;

  @NonNull
  public final TextView stageTotalNum;

  @NonNull
  public final TextView title;

  protected ItemMyPlanStageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView explosionBt, View outBg, View stageBg, TextView stageNum, TextView stageTotalNum, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.explosionBt = explosionBt;
    this.outBg = outBg;
    this.stageBg = stageBg;
    this.stageNum = stageNum;
    this.stageTotalNum = stageTotalNum;
    this.title = title;
  }

  @NonNull
  public static ItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyPlanStageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMyPlanStageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_stage, null, false, component);
  }

  public static ItemMyPlanStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPlanStageBinding)bind(component, view, R.layout.item_my_plan_stage);
  }
}
