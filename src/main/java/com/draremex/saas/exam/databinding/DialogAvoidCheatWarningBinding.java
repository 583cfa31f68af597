package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogAvoidCheatWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExamAvoidCheatWarningGotIt;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvExamAvoidCheatWarningContent;

  protected DialogAvoidCheatWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnExamAvoidCheatWarningGotIt, ConstraintLayout content, TextView tvExamAvoidCheatWarningContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExamAvoidCheatWarningGotIt = btnExamAvoidCheatWarningGotIt;
    this.content = content;
    this.tvExamAvoidCheatWarningContent = tvExamAvoidCheatWarningContent;
  }

  @NonNull
  public static DialogAvoidCheatWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvoidCheatWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAvoidCheatWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_avoid_cheat_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvoidCheatWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvoidCheatWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAvoidCheatWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_avoid_cheat_warning, null, false, component);
  }

  public static DialogAvoidCheatWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvoidCheatWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAvoidCheatWarningBinding)bind(component, view, R.layout.dialog_avoid_cheat_warning);
  }
}
