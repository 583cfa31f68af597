/*
 * Declares typed view fields for the activity_cer_get_dialog layout and the static entry points
 * that inflate or bind it. The overloads without a component fill in DataBindingUtil's default
 * component. They then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The fields are filled from whatever views the subclass constructor passes in, mapped
 * by its own slot indices.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.sdk.R;

public abstract class ActivityCerGetDialogBinding extends ViewDataBinding {
  @NonNull
  public final QMUITextView btnCerGetView;

  @NonNull
  public final ImageView ivCerGetBg;

  @NonNull
  public final ImageView ivCerGetClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCerGetTitle;

  @NonNull
  public final TextView tvCerGetUsername;

  @NonNull
  public final View viewCerGetName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and each view is stored
   * exactly as passed.
   */
  public ActivityCerGetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITextView btnCerGetView, ImageView ivCerGetBg, ImageView ivCerGetClose,
      ConstraintLayout root, TextView tvCerGetTitle, TextView tvCerGetUsername,
      View viewCerGetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCerGetView = btnCerGetView;
    this.ivCerGetBg = ivCerGetBg;
    this.ivCerGetClose = ivCerGetClose;
    this.root = root;
    this.tvCerGetTitle = tvCerGetTitle;
    this.tvCerGetUsername = tvCerGetUsername;
    this.viewCerGetName = viewCerGetName;
  }

  @NonNull
  public static ActivityCerGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCerGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCerGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cer_get_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCerGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cer_get_dialog, null, false, component);
  }

  public static ActivityCerGetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCerGetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityCerGetDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_cer_get_dialog);
  }
}
