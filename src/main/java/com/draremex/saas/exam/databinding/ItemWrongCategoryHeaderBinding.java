package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ItemWrongCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivWrongCategoryHeadLogo;

  @NonNull
  public final ConstraintLayout rootAll;

  @NonNull
  public final TextView tvWrongCategoryHeadCount;

  @NonNull
  public final TextView tvWrongCategoryHeadText;

  protected ItemWrongCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShadow, ImageView ivWrongCategoryHeadLogo, ConstraintLayout rootAll, TextView tvWrongCategoryHeadCount, TextView tvWrongCategoryHeadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShadow = ivShadow;
    this.ivWrongCategoryHeadLogo = ivWrongCategoryHeadLogo;
    this.rootAll = rootAll;
    this.tvWrongCategoryHeadCount = tvWrongCategoryHeadCount;
    this.tvWrongCategoryHeadText = tvWrongCategoryHeadText;
  }

  @NonNull
  public static ItemWrongCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWrongCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWrongCategoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWrongCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemWrongCategoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_category_header, null, false, component);
  }

  public static ItemWrongCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWrongCategoryHeaderBinding)bind(component, view, R.layout.item_wrong_category_header);
  }
}
