/*
 * Exposes the views of the dialog_check_update layout as final fields: an upgrade button, a cancel
 * icon and a version-info text. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_check_update. Both bind overloads end in ViewDataBinding.bind with the same
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The top
 * LinearLayout is not exposed here; the subclass keeps it privately.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class DialogCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpgradeApp;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Only stores the views resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpgradeApp, ImageView ivCancel, TextView tvVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgradeApp = btnUpgradeApp;
    this.ivCancel = ivCancel;
    this.tvVersionInfo = tvVersionInfo;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the tree is added to root; otherwise it is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached, so no parent supplies layout params for
    // its top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
  }

  public static DialogCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_check_update, the layout id passed to
    // ViewDataBinding.bind.
    return (DialogCheckUpdateBinding) ViewDataBinding.bind(component, view, R.layout.dialog_check_update);
  }
}
