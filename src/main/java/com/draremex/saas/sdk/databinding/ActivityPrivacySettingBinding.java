/*
 * Holds typed references to the privacy-setting screen's storage item view and included title bar,
 * and provides static inflate and bind entry points for activity_privacy_setting. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * subclasses set both fields through the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.core.ui.widget.ItemPrivacyView;
import com.draremex.saas.sdk.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemPrivacyView itemViewStorage;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed fields to reserve; the two references
   * are final once set.
   */
  public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPrivacyView itemViewStorage, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewStorage = itemViewStorage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the tree is returned detached.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params, and attachToRoot decides whether the tree is added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  /**
   * Uses the default component, so a custom component must go through the deprecated overload.
   */
  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding, and the cast expects the view's tree to come from
   * activity_privacy_setting.
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_setting);
  }
}
