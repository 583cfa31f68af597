package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class LayoutExamTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  protected LayoutExamTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutExamTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExamTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutExamTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_title_bar, null, false, component);
  }

  public static LayoutExamTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamTitleBarBinding)bind(component, view, R.layout.layout_exam_title_bar);
  }
}
