/*
 * Exposes the views of the activity_register_company layout: a back image, a verified text, four
 * RegisterItem views, and a text view used as the complete button. Every inflate and bind overload
 * resolves through ViewDataBinding with R.layout.activity_register_company and casts the result.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;
import com.draremex.saas.user.register.RegisterItem;

public abstract class ActivityRegisterCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCompleteRegister;

  /**
   * RegisterItem is a view class from the register package. The binding only keeps the reference
   * and sets nothing on it.
   */
  @NonNull
  public final RegisterItem itemCat;

  @NonNull
  public final RegisterItem itemMinerCat;

  @NonNull
  public final RegisterItem itemName;

  @NonNull
  public final RegisterItem itemZone;

  @NonNull
  public final TextView tvVerified;

  /**
   * The parameters follow field-name order, not the layout's slot order. The concrete class passes
   * bindings[5] as itemCat and bindings[4] as itemName to match.
   */
  public ActivityRegisterCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnCompleteRegister, RegisterItem itemCat,
      RegisterItem itemMinerCat, RegisterItem itemName, RegisterItem itemZone,
      TextView tvVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCompleteRegister = btnCompleteRegister;
    this.itemCat = itemCat;
    this.itemMinerCat = itemMinerCat;
    this.itemName = itemName;
    this.itemZone = itemZone;
    this.tvVerified = tvVerified;
  }

  @NonNull
  public static ActivityRegisterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, with the value of DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view, because the parent is null and attachToRoot is false.
    return (ActivityRegisterCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_company, null, false, component);
  }

  @NonNull
  public static ActivityRegisterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when it is not attached to. With a non-null root and true, the layout
    // is added as its child.
    return (ActivityRegisterCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_company, root, attachToRoot, component);
  }

  public static ActivityRegisterCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_register_company layout.
    return (ActivityRegisterCompanyBinding)ViewDataBinding.bind(component, view, R.layout.activity_register_company);
  }
}
