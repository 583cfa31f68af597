/*
 * Exposes typed references to the four views of the hx_saas_lib_audio_item_play_list layout, plus
 * the static entry points that create a binding for it. Each bind and inflate overload ends in one
 * of the component-taking forms, which hand the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * constructor.
 */
package com.draremex.saas.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.media.R;

public abstract class HxSaasLibAudioItemPlayListBinding extends ViewDataBinding {

  @NonNull
  public final View dividerAudioPlayList;

  @NonNull
  public final ImageView ivAudioPlayListSelect;

  @NonNull
  public final LinearLayoutCompat llAudioPlayList;

  @NonNull
  public final TextView tvAudioPlayListName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in final
   * fields, so each reference stays fixed for the life of the binding.
   */
  public HxSaasLibAudioItemPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerAudioPlayList, ImageView ivAudioPlayListSelect,
      LinearLayoutCompat llAudioPlayList, TextView tvAudioPlayListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAudioPlayList = dividerAudioPlayList;
    this.ivAudioPlayListSelect = ivAudioPlayListSelect;
    this.llAudioPlayList = llAudioPlayList;
    this.tvAudioPlayListName = tvAudioPlayListName;
  }

  public static HxSaasLibAudioItemPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for resolving layout params and choose whether to attach to
    // it, unlike the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HxSaasLibAudioItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibAudioItemPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HxSaasLibAudioItemPlayListBinding) bind(component, view, R.layout.hx_saas_lib_audio_item_play_list);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HxSaasLibAudioItemPlayListBinding) inflateInternal(inflater, R.layout.hx_saas_lib_audio_item_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HxSaasLibAudioItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, nothing is attached, and the root's XML layout params are not resolved
    // against any container.
    return (HxSaasLibAudioItemPlayListBinding) inflateInternal(inflater, R.layout.hx_saas_lib_audio_item_play_list, null, false, component);
  }
}
