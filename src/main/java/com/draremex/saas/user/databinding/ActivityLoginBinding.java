/*
 * Declares typed handles for the login screen layout. The layout has a content frame, two included
 * login forms exposed as child bindings (loginPwd and loginSms), a keyboard container, a name
 * label and an environment button. Instances come from the inflate overloads, which inflate
 * activity_login through inflateInternal, or from bind on a view already inflated. Overloads
 * without a component pass DataBindingUtil's default.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btChangeEnv;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Included layouts are exposed as their own bindings, so password-form views are reached one
   * level down through this field.
   */
  @NonNull
  public final IncludeLoginPwdBinding loginPwd;

  /**
   * This is the SMS form's child binding; its views are likewise reached through its own fields.
   */
  @NonNull
  public final IncludeLoginSmsBinding loginSms;

  @NonNull
  public final LinearLayout lvKeyboard;

  @NonNull
  public final RelativeLayout lvRoot;

  @NonNull
  public final TextView tvName;

  /**
   * The local field count comes from the implementing subclass and tells the base class how many
   * observed fields to track.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChangeEnv, FrameLayout flContent, IncludeLoginPwdBinding loginPwd,
      IncludeLoginSmsBinding loginSms, LinearLayout lvKeyboard, RelativeLayout lvRoot,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeEnv = btChangeEnv;
    this.flContent = flContent;
    this.loginPwd = loginPwd;
    this.loginSms = loginSms;
    this.lvKeyboard = lvKeyboard;
    this.lvRoot = lvRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated activity_login hierarchy instead of creating new views.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
