/*
 * Declares typed references to the views of activity_about_us, with titleBar held as an
 * IncludeTitleBarBinding instead of a view, plus the static entry points that inflate or bind that
 * layout. All overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_about_us, and the ones not deprecated only add
 * DataBindingUtil.getDefaultComponent(). ActivityAboutUsBindingImpl fills the fields through the
 * constructor.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View lineCheck;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final View llyh;

  /**
   * A child binding rather than a view; the Impl takes it from slot 2 of its bindings array and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The Impl passes 1 for _localFieldCount, the one field it watches being titleBar.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineCheck, LinearLayout llAboutUs, LinearLayout llCheckUpdate, LinearLayout llPhone,
      LinearLayout llPrivacyAgreement, LinearLayout llUserAgreement, View llyh,
      IncludeTitleBarBinding titleBar, TextView tvPhoneCall, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCheck = lineCheck;
    this.llAboutUs = llAboutUs;
    this.llCheckUpdate = llCheckUpdate;
    this.llPhone = llPhone;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.llyh = llyh;
    this.titleBar = titleBar;
    this.tvPhoneCall = tvPhoneCall;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, like the deprecated four-argument overload called
    // with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attach false, by way of the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // The view should come from R.layout.activity_about_us, since ViewDataBinding.bind picks the
    // binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding's root is the
    // inflated layout view, not root.
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view itself.
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for activity_about_us is this type.
    return (ActivityAboutUsBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_us);
  }
}
