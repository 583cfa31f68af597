package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogNeedFaceIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExamAvoidCheatGotIt;

  @NonNull
  public final RecyclerView rvExamAvoidCheat;

  protected DialogNeedFaceIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnExamAvoidCheatGotIt, RecyclerView rvExamAvoidCheat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExamAvoidCheatGotIt = btnExamAvoidCheatGotIt;
    this.rvExamAvoidCheat = rvExamAvoidCheat;
  }

  @NonNull
  public static DialogNeedFaceIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNeedFaceIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNeedFaceIdentifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_need_face_identify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNeedFaceIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNeedFaceIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogNeedFaceIdentifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_need_face_identify, null, false, component);
  }

  public static DialogNeedFaceIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNeedFaceIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNeedFaceIdentifyBinding)bind(component, view, R.layout.dialog_need_face_identify);
  }
}
