/*
 * Typed handle for the item_video_dlna layout that exposes its one TextView, txtDlnaDevice. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and DataBindingUtil's default component is filled in where the caller passes
 * none.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ItemVideoDlnaBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDlnaDevice;

  /**
   * _localFieldCount is handed to the base class; the implementation passes 0 because it observes
   * no fields.
   */
  public ItemVideoDlnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDlnaDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDlnaDevice = txtDlnaDevice;
  }

  @NonNull
  public static ItemVideoDlnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_dlna, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_dlna, null, false, component);
  }

  public static ItemVideoDlnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDlnaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_video_dlna is of this type.
    return (ItemVideoDlnaBinding)ViewDataBinding.bind(component, view, R.layout.item_video_dlna);
  }
}
