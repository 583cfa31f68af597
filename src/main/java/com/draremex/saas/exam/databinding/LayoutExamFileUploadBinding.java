package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class LayoutExamFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFileUp;

  protected LayoutExamFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFileUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileUp = rvFileUp;
  }

  @NonNull
  public static LayoutExamFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExamFileUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutExamFileUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_exam_file_upload, null, false, component);
  }

  public static LayoutExamFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamFileUploadBinding)bind(component, view, R.layout.layout_exam_file_upload);
  }
}
