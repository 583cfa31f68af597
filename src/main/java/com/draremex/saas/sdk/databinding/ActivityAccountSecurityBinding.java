/*
 * Declares typed references to the views of activity_account_security, with titleBar as an
 * IncludeTitleBarBinding, and the static entry points that inflate or bind that layout. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_account_security; the ones not deprecated add
 * DataBindingUtil.getDefaultComponent(). ActivityAccountSecurityBindingImpl supplies the views.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llModifyMobile;

  @NonNull
  public final LinearLayout llModifyPassword;

  /**
   * A nested binding, not a view; the Impl reads it from slot 1 and forwards invalidation and
   * lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * The Impl passes 1 for _localFieldCount, for the watched titleBar.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llModifyMobile, LinearLayout llModifyPassword,
      IncludeTitleBarBinding titleBar, TextView tvUserMobile, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llModifyMobile = llModifyMobile;
    this.llModifyPassword = llModifyPassword;
    this.titleBar = titleBar;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, like the deprecated four-argument overload called
    // with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    // The view should be inflated from R.layout.activity_account_security, the id
    // ViewDataBinding.bind resolves by.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the binding's root is the added layout view, not root.
    return (ActivityAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() to a parent itself.
    return (ActivityAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for this layout id is this type.
    return (ActivityAccountSecurityBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_security);
  }
}
