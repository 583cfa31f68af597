/*
 * Binding for the dialog_meet_playback_choose layout. It exposes the playback RecyclerView and the
 * tvMeetOp text view, plus a bindable MeetPlaybackChooseDialog that the subclass's click handlers
 * call into. The static bind and inflate methods all pass the same layout id to ViewDataBinding
 * and cast the result, a DialogMeetPlaybackChooseBindingImpl for this layout. The dialog has to be
 * supplied through setDialog, which the subclass implements so that it also marks the binding
 * dirty and notifies observers.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;
import com.draremex.saas.course.activity.MeetPlaybackChooseDialog;

public abstract class DialogMeetPlaybackChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlaybacks;

  @NonNull
  public final TextView tvMeetOp;

  /**
   * Assigned only through setDialog. It stays null until then, and while it is null the close and
   * confirm clicks do nothing.
   */
  @Bindable
  public MeetPlaybackChooseDialog mDialog;

  public DialogMeetPlaybackChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPlaybacks, TextView tvMeetOp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlaybacks = rvPlaybacks;
    this.tvMeetOp = tvMeetOp;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  public static DialogMeetPlaybackChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeetPlaybackChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id selects the binding class to
    // build.
    return (DialogMeetPlaybackChooseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_meet_playback_choose);
  }

  @NonNull
  public static DialogMeetPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMeetPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeetPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMeetPlaybackChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meet_playback_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMeetPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return (DialogMeetPlaybackChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meet_playback_choose, null, false, component);
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit, notifies property observers
   * and requests a rebind.
   */
  public abstract void setDialog(@Nullable MeetPlaybackChooseDialog dialog);

  /**
   * Returns the last value given to setDialog, or null before the first call.
   */
  @Nullable
  public MeetPlaybackChooseDialog getDialog() {
    return mDialog;
  }
}
