/*
 * Exposes four views of the dialog_single_choice layout through final fields set once by the
 * constructor: a negative button, title and content text views, and a separator view. The static
 * bind and inflate methods are the entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding with this layout's id and cast the result.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class DialogSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHSepLine;

  /**
   * Parameters arrive in field-name order, not layout order, and DialogSingleChoiceBindingImpl
   * reorders its mapped slots to fit.
   */
  public DialogSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatTextView tvContent, AppCompatTextView tvTitle,
      View vHSepLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vHSepLine = vHSepLine;
  }

  /**
   * Forwards to the deprecated overload, using DataBindingUtil.getDefaultComponent() as the component.
   */
  public static DialogSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSingleChoiceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_single_choice);
  }

  /**
   * All inflate paths with a parent end here; the two-argument form below is the parentless
   * counterpart.
   */
  @Deprecated
  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSingleChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_choice, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root view is attached to nothing.
   */
  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSingleChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_choice, null, false, component);
  }
}
