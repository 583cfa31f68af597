/*
 * Typed handle for the layout_suggestion_image layout that exposes its three ImageViews, add,
 * delete and image, and declares no variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in
 * DataBindingUtil's default component when the caller passes none.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class LayoutSuggestionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * The three views are stored as given; the caller that constructs the binding fixes which view
   * fills which field.
   */
  public LayoutSuggestionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView delete, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.delete = delete;
    this.image = image;
  }

  @NonNull
  public static LayoutSuggestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_suggestion_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_suggestion_image, null, false, component);
  }

  public static LayoutSuggestionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuggestionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for layout_suggestion_image is of this type.
    return (LayoutSuggestionImageBinding)ViewDataBinding.bind(component, view, R.layout.layout_suggestion_image);
  }
}
