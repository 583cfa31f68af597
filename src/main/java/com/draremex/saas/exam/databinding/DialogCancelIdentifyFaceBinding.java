/*
 * Gives typed access to the views of R.layout.dialog_cancel_identify_face. Seven views are kept in
 * public final fields that the constructor assigns once. The inflate overloads and the bind
 * overloads both go through ViewDataBinding, which builds a DialogCancelIdentifyFaceBindingImpl.
 * That subclass finds each view and calls the constructor here with them.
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

public abstract class DialogCancelIdentifyFaceBinding extends ViewDataBinding {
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
   * Arguments arrive in the order the subclass casts them: content from slot 0 (the root),
   * layoutCommitSuccess from slot 1, line from slot 4, tv1 from slot 3, tvCancle from slot 6,
   * tvConfirm from slot 5 and tvTitle from slot 2. The slot numbers differ from the parameter
   * order, so both sides must change together.
   */
  public DialogCancelIdentifyFaceBinding(Object _bindingComponent, View _root,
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
   * Passes the default component on. The new view is added to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static DialogCancelIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_identify_face, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view gets no layout parameters from one and stays detached.
   */
  @NonNull
  public static DialogCancelIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelIdentifyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_identify_face, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_cancel_identify_face, because the cast in the overload
   * below relies on it.
   */
  public static DialogCancelIdentifyFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelIdentifyFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancelIdentifyFaceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cancel_identify_face);
  }
}
