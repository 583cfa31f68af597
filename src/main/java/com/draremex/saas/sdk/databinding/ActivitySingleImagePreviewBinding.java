/*
 * Declares the single image preview screen's binding. It holds final references to the cancel
 * icon, a SubsamplingScaleImageView for the picture and two text views, plus a bindable
 * SinglePicPreviewActivity that subclasses assign through setActivity. Every static inflate and
 * bind overload resolves to R.layout.activity_single_image_preview and casts the result to this
 * type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.mine.activity.SinglePicPreviewActivity;

public abstract class ActivitySingleImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SubsamplingScaleImageView ivPreview;

  @NonNull
  public final TextView tvChangePic;

  @NonNull
  public final TextView tvTitle;

  /**
   * This stays null until setActivity runs, so getActivity can return null.
   */
  @Bindable
  public SinglePicPreviewActivity mActivity;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it. The views
   * are stored exactly as passed, so callers must keep the parameter order.
   */
  public ActivitySingleImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, SubsamplingScaleImageView ivPreview, TextView tvChangePic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivPreview = ivPreview;
    this.tvChangePic = tvChangePic;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value in mActivity, notifies BR.activity and requests a rebind.
   */
  public abstract void setActivity(@Nullable SinglePicPreviewActivity activity);

  @Nullable
  public SinglePicPreviewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySingleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component forward with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with no parent and attachToRoot false, through the overload below.
   */
  @NonNull
  public static ActivitySingleImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root, the layout's root layout params are not applied to any parent.
    return (ActivitySingleImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_image_preview, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySingleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root.
    return (ActivitySingleImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_image_preview, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must come from this layout, because bind picks the binding type by matching the
   * layout id.
   */
  public static ActivitySingleImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleImagePreviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivitySingleImagePreviewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_single_image_preview);
  }
}
