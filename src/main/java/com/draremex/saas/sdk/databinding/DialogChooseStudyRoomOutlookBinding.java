/*
 * Exposes the guideline and the RecyclerView of dialog_choose_study_room_outlook, and holds one
 * bindable variable, the ChooseOutlookDialog that the layout's click handling uses. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in the base bind call. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setDialog is abstract, so the subclass can set a dirty
 * bit and notify on each change, while getDialog reads mDialog directly.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.ui.ChooseOutlookDialog;

public abstract class DialogChooseStudyRoomOutlookBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RecyclerView rvOutlooks;

  @Bindable
  public ChooseOutlookDialog mDialog;

  /**
   * Only stores the two views found by id; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogChooseStudyRoomOutlookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, RecyclerView rvOutlooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.rvOutlooks = rvOutlooks;
  }

  @NonNull
  public static DialogChooseStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the tree is added to it or returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_study_room_outlook, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached, with no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_study_room_outlook, null, false, component);
  }

  public static DialogChooseStudyRoomOutlookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseStudyRoomOutlookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_choose_study_room_outlook, the layout id passed
    // here.
    return (DialogChooseStudyRoomOutlookBinding) bind(component, view, R.layout.dialog_choose_study_room_outlook);
  }

  /**
   * null is accepted. A click that arrives while the variable is null does nothing.
   */
  public abstract void setDialog(@Nullable ChooseOutlookDialog Dialog);

  @Nullable
  public ChooseOutlookDialog getDialog() {
    // Returns null until a dialog has been set.
    return mDialog;
  }
}
