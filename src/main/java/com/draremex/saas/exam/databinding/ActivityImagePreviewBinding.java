/*
 * Declares the typed views of the image preview layout, a PhotoView and an included title bar
 * binding, plus static entry points that create a binding for that layout. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_image_preview.
 * The layout id picks the concrete binding class, and the cast narrows it to this type. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.exam.R;

import uk.co.senab.photoview.PhotoView;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivPreview;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass can register.
   */
  public ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ivPreview, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.titleBar = titleBar;
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImagePreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_preview);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated tree is not attached and gets no parent layout params.
    return (ActivityImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }
}
