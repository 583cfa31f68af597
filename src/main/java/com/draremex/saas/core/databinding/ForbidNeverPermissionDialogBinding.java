/*
 * Holds seven views of the forbid_never_permission_dialog layout in final fields set once by the
 * constructor: title and content text views, forbid and setting text views, two separator views
 * and the ConstraintLayout contentContainer. Callers get an instance through the static methods.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call ViewDataBinding with this layout's id and cast the result.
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

public abstract class ForbidNeverPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView forbid;

  @NonNull
  public final View line;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vSepLine;

  /**
   * Arguments follow field-name order; ForbidNeverPermissionDialogBindingImpl passes its root
   * slot, bindings[0], as contentContainer.
   */
  public ForbidNeverPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ConstraintLayout contentContainer, TextView forbid,
      View line, TextView setting, TextView title, View vSepLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentContainer = contentContainer;
    this.forbid = forbid;
    this.line = line;
    this.setting = setting;
    this.title = title;
    this.vSepLine = vSepLine;
  }

  public static ForbidNeverPermissionDialogBinding bind(@NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the view comes back
   * detached.
   */
  @NonNull
  public static ForbidNeverPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from forbid_never_permission_dialog rather than inflating a
   * new one.
   */
  @Deprecated
  public static ForbidNeverPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ForbidNeverPermissionDialogBinding)ViewDataBinding.bind(component, view, R.layout.forbid_never_permission_dialog);
  }

  /**
   * Parent-aware inflate overloads end here.
   */
  @Deprecated
  @NonNull
  public static ForbidNeverPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ForbidNeverPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forbid_never_permission_dialog, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the caller attaches the returned root view.
   */
  @NonNull
  public static ForbidNeverPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ForbidNeverPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ForbidNeverPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forbid_never_permission_dialog, null, false, component);
  }
}
