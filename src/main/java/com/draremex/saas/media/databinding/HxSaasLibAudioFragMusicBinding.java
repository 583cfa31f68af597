/*
 * Declares typed handles to sixteen views of the music audio layout and the static factories that
 * create the binding. The views are six AppCompatImageViews, two LinearLayouts, a FrameLayout, a
 * ProgressBar, a CustomSeekbar, a SeekConsLayout and four TextViews. Note that btnPlayList and
 * btnPlaySpeed are LinearLayouts, not image views. Callers either inflate
 * R.layout.hx_saas_lib_audio_frag_music or bind an existing view from it. Every path goes through
 * a deprecated overload that takes a component argument; the other overloads fill it with
 * DataBindingUtil.getDefaultComponent. That overload calls ViewDataBinding.bind or inflateInternal
 * and casts the result to this type.
 */
package com.draremex.saas.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.CustomSeekbar;
import com.draremex.saas.media.R;
import com.draremex.saas.media.audio.widget.SeekConsLayout;

public abstract class HxSaasLibAudioFragMusicBinding extends ViewDataBinding {
  @NonNull
  public final SeekConsLayout audioBottom;

  @NonNull
  public final AppCompatImageView btnLast;

  @NonNull
  public final AppCompatImageView btnLeftSeek;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final LinearLayout btnPlayList;

  @NonNull
  public final LinearLayout btnPlaySpeed;

  @NonNull
  public final AppCompatImageView btnRightSeek;

  @NonNull
  public final FrameLayout flDisk;

  @NonNull
  public final AppCompatImageView ivDisk;

  @NonNull
  public final ProgressBar pbBuffer;

  @NonNull
  public final CustomSeekbar seekBar;

  @NonNull
  public final TextView tvAudioMusicName;

  @NonNull
  public final TextView tvCurrentPos;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Parameters follow alphabetical field order, from audioBottom through tvSpeed, and the subclass
   * must pass its casts in exactly this order. Five AppCompatImageViews and four TextViews share
   * types, so a misordered argument compiles and silently rewires buttons or labels.
   */
  public HxSaasLibAudioFragMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekConsLayout audioBottom, AppCompatImageView btnLast,
      AppCompatImageView btnLeftSeek, AppCompatImageView btnNext, AppCompatImageView btnPlay,
      LinearLayout btnPlayList, LinearLayout btnPlaySpeed, AppCompatImageView btnRightSeek,
      FrameLayout flDisk, AppCompatImageView ivDisk, ProgressBar pbBuffer, CustomSeekbar seekBar,
      TextView tvAudioMusicName, TextView tvCurrentPos, TextView tvDuration, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBottom = audioBottom;
    this.btnLast = btnLast;
    this.btnLeftSeek = btnLeftSeek;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPlayList = btnPlayList;
    this.btnPlaySpeed = btnPlaySpeed;
    this.btnRightSeek = btnRightSeek;
    this.flDisk = flDisk;
    this.ivDisk = ivDisk;
    this.pbBuffer = pbBuffer;
    this.seekBar = seekBar;
    this.tvAudioMusicName = tvAudioMusicName;
    this.tvCurrentPos = tvCurrentPos;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
  }

  public static HxSaasLibAudioFragMusicBinding bind(@NonNull View view) {
    // Attaches using the default component; the view must be the root of a tree inflated from this
    // layout, since the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioFragMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioFragMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the existing views are reused and the result is cast to this
    // type.
    return (HxSaasLibAudioFragMusicBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_audio_frag_music);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioFragMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this call; only root and attachToRoot differ.
    return (HxSaasLibAudioFragMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_frag_music, root, attachToRoot, component);
  }

  @NonNull
  public static HxSaasLibAudioFragMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioFragMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose layout_ attributes were not resolved
    // against a parent.
    return (HxSaasLibAudioFragMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_frag_music, null, false, component);
  }
}
