/*
 * Gives typed, final references to the sixteen views of the include_login_pwd layout: two edit
 * fields, four images, four linear layouts, five text views and one plain View. Static bind and
 * inflate factories create an instance either from a tree already inflated from that layout or by
 * inflating it now. The short overloads supply DataBindingUtil's default component and forward to
 * the ones that take a component. Those end in the inherited bind or in
 * ViewDataBinding.inflateInternal, all keyed by include_login_pwd.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class IncludeLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llPhoneNo;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llPwdRootView;

  @NonNull
  public final LinearLayout rlPhonePwd;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchMethod;

  @NonNull
  public final TextView tvUserPrivacyAgreement;

  @NonNull
  public final View viewLineThin;

  /**
   * The parameters follow the field order and each is stored unchanged, so a subclass must pass
   * the sixteen views in this exact sequence; _localFieldCount goes to ViewDataBinding as given.
   */
  public IncludeLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView cbAgreement, EditText etPassword, EditText etPhone,
      ImageView ivClearPhone, ImageView ivClearPwd, ImageView ivEye, LinearLayout llPhoneNo,
      LinearLayout llProtocol, LinearLayout llPwdRootView, LinearLayout rlPhonePwd,
      TextView tvFindPwd, TextView tvRegister, TextView tvSwitchMethod,
      TextView tvUserPrivacyAgreement, View viewLineThin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPwd = ivClearPwd;
    this.ivEye = ivEye;
    this.llPhoneNo = llPhoneNo;
    this.llProtocol = llProtocol;
    this.llPwdRootView = llPwdRootView;
    this.rlPhonePwd = rlPhonePwd;
    this.tvFindPwd = tvFindPwd;
    this.tvRegister = tvRegister;
    this.tvSwitchMethod = tvSwitchMethod;
    this.tvUserPrivacyAgreement = tvUserPrivacyAgreement;
    this.viewLineThin = viewLineThin;
  }

  public static IncludeLoginPwdBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component because the component
    // overload is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for include_login_pwd on the view, and the cast
    // narrows it to this type.
    return (IncludeLoginPwdBinding)bind(component, view, R.layout.include_login_pwd);
  }

  @NonNull
  public static IncludeLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_login_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the same path as the one-argument inflate, but with a component
    // chosen by the caller.
    return (IncludeLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_login_pwd, null, false, component);
  }
}
