/*
 * Holds six views of the dialog_universal layout in final fields set once by the constructor:
 * title, content, confirm and cancel text views, plus two divider views. Callers get an instance
 * from the static bind or inflate methods. Those without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass this
 * layout's id to ViewDataBinding and cast the result.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class DialogUniversalBinding extends ViewDataBinding {
  @NonNull
  public final View hDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Arguments are in field-name order; DialogUniversalBindingImpl maps its slots onto this order,
   * passing bindings[3] first as hDivider.
   */
  public DialogUniversalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View hDivider, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hDivider = hDivider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public static DialogUniversalBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, with DataBindingUtil.getDefaultComponent() supplied as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is
   * returned detached.
   */
  @NonNull
  public static DialogUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUniversalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUniversalBinding)ViewDataBinding.bind(component, view, R.layout.dialog_universal);
  }

  /**
   * Both parent-aware inflate overloads end here.
   */
  @Deprecated
  @NonNull
  public static DialogUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUniversalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_universal, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the caller must attach the returned root view itself.
   */
  @NonNull
  public static DialogUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUniversalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_universal, null, false, component);
  }
}
