/*
 * Gives typed access to three id'd views of dialog_leave_study_room_tip and to a bindable dialog
 * variable, and offers static factories that inflate or attach to that layout. The dialog is kept
 * in mDialog. setDialog is abstract, so a subclass can flag the change and request a rebind, while
 * getDialog only reads the field. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the layout
 * id to ViewDataBinding.bind or inflateInternal and cast the result to this type.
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
import com.draremex.saas.sdk.studyroom.ui.LeaveStudyRoomTipDialog;

public abstract class DialogLeaveStudyRoomTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound variable. It stays null until setDialog is called, and
   * DialogLeaveStudyRoomTipBindingImpl's click handler does nothing while it is null.
   */
  @Bindable
  public LeaveStudyRoomTipDialog mDialog;

  /**
   * Only the views are set here. mDialog keeps its default null until setDialog is called.
   */
  public DialogLeaveStudyRoomTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotice, TextView tvReason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must write the value into mDialog, because getDialog and the click handling
   * read that field.
   */
  public abstract void setDialog(@Nullable LeaveStudyRoomTipDialog dialog);

  @Nullable
  public LeaveStudyRoomTipDialog getDialog() {
    return mDialog;
  }

  public static DialogLeaveStudyRoomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout joins root. A null root makes attachToRoot
   * irrelevant.
   */
  @NonNull
  public static DialogLeaveStudyRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaveStudyRoomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_leave_study_room_tip, since that layout id
    // decides the binding that is cast here.
    return (DialogLeaveStudyRoomTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_leave_study_room_tip);
  }

  @Deprecated
  @NonNull
  public static DialogLeaveStudyRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLeaveStudyRoomTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_leave_study_room_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaveStudyRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLeaveStudyRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree unattached and with no parent, leaving placement to the caller.
    return (DialogLeaveStudyRoomTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_leave_study_room_tip, null, false, component);
  }
}
