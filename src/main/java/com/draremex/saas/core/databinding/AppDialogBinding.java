/*
 * Declares typed fields for the views of the app_dialog layout, including two buttons, a
 * FrameLayout for custom content, title and content text views, and two plain Views. It also
 * offers static factories to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.app_dialog. bind passes an existing view to
 * ViewDataBinding.bind and casts the result. Overloads without a component use DataBindingUtil's
 * default component. AppDialogBindingImpl finds the views and supplies them through the
 * constructor.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class AppDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHSepLine;

  @NonNull
  public final View vVSepLine;

  /**
   * The parameter order here is the order AppDialogBindingImpl must pass views in. Changing it
   * means changing that subclass's casts as well.
   */
  public AppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive, FrameLayout flCustomView,
      AppCompatTextView tvContent, AppCompatTextView tvTitle, View vHSepLine, View vVSepLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.flCustomView = flCustomView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vHSepLine = vHSepLine;
    this.vVSepLine = vVSepLine;
  }

  @NonNull
  public static AppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog, null, false, component);
  }

  public static AppDialogBinding bind(@NonNull View view) {
    // For a view that was already inflated from app_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for app_dialog.
    return (AppDialogBinding)ViewDataBinding.bind(component, view, R.layout.app_dialog);
  }
}
