package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class LayoutItemRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected LayoutItemRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_register, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutItemRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_register, null, false, component);
  }

  public static LayoutItemRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemRegisterBinding)bind(component, view, R.layout.layout_item_register);
  }
}
