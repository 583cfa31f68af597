/*
 * Gives typed access to the views of the fragment_course_live_player layout: two frame containers,
 * a switch image, a LivePlayerControllerView and a PlayerMaskView. Callers use these final fields
 * instead of looking views up by id. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's resource id, and the result is cast to this abstract
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one explicitly. A subclass fills the fields through the
 * constructor.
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
import com.draremex.saas.course.widget.LivePlayerControllerView;
import com.draremex.saas.course.widget.PlayerMaskView;

public abstract class FragmentCourseLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayoutLiveBox;

  @NonNull
  public final FrameLayout flPlayerBoxLayout;

  @NonNull
  public final ImageView ivSwitchPpt;

  @NonNull
  public final LivePlayerControllerView layoutLiveControllerView;

  @NonNull
  public final PlayerMaskView layoutVideoMask;

  /**
   * Stores each view reference as passed. The subclass supplies them from the slots that
   * ViewDataBinding.mapBindings fills, and passes 0 for _localFieldCount because this layout
   * observes no fields.
   */
  public FragmentCourseLivePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayoutLiveBox, FrameLayout flPlayerBoxLayout,
      ImageView ivSwitchPpt, LivePlayerControllerView layoutLiveControllerView,
      PlayerMaskView layoutVideoMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayoutLiveBox = flLayoutLiveBox;
    this.flPlayerBoxLayout = flPlayerBoxLayout;
    this.ivSwitchPpt = ivSwitchPpt;
    this.layoutLiveControllerView = layoutLiveControllerView;
    this.layoutVideoMask = layoutVideoMask;
  }

  @NonNull
  public static FragmentCourseLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.getDefaultComponent(). With no parent, the root's layout_*
    // attributes are not applied until something adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCourseLivePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_live_player, null, false, component);
  }

  /**
   * Follows LayoutInflater rules. A non-null root supplies layout params for the inflated root
   * view, and attachToRoot true also adds that view to root. With root null, attachToRoot has no
   * effect.
   */
  @NonNull
  public static FragmentCourseLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseLivePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_live_player, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_course_live_player, because the
   * cast in the overload below assumes the binding produced for this layout id.
   */
  public static FragmentCourseLivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseLivePlayerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_live_player);
  }
}
