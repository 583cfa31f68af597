/*
 * Exposes the label container, the root LinearLayout and the two text views tvHgbz and tvHgjl of
 * the item_my_plan_stand layout. It also supplies static factories that inflate that layout or
 * bind a view that already exists. The plain factories pass DataBindingUtil's default component
 * into the deprecated overloads, which ask ViewDataBinding to build the concrete subclass for
 * R.layout.item_my_plan_stand. That subclass locates the views and passes them into the
 * constructor, and the fields never change afterwards.
 */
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

public abstract class ItemMyPlanStandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labelContainer;

  /**
   * This public field named root holds the layout's top LinearLayout. It is separate from the root
   * parameter of the inflate overloads and from getRoot inherited from ViewDataBinding.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvHgbz;

  @NonNull
  public final TextView tvHgjl;

  /**
   * Arguments are matched by position, so the subclass must pass the label container first and the
   * root LinearLayout second.
   */
  public ItemMyPlanStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout labelContainer, LinearLayout root, TextView tvHgbz, TextView tvHgjl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelContainer = labelContainer;
    this.root = root;
    this.tvHgbz = tvHgbz;
    this.tvHgjl = tvHgjl;
  }

  @NonNull
  public static ItemMyPlanStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyPlanStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyPlanStandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the binding component explicitly. The plain overloads above delegate
   * here, passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemMyPlanStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_stand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the returned root
   * is added.
   */
  @NonNull
  @Deprecated
  public static ItemMyPlanStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_stand, null, false, component);
  }

  @Deprecated
  public static ItemMyPlanStandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPlanStandBinding) ViewDataBinding.bind(component, view, R.layout.item_my_plan_stand);
  }
}
