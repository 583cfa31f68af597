/*
 * Declares the binding for the landscape share layout: five ShareItemView fields set once by the
 * constructor, plus static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_layout_share_land,
 * and these return the binding for that layout. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.dialog.ShareItemView;
import com.draremex.saas.course.R;

public abstract class ViewLayoutShareLandBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the subclass watches, and it is forwarded
   * to ViewDataBinding unchanged; the five views are plain references stored as given.
   */
  public ViewLayoutShareLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareItemView shareDlna, ShareItemView shareFeedback, ShareItemView shareFriend,
      ShareItemView shareLink, ShareItemView shareMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareDlna = shareDlna;
    this.shareFeedback = shareFeedback;
    this.shareFriend = shareFriend;
    this.shareLink = shareLink;
    this.shareMoment = shareMoment;
  }

  @NonNull
  public static ViewLayoutShareLandBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that take an
    // explicit component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayoutShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater through inflateInternal, so with attachToRoot true
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_layout_share_land, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLayoutShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root is neither attached nor given layout params
    // by a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_layout_share_land, null, false, component);
  }

  public static ViewLayoutShareLandBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated; it must be the root of a view_layout_share_land
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutShareLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which holds because the landscape
    // share layout id is passed here.
    return (ViewLayoutShareLandBinding)ViewDataBinding.bind(component, view, R.layout.view_layout_share_land);
  }
}
