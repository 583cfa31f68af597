/*
 * Gives typed access to the views of R.layout.dialog_can_re_exam. Each public final field holds
 * one view of that layout and is set once by the constructor. Callers get an instance in one of
 * two ways: the inflate overloads inflate the layout, and the bind overloads wrap a view already
 * inflated from it. Both paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which build a DialogCanReExamBindingImpl. That subclass finds each view and passes it to the
 * constructor here.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * 可以重新考试Dialog
 */
public abstract class DialogCanReExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commitLoading;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View dividerProtocol1;

  @NonNull
  public final View dividerProtocol2;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgSuccess;

  @NonNull
  public final ConstraintLayout layoutCommitSuccess;

  @NonNull
  public final ConstraintLayout layoutCommitting;

  @NonNull
  public final LinearLayout llLayWhenCommitting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExamAvoidCheatWarningContent;

  @NonNull
  public final TextView tvExamAvoidCheatWarningTitle;

  @NonNull
  public final TextView tvExamAvoidCheatWarningTitleivImgSuccess;

  @NonNull
  public final TextView tvText;

  /**
   * Takes the views in the order DialogCanReExamBindingImpl casts them out of its bindings array;
   * for example, commitLoading comes from bindings[6] and content, the layout root, from
   * bindings[0]. Many parameters share a type, so swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  public DialogCanReExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commitLoading, TextView commitText, ConstraintLayout content, View dividerProtocol1,
      View dividerProtocol2, ImageView ivImg, ImageView ivImgSuccess,
      ConstraintLayout layoutCommitSuccess, ConstraintLayout layoutCommitting,
      LinearLayout llLayWhenCommitting, TextView tvCancel, TextView tvConfirm,
      TextView tvExamAvoidCheatWarningContent, TextView tvExamAvoidCheatWarningTitle,
      TextView tvExamAvoidCheatWarningTitleivImgSuccess, TextView tvText) {
    // The subclass passes 0 as the local field count, so the base class keeps no observed local
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLoading = commitLoading;
    this.commitText = commitText;
    this.content = content;
    this.dividerProtocol1 = dividerProtocol1;
    this.dividerProtocol2 = dividerProtocol2;
    this.ivImg = ivImg;
    this.ivImgSuccess = ivImgSuccess;
    this.layoutCommitSuccess = layoutCommitSuccess;
    this.layoutCommitting = layoutCommitting;
    this.llLayWhenCommitting = llLayWhenCommitting;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExamAvoidCheatWarningContent = tvExamAvoidCheatWarningContent;
    this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
    this.tvExamAvoidCheatWarningTitleivImgSuccess = tvExamAvoidCheatWarningTitleivImgSuccess;
    this.tvText = tvText;
  }

  /**
   * Passes the default DataBindingComponent on. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static DialogCanReExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads delegate here or to the two-argument variant, passing
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @Deprecated
  @NonNull
  public static DialogCanReExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_can_re_exam, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the returned root view is detached and
   * the caller must add it somewhere.
   */
  @NonNull
  public static DialogCanReExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCanReExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_can_re_exam, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_can_re_exam. The two-argument overload casts whatever
   * ViewDataBinding.bind returns for that layout id to this type.
   */
  public static DialogCanReExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCanReExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCanReExamBinding)ViewDataBinding.bind(component, view, R.layout.dialog_can_re_exam);
  }
}
