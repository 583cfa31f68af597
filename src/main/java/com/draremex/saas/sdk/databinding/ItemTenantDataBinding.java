/*
 * Typed holder for the item_tenant_data layout, exposing the tenant name, label and selection icon
 * views. It declares no binding variables, so callers fill the views directly through the public
 * fields. The static factories either attach to an existing view or inflate the layout. All of
 * them route to ViewDataBinding's bind or inflateInternal with the layout id and cast the result
 * to this type.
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

public abstract class ItemTenantDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseTenant;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  public ItemTenantDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseTenant, TextView label, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTenant = chooseTenant;
    this.label = label;
    this.name = name;
  }

  /**
   * Attaches to a view already inflated from item_tenant_data, using the default binding
   * component.
   */
  public static ItemTenantDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTenantDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTenantDataBinding)bind(component, view, R.layout.item_tenant_data);
  }

  @NonNull
  public static ItemTenantDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root; the one-argument form passes a
   * null root and false.
   */
  @NonNull
  public static ItemTenantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTenantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and both pass the same layout id.
    return (ItemTenantDataBinding)inflateInternal(inflater, R.layout.item_tenant_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTenantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTenantDataBinding)inflateInternal(inflater, R.layout.item_tenant_data, null, false, component);
  }
}
