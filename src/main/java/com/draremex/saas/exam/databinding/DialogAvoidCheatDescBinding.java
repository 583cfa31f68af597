package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogAvoidCheatDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExamAvoidCheatGotIt;

  @NonNull
  public final LinearLayout llAvoidContent;

  @NonNull
  public final RecyclerView rvExamAvoidCheat;

  @NonNull
  public final TextView tvSourContent;

  @NonNull
  public final TextView tvSourName;

  protected DialogAvoidCheatDescBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnExamAvoidCheatGotIt, LinearLayout llAvoidContent, RecyclerView rvExamAvoidCheat, TextView tvSourContent, TextView tvSourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExamAvoidCheatGotIt = btnExamAvoidCheatGotIt;
    this.llAvoidContent = llAvoidContent;
    this.rvExamAvoidCheat = rvExamAvoidCheat;
    this.tvSourContent = tvSourContent;
    this.tvSourName = tvSourName;
  }

  @NonNull
  public static DialogAvoidCheatDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvoidCheatDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAvoidCheatDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_avoid_cheat_desc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvoidCheatDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvoidCheatDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogAvoidCheatDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_avoid_cheat_desc, null, false, component);
  }

  public static DialogAvoidCheatDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvoidCheatDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAvoidCheatDescBinding)bind(component, view, R.layout.dialog_avoid_cheat_desc);
  }
}
