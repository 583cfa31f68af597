/*
 * Holds typed references to three views of R.layout.fragment_pic_message (an AppCompatImageView, a
 * FrameLayout and a ProgressLoadingImageView) and the static methods that create or attach them.
 * The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.newFeature.refresh.loading.ProgressLoadingImageView;
import com.draremex.saas.sdk.R;

public abstract class FragmentPicMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout llPross;

  @NonNull
  public final ProgressLoadingImageView progressBar;

  /**
   * The fields are final and assigned only here, so a binding keeps the same three views for its
   * lifetime. Subclasses must pass them in this parameter order.
   */
  public FragmentPicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, FrameLayout llPross, ProgressLoadingImageView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llPross = llPross;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentPicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives the inflated tree that parent's layout params, and attachToRoot true
   * also adds the tree to root.
   */
  @NonNull
  public static FragmentPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form for choosing the component; inflateInternal returns the binding for
   * fragment_pic_message.
   */
  @Deprecated
  @NonNull
  public static FragmentPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pic_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pic_message, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_pic_message, using the default
   * component.
   */
  public static FragmentPicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pic_message);
  }
}
