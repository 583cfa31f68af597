/*
 * Gives typed access to six views of the dialog_focus_mode layout and offers static factories that
 * inflate that layout or bind an existing view to it. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding and
 * cast the result to this type. The layout declares no variables, so the class carries only final
 * view references, each set once by the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class DialogFocusModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final TextView tvCounting;

  @NonNull
  public final TextView tvRoomMemberCount;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vCircle;

  /**
   * The concrete subclass passes views it has already located; the argument order follows this
   * parameter list, not the layout.
   */
  public DialogFocusModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimation, AppCompatImageView ivClose, LinearLayoutCompat llInfo,
      TextView tvCounting, TextView tvRoomMemberCount, View vCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.tvCounting = tvCounting;
    this.tvRoomMemberCount = tvRoomMemberCount;
    this.vCircle = vCircle;
  }

  public static DialogFocusModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFocusModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_focus_mode.
    return (DialogFocusModeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_focus_mode);
  }

  @NonNull
  public static DialogFocusModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root; false uses root only for layout parameters.
    return (DialogFocusModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_focus_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached hierarchy that the caller must place
    // itself.
    return (DialogFocusModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_focus_mode, null, false, component);
  }
}
