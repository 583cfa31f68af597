/*
 * Holds typed references to the ten views of the hx_saas_lib_audio_layout_window_float layout,
 * plus static factories for that layout. The views include three image buttons, a Lottie animation
 * view, a CircleProgressBar and two text views. Overloads without a component forward to the
 * component-taking forms with DataBindingUtil's default component. Those forms pass the layout id
 * to ViewDataBinding's bind or inflateInternal and cast the result to this type. A subclass
 * supplies the views to the constructor, and the final fields keep them fixed afterwards.
 */
package com.draremex.saas.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draremex.saas.media.R;
import com.draremex.saas.media.audio.widget.progress.CircleProgressBar;

/**
 * 悬浮windows布局文件
 */
public abstract class HxSaasLibAudioLayoutWindowFloatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnFloatClose;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout flOval;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ConstraintLayout transContent;

  @NonNull
  public final TextView tvFloatName;

  @NonNull
  public final TextView tvFloatTime;

  @NonNull
  public final View viewClickArea;

  /**
   * Parameters follow the field names alphabetically, not their order in the layout, so callers
   * must match views to parameters by name. Swapping btnNext and btnPlay would still compile,
   * since both are ImageView.
   */
  public HxSaasLibAudioLayoutWindowFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFloatClose, ImageView btnNext, ImageView btnPlay,
      FrameLayout flOval, LottieAnimationView lottie, CircleProgressBar progressBar,
      ConstraintLayout transContent, TextView tvFloatName, TextView tvFloatTime, View viewClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloatClose = btnFloatClose;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.flOval = flOval;
    this.lottie = lottie;
    this.progressBar = progressBar;
    this.transContent = transContent;
    this.tvFloatName = tvFloatName;
    this.tvFloatTime = tvFloatTime;
    this.viewClickArea = viewClickArea;
  }

  public static HxSaasLibAudioLayoutWindowFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioLayoutWindowFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether to attach to it, unlike
    // the one-argument form, which uses no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioLayoutWindowFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioLayoutWindowFloatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HxSaasLibAudioLayoutWindowFloatBinding) bind(component, view, R.layout.hx_saas_lib_audio_layout_window_float);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioLayoutWindowFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HxSaasLibAudioLayoutWindowFloatBinding) inflateInternal(inflater, R.layout.hx_saas_lib_audio_layout_window_float, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioLayoutWindowFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns the unattached root view wrapped in this
    // binding.
    return (HxSaasLibAudioLayoutWindowFloatBinding) inflateInternal(inflater, R.layout.hx_saas_lib_audio_layout_window_float, null, false, component);
  }
}
