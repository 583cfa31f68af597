/*
 * Holds typed references to the four views of the start_permission_dialog layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.start_permission_dialog. The cast to this abstract type depends on the library
 * returning the concrete binding class registered for that layout. The constructor passes the
 * component, root and local field count up to ViewDataBinding and then stores the views.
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

public abstract class StartPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView determine;

  @NonNull
  public final View line;

  public StartPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ConstraintLayout contentContainer, TextView determine, View line) {
    // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentContainer = contentContainer;
    this.determine = determine;
    this.line = line;
  }

  /**
   * Every inflate and bind overload targets R.layout.start_permission_dialog. The overloads
   * without a component pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static StartPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is dereferenced for attaching only when attachToRoot is true. When it is non-null, the
    // inflated root still gets layout params built from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StartPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.start_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StartPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent and no layout params from one until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflater builds the tree detached, with the layout's own
    // root as the returned view.
    return (StartPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.start_permission_dialog, null, false, component);
  }

  public static StartPermissionDialogBinding bind(@NonNull View view) {
    // The view must be the root of a start_permission_dialog tree, or the cast of the library's
    // result fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.start_permission_dialog to this class's
    // concrete subclass.
    return (StartPermissionDialogBinding)ViewDataBinding.bind(component, view, R.layout.start_permission_dialog);
  }
}
