/*
 * Declares the description detail item binding, which holds three text views, along with static
 * helpers that inflate item_my_plan_des_detail or bind a view already inflated from it. Each
 * helper without a component passes the library's default component to a deprecated overload, so
 * every path reaches ViewDataBinding with this layout id. A concrete subclass supplies the views
 * once, through the constructor.
 */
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

public abstract class ItemMyPlanDesDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView explosionBt;

  @NonNull
  public final TextView tvDesDetail;

  @NonNull
  public final TextView tvDesName;

  /**
   * The view parameters are in alphabetical order of field name, and a subclass must pass them in
   * that order.
   */
  public ItemMyPlanDesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explosionBt, TextView tvDesDetail, TextView tvDesName) {
    // The local field count sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.explosionBt = explosionBt;
    this.tvDesDetail = tvDesDetail;
    this.tvDesName = tvDesName;
  }

  @NonNull
  public static ItemMyPlanDesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, with no parent layout
    // parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_des_detail, null, false, component);
  }

  public static ItemMyPlanDesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanDesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id, so the view must come from
    // item_my_plan_des_detail.
    return (ItemMyPlanDesDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_my_plan_des_detail);
  }

  @NonNull
  public static ItemMyPlanDesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_des_detail, root, attachToRoot, component);
  }
}
