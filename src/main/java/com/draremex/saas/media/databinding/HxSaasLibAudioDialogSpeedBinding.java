/*
 * Declares typed handles to the six TextViews of the speed dialog layout and the static factories
 * that produce a binding for it. A binding can come from inflating
 * R.layout.hx_saas_lib_audio_dialog_speed or from attaching to a view tree already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads end in ViewDataBinding.bind or inflateInternal, which
 * create the concrete subclass that finds the views.
 */
package com.draremex.saas.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public abstract class HxSaasLibAudioDialogSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSpeed1;

  @NonNull
  public final TextView btnSpeed2;

  @NonNull
  public final TextView btnSpeed3;

  @NonNull
  public final TextView btnSpeed4;

  @NonNull
  public final TextView btnSpeed5;

  @NonNull
  public final TextView btnSpeedClose;

  /**
   * Only stores views the subclass has already found and cast, so the subclass must pass them in
   * this exact parameter order; a mix-up between these same-typed TextViews would compile and
   * silently swap buttons.
   */
  public HxSaasLibAudioDialogSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSpeed1, TextView btnSpeed2, TextView btnSpeed3,
      TextView btnSpeed4, TextView btnSpeed5, TextView btnSpeedClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeed2 = btnSpeed2;
    this.btnSpeed3 = btnSpeed3;
    this.btnSpeed4 = btnSpeed4;
    this.btnSpeed5 = btnSpeed5;
    this.btnSpeedClose = btnSpeedClose;
  }

  public static HxSaasLibAudioDialogSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioDialogSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view tree built from this layout instead of inflating a new one; the
    // cast relies on the binding found for this layout id being of this type.
    return (HxSaasLibAudioDialogSpeedBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_audio_dialog_speed);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HxSaasLibAudioDialogSpeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_dialog_speed, root, attachToRoot, component);
  }

  @NonNull
  public static HxSaasLibAudioDialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have nothing
    // to resolve against and the caller must add the root view itself.
    return (HxSaasLibAudioDialogSpeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_dialog_speed, null, false, component);
  }
}
