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

public abstract class DialogIdentifyFaceSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton toSet;

  protected DialogIdentifyFaceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton toSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toSet = toSet;
  }

  @NonNull
  public static DialogIdentifyFaceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdentifyFaceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogIdentifyFaceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_identify_face_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIdentifyFaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdentifyFaceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogIdentifyFaceSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_identify_face_setting, null, false, component);
  }

  public static DialogIdentifyFaceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdentifyFaceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIdentifyFaceSettingBinding)bind(component, view, R.layout.dialog_identify_face_setting);
  }
}
