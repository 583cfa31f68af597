/*
 * Holds the dialog_aqm_call_phone layout's two text views, tvCall and tvCancel, as final fields.
 * The static factories inflate that layout or bind an existing view through ViewDataBinding with
 * this fixed layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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

public abstract class DialogAqmCallPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass supplies the text views already located in the view tree. The local field count
   * goes straight to ViewDataBinding.
   */
  public DialogAqmCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  /**
   * The view must already be inflated from dialog_aqm_call_phone, because the layout id used for
   * binding is fixed.
   */
  public static DialogAqmCallPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogAqmCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAqmCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAqmCallPhoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_aqm_call_phone);
  }

  @Deprecated
  @NonNull
  public static DialogAqmCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAqmCallPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aqm_call_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is returned unattached.
   */
  @NonNull
  public static DialogAqmCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqmCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAqmCallPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aqm_call_phone, null, false, component);
  }
}
