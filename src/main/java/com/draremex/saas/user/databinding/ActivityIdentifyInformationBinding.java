/*
 * Declares the typed view handles for the identity-information screen: two text inputs, a commit
 * button, a title bar and four text labels. The inflate overloads all reach inflateInternal with
 * activity_identify_information, and bind wraps an already inflated view. Overloads without a
 * component use DataBindingUtil's default. The title bar is the core module's
 * IncludeTitleBarBinding, so its views sit behind titleBar.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.user.R;

public abstract class ActivityIdentifyInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etIdentifyNumber;

  @NonNull
  public final EditText etUserName;

  /**
   * This is a child binding of the core module's title-bar layout, not a View; its widgets are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBindingId;

  @NonNull
  public final TextView tvBindingMobile;

  @NonNull
  public final TextView tvBindingNumber;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * The constructor only keeps references. The subclass constructor supplies each view from the
   * mapped array, and the local field count for observed includes.
   */
  public ActivityIdentifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etIdentifyNumber, EditText etUserName,
      IncludeTitleBarBinding titleBar, TextView tvBindingId, TextView tvBindingMobile,
      TextView tvBindingNumber, TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etIdentifyNumber = etIdentifyNumber;
    this.etUserName = etUserName;
    this.titleBar = titleBar;
    this.tvBindingId = tvBindingId;
    this.tvBindingMobile = tvBindingMobile;
    this.tvBindingNumber = tvBindingNumber;
    this.tvErrorTips = tvErrorTips;
  }

  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIdentifyInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_identify_information, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIdentifyInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_identify_information, root, attachToRoot, component);
  }

  /**
   * Maps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityIdentifyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Picks the binder for activity_identify_information from the given component; the
    // one-argument bind forwards here with the default.
    return (ActivityIdentifyInformationBinding)ViewDataBinding.bind(component, view, R.layout.activity_identify_information);
  }
}
