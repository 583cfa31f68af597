/*
 * Holds the views of the activity_ys_setting layout: the switch, the text view and the nested
 * title bar binding, each as a final field. The static factories either inflate that layout or
 * attach to a view already inflated from it. Every path ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id, so the concrete object comes back from the data binding
 * mapper and is cast to this type.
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
import com.suke.widget.SwitchButton;

public abstract class ActivityYsSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  /**
   * This is a nested binding for the included title bar, not a plain view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvText;

  public ActivityYsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton, IncludeTitleBarBinding titleBar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    this.tvText = tvText;
  }

  /**
   * The view must already be inflated from activity_ys_setting, because the layout id passed along
   * is fixed.
   */
  public static ActivityYsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new view is added to root. Otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityYsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYsSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_ys_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityYsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityYsSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ActivityYsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityYsSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_setting, null, false, component);
  }
}
