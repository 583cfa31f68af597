/*
 * Holds the views of the R.layout.dialog_cheat_auto_commit_success_warning layout as public final
 * fields. Its static methods give an instance either by inflating that layout or by binding a view
 * already inflated from it. Each non-deprecated overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a @Deprecated one, which calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type.
 * The constructor only stores views that a subclass such as
 * DialogCheatAutoCommitSuccessWarningBindingImpl has already found.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogCheatAutoCommitSuccessWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvExamAvoidCheatWarningContent;

  @NonNull
  public final TextView tvExamAvoidCheatWarningTitle;

  /**
   * Parameters are sorted by field name. The three TextView parameters share a type, so a caller
   * that swaps them still compiles but fills the wrong fields. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public DialogCheatAutoCommitSuccessWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirm, ConstraintLayout content, ImageView ivImg,
      TextView tvCommitTime, TextView tvExamAvoidCheatWarningContent,
      TextView tvExamAvoidCheatWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.ivImg = ivImg;
    this.tvCommitTime = tvCommitTime;
    this.tvExamAvoidCheatWarningContent = tvExamAvoidCheatWarningContent;
    this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
  }

  public static DialogCheatAutoCommitSuccessWarningBinding bind(@NonNull View view) {
    // Same as bind(view, component), using DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheatAutoCommitSuccessWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheatAutoCommitSuccessWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view so ViewDataBinding can build the binding for
    // that layout; the cast assumes the view came from it.
    return (DialogCheatAutoCommitSuccessWarningBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cheat_auto_commit_success_warning);
  }

  @NonNull
  @Deprecated
  public static DialogCheatAutoCommitSuccessWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCheatAutoCommitSuccessWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cheat_auto_commit_success_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheatAutoCommitSuccessWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheatAutoCommitSuccessWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy.
    return (DialogCheatAutoCommitSuccessWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cheat_auto_commit_success_warning, null, false, component);
  }
}
