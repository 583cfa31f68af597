/*
 * Declares the typed holder for the study room layout, exposing its three views as final fields,
 * and supplies static factories that create it. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin hands
 * R.layout.layout_home_study_room to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the library returns the concrete subclass that wires the fields.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class LayoutHomeStudyRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoomListEnterPoint;

  @NonNull
  public final ImageView ivRoomStatus;

  @NonNull
  public final TextView tvRoomStatus;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount is how many
   * observable fields that subclass tracks; LayoutHomeStudyRoomBindingImpl passes 0.
   */
  public LayoutHomeStudyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoomListEnterPoint, ImageView ivRoomStatus, TextView tvRoomStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoomListEnterPoint = flRoomListEnterPoint;
    this.ivRoomStatus = ivRoomStatus;
    this.tvRoomStatus = tvRoomStatus;
  }

  @NonNull
  public static LayoutHomeStudyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_study_room, null, false, component);
  }

  @NonNull
  public static LayoutHomeStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_study_room, root, attachToRoot, component);
  }

  public static LayoutHomeStudyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeStudyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the library picks the
    // binding class from the layout id.
    return (LayoutHomeStudyRoomBinding)ViewDataBinding.bind(component, view, R.layout.layout_home_study_room);
  }
}
