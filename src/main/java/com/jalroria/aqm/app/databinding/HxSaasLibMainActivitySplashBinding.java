/*
 * Exposes two views of the splash layout, a SurfaceView and a TextView, as final fields of an
 * abstract ViewDataBinding that a concrete subclass fills in. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.hx_saas_lib_main_activity_splash. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.jalroria.aqm.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalroria.aqm.app.R;

public abstract class HxSaasLibMainActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView svSplashVideo;

  @NonNull
  public final TextView tvSkipAnimation;

  public HxSaasLibMainActivitySplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceView svSplashVideo, TextView tvSkipAnimation) {
    // The superclass receives the local field count before the two views are stored, so both final
    // fields are set once the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.svSplashVideo = svSplashVideo;
    this.tvSkipAnimation = tvSkipAnimation;
  }

  @NonNull
  public static HxSaasLibMainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxSaasLibMainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, and it gets no
    // layout parameters from any parent.
    return ViewDataBinding.<HxSaasLibMainActivitySplashBinding>inflateInternal(inflater, R.layout.hx_saas_lib_main_activity_splash, null, false, component);
  }

  @NonNull
  public static HxSaasLibMainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HxSaasLibMainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HxSaasLibMainActivitySplashBinding>inflateInternal(inflater, R.layout.hx_saas_lib_main_activity_splash, root, attachToRoot, component);
  }

  public static HxSaasLibMainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxSaasLibMainActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HxSaasLibMainActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.hx_saas_lib_main_activity_splash);
  }
}
