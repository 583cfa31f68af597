/*
 * Declares the typed view handles for the first-time set-password screen and the static ways to
 * obtain them. The inflate overloads all end in inflateInternal with the
 * activity_first_set_password layout, and bind wraps a view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component. The two password rows
 * are IncludePwdInputLayoutBinding objects, so their inner views are reached through confirmPwd
 * and firstPwd rather than directly.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class ActivityFirstSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSavePwd;

  /**
   * This is the included password-input layout for the confirmation row: a child binding, not a
   * plain view.
   */
  @NonNull
  public final IncludePwdInputLayoutBinding confirmPwd;

  @NonNull
  public final IncludePwdInputLayoutBinding firstPwd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout lvKeyboard;

  /**
   * The constructor only stores references. The implementing subclass supplies each view from its
   * mapped array, along with the count of observed includes.
   */
  public ActivityFirstSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSavePwd, IncludePwdInputLayoutBinding confirmPwd,
      IncludePwdInputLayoutBinding firstPwd, LinearLayout llContent, RelativeLayout llRoot,
      LinearLayout lvKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePwd = btnSavePwd;
    this.confirmPwd = confirmPwd;
    this.firstPwd = firstPwd;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.lvKeyboard = lvKeyboard;
  }

  @NonNull
  public static ActivityFirstSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFirstSetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_set_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFirstSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFirstSetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_set_password, root, attachToRoot, component);
  }

  /**
   * Use this when the layout was already inflated, for example by setContentView. It maps the
   * existing hierarchy instead of inflating a new one.
   */
  public static ActivityFirstSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binder for activity_first_set_password from the given component; the one-argument
    // bind forwards here with the default.
    return (ActivityFirstSetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_first_set_password);
  }
}
