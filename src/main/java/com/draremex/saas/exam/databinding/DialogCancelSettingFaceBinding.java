/*
 * Gives typed access to the views of R.layout.dialog_cancel_setting_face. It has the same seven
 * fields, with the same types, as the identify-face binding in this package: content,
 * layoutCommitSuccess, line, tv1, tvCancle, tvConfirm and tvTitle. Instances come from the inflate
 * overloads, which inflate that layout, or from the bind overloads, which wrap a view already
 * inflated from it. Both call into ViewDataBinding, which creates the binding instance.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogCancelSettingFaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout layoutCommitSuccess;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once. The fields are final, so a binding always refers to the views it was
   * built with, and a new view tree needs a new binding.
   */
  public DialogCancelSettingFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, ConstraintLayout layoutCommitSuccess,
      View line, TextView tv1, TextView tvCancle, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutCommitSuccess = layoutCommitSuccess;
    this.line = line;
    this.tv1 = tv1;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the default component on. The view is attached only when attachToRoot is true and root
   * is non-null.
   */
  @NonNull
  public static DialogCancelSettingFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelSettingFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_setting_face, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static DialogCancelSettingFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelSettingFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_setting_face, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_cancel_setting_face, since the overload below casts the
   * result of ViewDataBinding.bind to this class.
   */
  public static DialogCancelSettingFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelSettingFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancelSettingFaceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cancel_setting_face);
  }
}
