/*
 * Holds four views of the R.layout.dialog_cheat_have_commit_warning layout as public final fields
 * and provides bind and inflate factories for it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogCheatHaveCommitWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvExamAvoidCheatWarningTitle;

  /**
   * Views are taken in field-name order. The two TextView parameters share a type, so swapping
   * them still compiles but fills the wrong fields.
   */
  public DialogCheatHaveCommitWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirm, ConstraintLayout content, TextView tvCommitTime,
      TextView tvExamAvoidCheatWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.tvCommitTime = tvCommitTime;
    this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
  }

  public static DialogCheatHaveCommitWarningBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, while the deprecated overload takes the component
    // explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheatHaveCommitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in, with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheatHaveCommitWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogCheatHaveCommitWarningBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cheat_have_commit_warning);
  }

  @NonNull
  @Deprecated
  public static DialogCheatHaveCommitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCheatHaveCommitWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cheat_have_commit_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheatHaveCommitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument overload, which fixes the parent to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheatHaveCommitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not yet part of any view hierarchy.
    return (DialogCheatHaveCommitWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cheat_have_commit_warning, null, false, component);
  }
}
