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

public abstract class ItemTitleLevel1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  protected ItemTitleLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ItemTitleLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTitleLevel1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_level1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTitleLevel1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_level1, null, false, component);
  }

  public static ItemTitleLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleLevel1Binding)bind(component, view, R.layout.item_title_level1);
  }
}
