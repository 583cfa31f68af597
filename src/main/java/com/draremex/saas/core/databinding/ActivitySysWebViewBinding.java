/*
 * Binds the activity_sys_web_view layout: it holds its navigation bar, back button, title,
 * progress bar and a FrameLayout named content. The FrameLayout takes the place of a WebView
 * declared in the layout. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default one. The concrete subclass fills the five fields from
 * the views it finds in the inflated tree.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class ActivitySysWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount and gives each view cast from its mapped slot.
   */
  public ActivitySysWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, AppCompatImageButton imgBack, RelativeLayout navigationBar,
      ProgressBar progressBar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgBack = imgBack;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySysWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySysWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivitySysWebViewBinding>inflateInternal(inflater, R.layout.activity_sys_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // window or container.
    return ViewDataBinding.<ActivitySysWebViewBinding>inflateInternal(inflater, R.layout.activity_sys_web_view, null, false, component);
  }

  public static ActivitySysWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated activity_sys_web_view layout, so the
    // mapper returns this binding type.
    return (ActivitySysWebViewBinding)bind(component, view, R.layout.activity_sys_web_view);
  }
}
