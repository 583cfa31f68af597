/*
 * Holds typed references to sixteen views of the activity_web_view layout, including a WebView
 * from com.tencent.smtt.sdk and a second action button, ivShareAction. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_web_view. The binding that comes back fills these final fields through the
 * constructor, so they are set once and never reassigned.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView arrImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flTp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageButton ivAction;

  @NonNull
  public final AppCompatImageButton ivShareAction;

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
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same com.tencent.smtt.sdk type as in ActivityWebForClockInBinding, unlike
   * ActivityWebSdhBinding, which uses android.webkit.WebView.
   */
  @NonNull
  public final WebView webviewRoot;

  /**
   * Order matters because the arguments are positional. ivAction and ivShareAction are both
   * AppCompatImageButton, and llBack, llBackTop, llMain and titleLayout are all LinearLayout, so
   * swapping them compiles but binds the wrong views. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrImage, ImageView back, FrameLayout flTp, ImageView imgBack,
      AppCompatImageButton ivAction, AppCompatImageButton ivShareAction, LinearLayout llBack,
      LinearLayout llBackTop, LinearLayout llMain, RelativeLayout navigationBar,
      ProgressBar progressBar, FrameLayout titleBar, LinearLayout titleLayout, TextView titleName,
      TextView tvTitle, WebView webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrImage = arrImage;
    this.back = back;
    this.flTp = flTp;
    this.imgBack = imgBack;
    this.ivAction = ivAction;
    this.ivShareAction = ivShareAction;
    this.llBack = llBack;
    this.llBackTop = llBackTop;
    this.llMain = llMain;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.tvTitle = tvTitle;
    this.webviewRoot = webviewRoot;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. False with a non-null parent still lets the
    // root take its layout params from that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // supplies layout params when attaching the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that ViewDataBinding.bind builds for
    // R.layout.activity_web_view, and throws ClassCastException for any other binding class.
    return (ActivityWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_view);
  }
}
