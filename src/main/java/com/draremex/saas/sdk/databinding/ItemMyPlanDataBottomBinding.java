/*
 * Inflate and bind helpers for the item_my_plan_data_bottom layout; its binding exposes no view
 * fields. The overloads without a component forward to those that take one, passing the default
 * component, and those overloads delegate to the data binding library with this layout id.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemMyPlanDataBottomBinding extends ViewDataBinding {
  /**
   * Passes straight through to the base class, since there are no view fields to set.
   */
  public ItemMyPlanDataBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyPlanDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, with no parent layout
    // parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_data_bottom, null, false, component);
  }

  public static ItemMyPlanDataBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanDataBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by this layout id, so the view must come from
    // item_my_plan_data_bottom.
    return (ItemMyPlanDataBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_my_plan_data_bottom);
  }

  @NonNull
  public static ItemMyPlanDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_data_bottom, root, attachToRoot, component);
  }
}
