/*
 * Gives typed access to the close icon, rule list and title views of dialog_point_rule, and offers
 * static factories that inflate that layout or attach to an existing inflation of it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding.bind or inflateInternal and cast the
 * result to this type. The fields are final and are assigned once, by the constructor that a
 * subclass calls.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class DialogPointRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvRuleContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes views it has already located. _localFieldCount goes to ViewDataBinding with
   * the component and root.
   */
  public DialogPointRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, RecyclerView rvRuleContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvRuleContent = rvRuleContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static DialogPointRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root. If root is null, attachToRoot is ignored.
   */
  @NonNull
  public static DialogPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_point_rule inflation, because that layout id selects
    // the binding cast here.
    return (DialogPointRuleBinding)ViewDataBinding.bind(component, view, R.layout.dialog_point_rule);
  }

  @Deprecated
  @NonNull
  public static DialogPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPointRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_point_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot give back a detached tree for the caller to place.
    return (DialogPointRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_point_rule, null, false, component);
  }
}
