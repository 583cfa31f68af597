/*
 * Holds typed references to thirteen views of the activity_web_sdh layout. Here webviewRoot is the
 * platform android.webkit.WebView, and several views are typed as plain ImageView, TextView and
 * FrameLayout. Every inflate and bind overload passes R.layout.activity_web_sdh to
 * ViewDataBinding, which creates the concrete binding that supplies these views to the
 * constructor.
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

public abstract class ActivityWebSdhBinding extends ViewDataBinding {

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

  /**
   * Unlike in the clock-in and web-view bindings, this field is android.webkit.WebView, so code
   * shared between these screens cannot treat webviewRoot as one type.
   */
  @NonNull
  public final WebView webviewRoot;

  /**
   * Arguments are positional. back and imgBack are both ImageView, flTp and titleBar are both
   * FrameLayout, and titleName and tvTitle are both TextView, so an order mix-up still compiles
   * and binds the wrong view.
   */
  public ActivityWebSdhBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityWebSdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards DataBindingUtil.getDefaultComponent() as the component; the deprecated four-argument form carries the
    // layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebSdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, a non-null parent
    // is used only to produce layout params for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_sdh, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebSdhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebSdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_sdh, null, false, component);
  }

  public static ActivityWebSdhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebSdhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever ViewDataBinding.bind returns for the activity_web_sdh layout id.
    return (ActivityWebSdhBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_sdh);
  }
}
