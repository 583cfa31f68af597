/*
 * Exposes a progress bar and two text views of the dialog_force_update layout, plus static
 * factories that inflate that layout or bind an existing view to it. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding with this layout id and cast. No variables are declared, so the object is a set
 * of final view references set once by the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * The subclass supplies views it has already located, in this parameter order.
   */
  public DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TextView tvTitle, TextView tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_force_update.
    return (DialogForceUpdateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_force_update);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root; false uses root only for layout parameters.
    return (DialogForceUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached hierarchy.
    return (DialogForceUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }
}
