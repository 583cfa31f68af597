/*
 * Declares the typed view fields of the plan-stage item layout on top of ViewDataBinding and
 * offers static factories that hand inflation and binding to the data binding library for
 * yh_item_my_plan_stage. Each factory casts the library's result to this abstract type, so the
 * layout must map to a subclass such as YhItemMyPlanStageBindingImpl. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), and the deprecated overloads
 * let callers pass one explicitly.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class YhItemMyPlanStageBinding extends ViewDataBinding {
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

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the view
   * arguments are stored as given, without null checks here.
   */
  public YhItemMyPlanStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView explosionBt, View outBg, View stageBg, TextView stageNum,
      TextView stageTotalNum, TextView title) {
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
  public static YhItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YhItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a container and is not
    // attached.
    return (YhItemMyPlanStageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yh_item_my_plan_stage, null, false, component);
  }

  @NonNull
  public static YhItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YhItemMyPlanStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the root to the given container as part of
    // inflation.
    return (YhItemMyPlanStageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yh_item_my_plan_stage, root, attachToRoot, component);
  }

  public static YhItemMyPlanStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YhItemMyPlanStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated yh_item_my_plan_stage tree, so the library can
    // match it to this binding type.
    return (YhItemMyPlanStageBinding)ViewDataBinding.bind(component, view, R.layout.yh_item_my_plan_stage);
  }
}
