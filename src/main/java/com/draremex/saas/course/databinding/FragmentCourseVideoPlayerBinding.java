/*
 * Base type for the course video player layout, exposing the video frame, a background image, a
 * controller view and a mask view as final fields. The constructor takes those views in its own
 * parameter order from a subclass. Static inflate and bind overloads resolve
 * R.layout.fragment_course_video_player through ViewDataBinding and return the result typed as
 * this class. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.widget.PlayerMaskView;
import com.draremex.saas.course.widget.VideoPlayerControllerView;

public abstract class FragmentCourseVideoPlayerBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id flLayoutVideo. It is a separate view from the root FrameLayout, which
   * the subclass keeps in a private field.
   */
  @NonNull
  public final FrameLayout flLayoutVideo;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the project's VideoPlayerControllerView, so the layout must declare that class for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final VideoPlayerControllerView layoutVideoControllerView;

  /**
   * Typed as PlayerMaskView under the same constraint: the layout's view class must match this
   * field type.
   */
  @NonNull
  public final PlayerMaskView layoutVideoMask;

  public FragmentCourseVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayoutVideo, ImageView ivBg,
      VideoPlayerControllerView layoutVideoControllerView, PlayerMaskView layoutVideoMask) {
    // The Impl passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayoutVideo = flLayoutVideo;
    this.ivBg = ivBg;
    this.layoutVideoControllerView = layoutVideoControllerView;
    this.layoutVideoMask = layoutVideoMask;
  }

  @NonNull
  public static FragmentCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and inflateInternal supplies the concrete binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_video_player, null, false, component);
  }

  public static FragmentCourseVideoPlayerBinding bind(@NonNull View view) {
    // Binding an existing view requires that view to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the lookup by layout id to this type.
    return (FragmentCourseVideoPlayerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_video_player);
  }
}
