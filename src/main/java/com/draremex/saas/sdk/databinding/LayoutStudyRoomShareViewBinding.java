/*
 * Holds typed references to the six views of the study room share layout: the illustration, the QR
 * code image, three texts and a background view. It offers static bind and inflate entry points
 * for that layout. Every overload ends in ViewDataBinding with
 * R.layout.layout_study_room_share_view. The overloads without a component pass DataBindingUtil's
 * default component, and the deprecated ones accept an explicit component object.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class LayoutStudyRoomShareViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivIllustration;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvScanText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vInfoBg;

  public LayoutStudyRoomShareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivIllustration, ImageView ivQrCode,
      TextView tvDescription, TextView tvScanText, TextView tvTitle, View vInfoBg) {
    // LayoutStudyRoomShareViewBindingImpl passes a local field count of 0, so no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIllustration = ivIllustration;
    this.ivQrCode = ivQrCode;
    this.tvDescription = tvDescription;
    this.tvScanText = tvScanText;
    this.tvTitle = tvTitle;
    this.vInfoBg = vInfoBg;
  }

  public static LayoutStudyRoomShareViewBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both paths bind against
    // the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudyRoomShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root. A null root supplies no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyRoomShareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding the base returns for this layout id.
    return (LayoutStudyRoomShareViewBinding)bind(component, view, R.layout.layout_study_room_share_view);
  }

  @Deprecated
  @NonNull
  public static LayoutStudyRoomShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutStudyRoomShareViewBinding)ViewDataBinding.<LayoutStudyRoomShareViewBinding>inflateInternal(inflater, R.layout.layout_study_room_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStudyRoomShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyRoomShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (LayoutStudyRoomShareViewBinding)ViewDataBinding.<LayoutStudyRoomShareViewBinding>inflateInternal(inflater, R.layout.layout_study_room_share_view, null, false, component);
  }
}
