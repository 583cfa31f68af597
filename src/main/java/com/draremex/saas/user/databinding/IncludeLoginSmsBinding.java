/*
 * Exposes the views of the include_login_sms layout as typed public fields and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. All paths therefore end in ViewDataBinding.bind or inflateInternal,
 * keyed by R.layout.include_login_sms. The Impl subclass resolves the views and passes them to the
 * constructor, which sets each field once.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

/**
 * Callers work only with the public view fields; the object the factories return is the binding
 * that the data binding library maps to the layout id.
 */
public abstract class IncludeLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerCodePhone;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llPhoneRootView;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final RelativeLayout rlPhoneNo;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchMethod;

  @NonNull
  public final TextView tvUserPrivacyAgreement;

  /**
   * Stores each view as passed without checking it. _localFieldCount is handed to ViewDataBinding
   * as the number of observable fields the binding tracks; the Impl subclass passes 0.
   */
  public IncludeLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerCodePhone, ImageView cbAgreement, EditText etInputPhone,
      ImageView ivClearPhone, LinearLayout llPhoneRootView, LinearLayout llProtocol,
      RelativeLayout rlPhoneNo, TextView tvLoginAgree, TextView tvRegister, TextView tvSwitchMethod,
      TextView tvUserPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerCodePhone = btnGetVerCodePhone;
    this.cbAgreement = cbAgreement;
    this.etInputPhone = etInputPhone;
    this.ivClearPhone = ivClearPhone;
    this.llPhoneRootView = llPhoneRootView;
    this.llProtocol = llProtocol;
    this.rlPhoneNo = rlPhoneNo;
    this.tvLoginAgree = tvLoginAgree;
    this.tvRegister = tvRegister;
    this.tvSwitchMethod = tvSwitchMethod;
    this.tvUserPrivacyAgreement = tvUserPrivacyAgreement;
  }

  /**
   * The view must be the root of a hierarchy inflated from include_login_sms, because the lookup
   * is made by that layout id.
   */
  public static IncludeLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeLoginSmsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because the library returns the binding class registered for this layout
    // id.
    return (IncludeLoginSmsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.include_login_sms);
  }

  @NonNull
  public static IncludeLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // LayoutParams for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the layout id and the component reach inflateInternal, which inflates the views and
    // builds the binding over them in one step.
    return (IncludeLoginSmsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_login_sms, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the parentless inflate below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached and without
    // parent-derived LayoutParams, so the caller must add it to a container.
    return (IncludeLoginSmsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_login_sms, null, false, bindingComponent);
  }
}
