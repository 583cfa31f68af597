package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class DialogRegisterLoadingBinding extends ViewDataBinding {
  protected DialogRegisterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRegisterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRegisterLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRegisterLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_loading, null, false, component);
  }

  public static DialogRegisterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegisterLoadingBinding)bind(component, view, R.layout.dialog_register_loading);
  }
}
