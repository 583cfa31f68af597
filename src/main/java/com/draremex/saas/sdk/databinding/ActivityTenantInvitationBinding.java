/*
 * Declares typed handles for the five views of the activity_tenant_invitation layout, plus static
 * entry points that inflate that layout or attach to an already inflated one. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_tenant_invitation, and
 * bind goes through ViewDataBinding.bind. The concrete subclass finds the views and passes them to
 * the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.user.login.view.VerificationCodeView;

public abstract class ActivityTenantInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnGetVerCodePhone;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView title;

  @NonNull
  public final VerificationCodeView vcvCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are only stored here.
   */
  public ActivityTenantInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnGetVerCodePhone, TextView remind, TextView title,
      VerificationCodeView vcvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGetVerCodePhone = btnGetVerCodePhone;
    this.remind = remind;
    this.title = title;
    this.vcvCode = vcvCode;
  }

  @NonNull
  public static ActivityTenantInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add DataBindingUtil.getDefaultComponent() as the component and delegate to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityTenantInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTenantInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tenant_invitation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTenantInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tenant_invitation, root, attachToRoot, component);
  }

  /**
   * Uses the default component and casts the result to this type, so the view must be the root of
   * activity_tenant_invitation.
   */
  public static ActivityTenantInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantInvitationBinding)ViewDataBinding.bind(component, view, R.layout.activity_tenant_invitation);
  }
}
