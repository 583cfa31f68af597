/*
 * Declares the typed view holder for the hx_saas_lib_audio_activity_audio layout, exposing its two
 * tab buttons, divider, back icon and NoScrollViewPager as final fields. The implementation
 * subclass finds and casts these views and passes them to the constructor. The static inflate and
 * bind methods create an instance from a LayoutInflater or from an existing view through
 * ViewDataBinding. No binding variables are declared, so callers work only with the view fields.
 */
package com.draremex.saas.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.NoScrollViewPager;
import com.draremex.saas.media.R;

public abstract class HxSaasLibAudioActivityAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTabDoc;

  @NonNull
  public final TextView btnTabMusic;

  @NonNull
  public final View dividerTabAudio;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NoScrollViewPager vpAudio;

  /**
   * The views arrive already found by the subclass, and _localFieldCount is the number of
   * observable fields tracked, which the Impl passes as 0.
   */
  public HxSaasLibAudioActivityAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTabDoc, TextView btnTabMusic, View dividerTabAudio,
      AppCompatImageView ivBack, NoScrollViewPager vpAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTabDoc = btnTabDoc;
    this.btnTabMusic = btnTabMusic;
    this.dividerTabAudio = dividerTabAudio;
    this.ivBack = ivBack;
    this.vpAudio = vpAudio;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
   * overloads, so all inflation goes through one path.
   */
  @NonNull
  public static HxSaasLibAudioActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and no parent
    // LayoutParams are applied to its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_activity_audio, null, false, component);
  }

  @NonNull
  public static HxSaasLibAudioActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies LayoutParams, while true also adds the
    // inflated view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_activity_audio, root, attachToRoot, component);
  }

  public static HxSaasLibAudioActivityAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioActivityAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (HxSaasLibAudioActivityAudioBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_audio_activity_audio);
  }
}
