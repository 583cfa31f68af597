/*
 * Holds typed references to the privacy-detail screen's included title bar and its title, use and
 * explanation texts, and provides static inflate and bind entry points for
 * activity_privacy_detail. The overloads without a component pass DataBindingUtil's default
 * component to the component overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Subclasses fill the fields, including the nested
 * title-bar binding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityPrivacyDetailBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPrivacyExplain;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvPrivacyUse;

  /**
   * The parameter order differs from the field order above, and callers must pass the views in
   * this order.
   */
  public ActivityPrivacyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBarBinding titleBar, TextView tvPrivacyExplain,
      TextView tvPrivacyTitle, TextView tvPrivacyUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvPrivacyExplain = tvPrivacyExplain;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvPrivacyUse = tvPrivacyUse;
  }

  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent view, so the result is detached and has no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_detail, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, and attachToRoot decides whether the new tree is added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_detail, root, attachToRoot, component);
  }

  public static ActivityPrivacyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding; the cast expects a tree inflated from
   * activity_privacy_detail.
   */
  @Deprecated
  public static ActivityPrivacyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_detail);
  }
}
