package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogExerciseCenterExBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton toSet;

  protected DialogExerciseCenterExBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton toSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toSet = toSet;
  }

  @NonNull
  public static DialogExerciseCenterExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExerciseCenterExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogExerciseCenterExBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exercise_center_ex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExerciseCenterExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExerciseCenterExBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogExerciseCenterExBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exercise_center_ex, null, false, component);
  }

  public static DialogExerciseCenterExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExerciseCenterExBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExerciseCenterExBinding)bind(component, view, R.layout.dialog_exercise_center_ex);
  }
}
