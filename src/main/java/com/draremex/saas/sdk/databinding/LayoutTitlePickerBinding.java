/*
 * Exposes the cancel, confirm and title text views of layout_title_picker. The layout declares no
 * bindable variables, so this binding only gives typed access to those views. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class LayoutTitlePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by the subclass in the fixed order tvCancel, tvConfirm,
   * tvTitle; the subclass must pass its array entries in that order.
   */
  public LayoutTitlePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static LayoutTitlePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitlePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitlePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_picker, null, false, component);
  }

  public static LayoutTitlePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitlePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_title_picker hierarchy.
    return (LayoutTitlePickerBinding)bind(component, view, R.layout.layout_title_picker);
  }

  @Deprecated
  @NonNull
  public static LayoutTitlePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; when attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_picker, root, attachToRoot, component);
  }
}
