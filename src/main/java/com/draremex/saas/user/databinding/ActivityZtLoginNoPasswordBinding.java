/*
 * Holds typed references to the views of the activity_zt_login_no_password layout: the agreement
 * image, a delete image, the protocol row, a logo, the RelativeLayout lvRoot, the login text and
 * two further text views. The class only stores references and sets nothing on them. Every inflate
 * and bind overload resolves through ViewDataBinding with R.layout.activity_zt_login_no_password
 * and casts the result. The component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class ActivityZtLoginNoPasswordBinding extends ViewDataBinding {
  /**
   * cbAgreement is a plain ImageView, so it has no checked state. Any agreed or not-agreed value
   * has to be tracked by the code that uses it.
   */
  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout lvRoot;

  /**
   * The login control is typed as an AppCompatTextView, not a Button.
   */
  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserPrivacyAgreement;

  /**
   * Each argument goes into a final field, and the references are fixed for the life of the
   * binding. _localFieldCount sets how many observed field slots the ViewDataBinding base
   * reserves.
   */
  public ActivityZtLoginNoPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAgreement, AppCompatImageView delete,
      LinearLayout llProtocol, AppCompatImageView logo, RelativeLayout lvRoot,
      AppCompatTextView tvLogin, TextView tvPhone, TextView tvUserPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.delete = delete;
    this.llProtocol = llProtocol;
    this.logo = logo;
    this.lvRoot = lvRoot;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvUserPrivacyAgreement = tvUserPrivacyAgreement;
  }

  @NonNull
  public static ActivityZtLoginNoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, with the value of DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZtLoginNoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root and must
    // attach it or set it as content.
    return (ActivityZtLoginNoPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zt_login_no_password, null, false, component);
  }

  @NonNull
  public static ActivityZtLoginNoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZtLoginNoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the layout is added under root. With false,
    // root only supplies layout parameters.
    return (ActivityZtLoginNoPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zt_login_no_password, root, attachToRoot, component);
  }

  public static ActivityZtLoginNoPasswordBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZtLoginNoPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_zt_login_no_password layout for the lookup
    // by layout id to match this type.
    return (ActivityZtLoginNoPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_zt_login_no_password);
  }
}
