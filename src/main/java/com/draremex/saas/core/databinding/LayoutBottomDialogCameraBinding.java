/*
 * Declares the typed handle for the layout_bottom_dialog_camera layout and exposes its three text
 * views; the concrete subclass does the per-layout setup. Every bind and inflate entry point goes
 * through the data binding library. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate. Results are cast down to this type, so
 * the library must map this layout ID to a subclass of it.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public abstract class LayoutBottomDialogCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding may watch. The
   * three views are assigned once and never change.
   */
  public LayoutBottomDialogCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlbum, TextView tvCamera, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  public static LayoutBottomDialogCameraBinding bind(@NonNull View view) {
    // Delegates with the default component, so behaviour matches the deprecated overload apart
    // from that argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomDialogCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or creates one for this layout ID. The cast
    // assumes the view was inflated from layout_bottom_dialog_camera.
    return (LayoutBottomDialogCameraBinding)bind(component, view, R.layout.layout_bottom_dialog_camera);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and, when attachToRoot is true, adds it to root before
    // building the binding.
    return (LayoutBottomDialogCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_dialog_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (LayoutBottomDialogCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_dialog_camera, null, false, component);
  }
}
