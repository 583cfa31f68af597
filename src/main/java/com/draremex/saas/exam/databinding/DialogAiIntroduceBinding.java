package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogAiIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivDismiss;

  protected DialogAiIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirm, ConstraintLayout content, ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogAiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAiIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAiIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_introduce, null, false, component);
  }

  public static DialogAiIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiIntroduceBinding)bind(component, view, R.layout.dialog_ai_introduce);
  }
}
