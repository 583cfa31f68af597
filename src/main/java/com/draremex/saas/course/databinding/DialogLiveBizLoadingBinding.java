/*
 * Holds typed references to the logo image, spinner image and info text of the
 * dialog_live_biz_loading layout. It also offers static methods that inflate that layout or bind a
 * view already inflated from it. All of them pass the same layout id to ViewDataBinding and cast
 * the result, which for this layout is a DialogLiveBizLoadingBindingImpl. No bindable variable is
 * declared.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class DialogLiveBizLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBizLogo;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final TextView tvLoadInfo;

  /**
   * The views come in already located by the subclass from its mapped array. Because the three
   * fields are final, they stay fixed for the life of this binding.
   */
  public DialogLiveBizLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBizLogo, ImageView ivSpinner, TextView tvLoadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBizLogo = ivBizLogo;
    this.ivSpinner = ivSpinner;
    this.tvLoadInfo = tvLoadInfo;
  }

  public static DialogLiveBizLoadingBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBizLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_live_biz_loading layout, since the cast relies on that
    // layout id mapping to this binding type.
    return (DialogLiveBizLoadingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_live_biz_loading);
  }

  @NonNull
  public static DialogLiveBizLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveBizLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBizLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveBizLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_biz_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveBizLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (DialogLiveBizLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_biz_loading, null, false, component);
  }
}
