/*
 * Declares typed handles to nine views of the document audio layout: a FrameLayout, a PDFView, a
 * NestedScrollView with a TextView, a SeekConsLayout, an ImageView, a CustomSeekbar and two more
 * TextViews. It also declares the static factories that build the binding. Each factory without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload. That
 * overload calls ViewDataBinding.bind on an existing view, or inflateInternal on
 * R.layout.hx_saas_lib_audio_frag_doc, and casts the result to this type.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.draremex.saas.core.ui.view.CustomSeekbar;
import com.draremex.saas.media.R;
import com.draremex.saas.media.audio.widget.SeekConsLayout;

public abstract class HxSaasLibAudioFragDocBinding extends ViewDataBinding {
  @NonNull
  public final SeekConsLayout audioBottom;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final NestedScrollView scrollPureDoc;

  @NonNull
  public final CustomSeekbar seekBar;

  @NonNull
  public final TextView tvCurrentPos;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPureDoc;

  /**
   * Parameters run in alphabetical order of field name, from audioBottom to tvPureDoc, not in slot
   * order. The subclass must cast and pass the views in this same order, and three of them are
   * TextViews that would swap silently if misordered.
   */
  public HxSaasLibAudioFragDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekConsLayout audioBottom, ImageView btnPlay, FrameLayout flContainer,
      PDFView pdfView, NestedScrollView scrollPureDoc, CustomSeekbar seekBar, TextView tvCurrentPos,
      TextView tvDuration, TextView tvPureDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBottom = audioBottom;
    this.btnPlay = btnPlay;
    this.flContainer = flContainer;
    this.pdfView = pdfView;
    this.scrollPureDoc = scrollPureDoc;
    this.seekBar = seekBar;
    this.tvCurrentPos = tvCurrentPos;
    this.tvDuration = tvDuration;
    this.tvPureDoc = tvPureDoc;
  }

  public static HxSaasLibAudioFragDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioFragDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioFragDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; no new views are created.
    return (HxSaasLibAudioFragDocBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_audio_frag_doc);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioFragDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HxSaasLibAudioFragDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_frag_doc, root, attachToRoot, component);
  }

  @NonNull
  public static HxSaasLibAudioFragDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioFragDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and its layout_
    // attributes are not resolved against any parent.
    return (HxSaasLibAudioFragDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_frag_doc, null, false, component);
  }
}
