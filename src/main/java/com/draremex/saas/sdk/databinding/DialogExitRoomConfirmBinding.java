/*
 * Exposes four views of the dialog_exit_room_confirm layout and one bindable variable, mDialog,
 * holding the ExitRoomDialog that the layout's click handlers call into. Static bind and inflate
 * overloads resolve the binding for that layout through ViewDataBinding, and the ones without a
 * component forward DataBindingUtil's default component. setDialog is abstract so the concrete
 * binding can mark the variable dirty and schedule a rebind. getDialog only reads the field, which
 * stays null until setDialog runs.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.ui.ExitRoomDialog;

public abstract class DialogExitRoomConfirmBinding extends ViewDataBinding {
  @Bindable
  public ExitRoomDialog mDialog;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by the subclass; the order of the view parameters is fixed by
   * this list, not by the layout.
   */
  public DialogExitRoomConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotice, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static DialogExitRoomConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitRoomConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_exit_room_confirm.
    return (DialogExitRoomConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exit_room_confirm);
  }

  @NonNull
  public static DialogExitRoomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitRoomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitRoomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root; false uses root only for layout parameters.
    return (DialogExitRoomConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_room_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitRoomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached hierarchy.
    return (DialogExitRoomConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_room_confirm, null, false, component);
  }

  /**
   * Implementations must store the dialog and request a rebind so later clicks reach the new
   * value.
   */
  public abstract void setDialog(@Nullable ExitRoomDialog dialog);

  @Nullable
  public ExitRoomDialog getDialog() {
    // Null until setDialog has been called, or after it is called with null.
    return mDialog;
  }
}
