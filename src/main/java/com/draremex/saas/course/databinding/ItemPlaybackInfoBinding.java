/*
 * Declares the data-binding holder for the playback info layout, which carries two bindable
 * variables: a PlaybackInfoVo and an Integer position. The getters read the public fields
 * directly, while the setters are abstract, so the implementing class must store each value in its
 * field for the getter to see it. The static inflate and bind methods pass the item_playback_info
 * layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.bean.PlaybackInfoVo;

public abstract class ItemPlaybackInfoBinding extends ViewDataBinding {
  /**
   * Null until setPlayback stores a value, so getPlayback may return null.
   */
  @Bindable
  public PlaybackInfoVo mPlayback;

  /**
   * Boxed, so null is a valid value distinct from any position such as 0.
   */
  @Bindable
  public Integer mPosition;

  public ItemPlaybackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no child views, so this holder exposes no view fields, only the two variables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PlaybackInfoVo getPlayback() {
    return mPlayback;
  }

  public abstract void setPlayback(@Nullable PlaybackInfoVo playback);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemPlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones, using DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaybackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlaybackInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_playback_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaybackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlaybackInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_playback_info, null, false, component);
  }

  public static ItemPlaybackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaybackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaybackInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_playback_info);
  }
}
