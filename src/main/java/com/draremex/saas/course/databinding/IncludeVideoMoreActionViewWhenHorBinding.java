/*
 * Declares a data-binding type for the include_video_more_action_view_when_hor layout. It exposes
 * the LinearLayout container and five ShareItemView entries as final fields. Static bind and
 * inflate overloads pass the view or inflater to ViewDataBinding with this layout's resource id
 * and cast the binding it returns to this type. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking variants. Every path
 * therefore ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.dialog.ShareItemView;
import com.draremex.saas.course.R;

public abstract class IncludeVideoMoreActionViewWhenHorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHorMoreActionView;

  @NonNull
  public final ShareItemView shareDlna;

  @NonNull
  public final ShareItemView shareFeedback;

  @NonNull
  public final ShareItemView shareFriend;

  @NonNull
  public final ShareItemView shareLink;

  @NonNull
  public final ShareItemView shareMoment;

  /**
   * Receives the views already mapped by the subclass and keeps each for the life of the binding;
   * _localFieldCount goes straight to ViewDataBinding, and the subclass in this package passes 0.
   */
  public IncludeVideoMoreActionViewWhenHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHorMoreActionView, ShareItemView shareDlna,
      ShareItemView shareFeedback, ShareItemView shareFriend, ShareItemView shareLink,
      ShareItemView shareMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHorMoreActionView = llHorMoreActionView;
    this.shareDlna = shareDlna;
    this.shareFeedback = shareFeedback;
    this.shareFriend = shareFriend;
    this.shareLink = shareLink;
    this.shareMoment = shareMoment;
  }

  /**
   * Uses the default component, so the result matches calling the two-argument bind with
   * DataBindingUtil.getDefaultComponent().
   */
  public static IncludeVideoMoreActionViewWhenHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoMoreActionViewWhenHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoMoreActionViewWhenHorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding producing a binding of this type for
    // R.layout.include_video_more_action_view_when_hor.
    return (IncludeVideoMoreActionViewWhenHorBinding)ViewDataBinding.bind(component, view, R.layout.include_video_more_action_view_when_hor);
  }

  @Deprecated
  @NonNull
  public static IncludeVideoMoreActionViewWhenHorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent and attach flag go through unchanged, so the layout is attached to root here only
    // when attachToRoot is true.
    return (IncludeVideoMoreActionViewWhenHorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_video_more_action_view_when_hor, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVideoMoreActionViewWhenHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoMoreActionViewWhenHorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false for attach, so the returned root is detached and the
    // caller must add getRoot() to a hierarchy.
    return (IncludeVideoMoreActionViewWhenHorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_video_more_action_view_when_hor, null, false, component);
  }
}
