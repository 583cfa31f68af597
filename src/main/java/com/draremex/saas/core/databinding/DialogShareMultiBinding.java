/*
 * Exposes the views of the dialog_share_multi layout: a close icon, two LinearLayoutCompat rows,
 * and ExamCenterShareView, which is a nested ViewShareExamCenterBinding over a subtree rather than
 * a plain view. Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.dialog_share_multi and cast the result.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class DialogShareMultiBinding extends ViewDataBinding {
  @NonNull
  public final ViewShareExamCenterBinding ExamCenterShareView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llMakePicture;

  @NonNull
  public final LinearLayoutCompat llWeiXinFirends;

  /**
   * The two LinearLayoutCompat arguments come as llMakePicture then llWeiXinFirends; a subclass
   * that passes them swapped still compiles.
   */
  public DialogShareMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewShareExamCenterBinding ExamCenterShareView, AppCompatImageView ivClose,
      LinearLayoutCompat llMakePicture, LinearLayoutCompat llWeiXinFirends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExamCenterShareView = ExamCenterShareView;
    this.ivClose = ivClose;
    this.llMakePicture = llMakePicture;
    this.llWeiXinFirends = llWeiXinFirends;
  }

  public static DialogShareMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for dialog_share_multi, so view must be the root of that
    // layout for the cast to hold.
    return (DialogShareMultiBinding)ViewDataBinding.bind(component, view, R.layout.dialog_share_multi);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root supply layout params without adding the view
    // to it.
    return (DialogShareMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached; the caller places getRoot() in a dialog or
    // container.
    return (DialogShareMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multi, null, false, component);
  }
}
