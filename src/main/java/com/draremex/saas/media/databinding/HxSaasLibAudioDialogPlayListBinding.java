/*
 * Declares the typed view holder for the hx_saas_lib_audio_dialog_play_list layout, holding its
 * close button and the RecyclerView of the play list. The implementation subclass supplies both
 * views to the constructor. The static inflate and bind methods create an instance from a
 * LayoutInflater or from an existing view through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.media.R;

public abstract class HxSaasLibAudioDialogPlayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPlayListClose;

  @NonNull
  public final RecyclerView rvAudioPlayList;

  /**
   * This constructor only keeps the two views already found and cast by the subclass, and a
   * _localFieldCount of 0 means no observable fields are tracked.
   */
  public HxSaasLibAudioDialogPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPlayListClose, RecyclerView rvAudioPlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayListClose = btnPlayListClose;
    this.rvAudioPlayList = rvAudioPlayList;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
   * overloads.
   */
  @NonNull
  public static HxSaasLibAudioDialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioDialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the content is inflated detached, leaving the caller
    // to place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_dialog_play_list, null, false, component);
  }

  @NonNull
  public static HxSaasLibAudioDialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioDialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies LayoutParams, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_saas_lib_audio_dialog_play_list, root, attachToRoot, component);
  }

  public static HxSaasLibAudioDialogPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioDialogPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to the view for this layout id, and the cast relies on the view
    // having been inflated from this same layout.
    return (HxSaasLibAudioDialogPlayListBinding)ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_audio_dialog_play_list);
  }
}
