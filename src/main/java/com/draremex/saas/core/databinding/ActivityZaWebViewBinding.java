/*
 * Declares typed fields for the four views of the activity_za_web_view layout, plus static ways to
 * get a binding for it. Every inflate overload leads to ViewDataBinding.inflateInternal with that
 * layout id. bind hands an existing view to ViewDataBinding.bind and casts the result. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 * ActivityZaWebViewBindingImpl looks the views up and passes them to the constructor, which sets
 * each field once.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityZaWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout flWebRoot;

  @NonNull
  public final WebView webviewRoot;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views arrive already found
   * and cast by the subclass.
   */
  public ActivityZaWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout flTop, FrameLayout flWebRoot, WebView webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.flWebRoot = flWebRoot;
    this.webviewRoot = webviewRoot;
  }

  @NonNull
  public static ActivityZaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the result to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_za_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_za_web_view, null, false, component);
  }

  public static ActivityZaWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZaWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from activity_za_web_view, not for a fresh inflate.
    return (ActivityZaWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_za_web_view);
  }
}
