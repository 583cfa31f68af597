/*
 * Binds the activity_privacy_web_view layout: it holds final references to thirteen of its views,
 * including a WebView, a ProgressBar, two title TextViews, back controls and their container
 * layouts. The static factories either inflate the layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id,
 * and the data binding library then builds the concrete subclass, whose constructor fills every
 * field.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class ActivityPrivacyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flTp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageButton ivAction;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackTop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewRoot;

  /**
   * Each view argument comes from the subclass, which reads it out of the array that mapBindings
   * filled. _localFieldCount goes to ViewDataBinding as the number of observed fields, and the
   * subclass passes 0.
   */
  public ActivityPrivacyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flTp, ImageView imgBack, AppCompatImageButton ivAction,
      LinearLayout llBack, LinearLayout llBackTop, LinearLayout llMain,
      RelativeLayout navigationBar, ProgressBar progressBar, FrameLayout titleBar,
      TextView titleName, TextView tvTitle, WebView webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flTp = flTp;
    this.imgBack = imgBack;
    this.ivAction = ivAction;
    this.llBack = llBack;
    this.llBackTop = llBackTop;
    this.llMain = llMain;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvTitle = tvTitle;
    this.webviewRoot = webviewRoot;
  }

  @NonNull
  public static ActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyWebViewBinding>inflateInternal(inflater, R.layout.activity_privacy_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the inflated views have no parent. The caller must
    // add getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityPrivacyWebViewBinding>inflateInternal(inflater, R.layout.activity_privacy_web_view, null, false, component);
  }

  public static ActivityPrivacyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the data binding mapper returns for this layout id. view is expected
    // to be the root of an inflated activity_privacy_web_view layout.
    return (ActivityPrivacyWebViewBinding)bind(component, view, R.layout.activity_privacy_web_view);
  }
}
