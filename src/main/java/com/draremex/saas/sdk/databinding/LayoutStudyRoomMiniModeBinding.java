/*
 * Gives typed access to the single TickTextView of the study room mini mode layout, with static
 * bind and inflate entry points. Every overload ends in ViewDataBinding with
 * R.layout.layout_study_room_mini_mode. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.ui.TickTextView;

public abstract class LayoutStudyRoomMiniModeBinding extends ViewDataBinding {
  @NonNull
  public final TickTextView tvCounting;

  public LayoutStudyRoomMiniModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TickTextView tvCounting) {
    // The local field count goes to the base. LayoutStudyRoomMiniModeBindingImpl passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCounting = tvCounting;
  }

  public static LayoutStudyRoomMiniModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudyRoomMiniModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, no parent supplies layout params, and attachToRoot has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyRoomMiniModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the base returns for this layout id.
    return (LayoutStudyRoomMiniModeBinding)bind(component, view, R.layout.layout_study_room_mini_mode);
  }

  @Deprecated
  @NonNull
  public static LayoutStudyRoomMiniModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutStudyRoomMiniModeBinding)ViewDataBinding.<LayoutStudyRoomMiniModeBinding>inflateInternal(inflater, R.layout.layout_study_room_mini_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStudyRoomMiniModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyRoomMiniModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (LayoutStudyRoomMiniModeBinding)ViewDataBinding.<LayoutStudyRoomMiniModeBinding>inflateInternal(inflater, R.layout.layout_study_room_mini_mode, null, false, component);
  }
}
