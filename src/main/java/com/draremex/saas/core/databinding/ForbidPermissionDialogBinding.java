/*
 * Exposes five views of the forbid_permission_dialog layout through final fields set once by the
 * constructor: title and content text views, a determine text view, a separator line and the
 * ConstraintLayout contentContainer. Instances come from the static methods. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads,
 * which pass this layout's id to ViewDataBinding and cast the result to this type.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class ForbidPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView determine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view is stored as given.
   */
  public ForbidPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ConstraintLayout contentContainer, TextView determine,
      View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentContainer = contentContainer;
    this.determine = determine;
    this.line = line;
    this.title = title;
  }

  public static ForbidPermissionDialogBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ForbidPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from forbid_permission_dialog instead of creating a new one.
   */
  @Deprecated
  public static ForbidPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForbidPermissionDialogBinding)ViewDataBinding.bind(component, view, R.layout.forbid_permission_dialog);
  }

  /**
   * Parent-aware inflate overloads end here.
   */
  @Deprecated
  @NonNull
  public static ForbidPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ForbidPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forbid_permission_dialog, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the returned root view is attached to nothing.
   */
  @NonNull
  public static ForbidPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ForbidPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ForbidPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forbid_permission_dialog, null, false, component);
  }
}
