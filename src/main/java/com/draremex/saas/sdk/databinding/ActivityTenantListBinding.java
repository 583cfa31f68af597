/*
 * Exposes the five views of the activity_tenant_list layout as public final fields: back icon,
 * search field, list, add-tenant text and title. It also provides static factories. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.activity_tenant_list, and
 * bind resolves to ViewDataBinding.bind; both use the default component when none is given. A
 * subclass supplies the views.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ActivityTenantListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAddTenant;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views passed by the subclass in the order back, etSearch, recyclerView,
   * tvAddTenant, tvTitle. _localFieldCount goes to the parent unchanged.
   */
  public ActivityTenantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatEditText etSearch, RecyclerView recyclerView,
      AppCompatTextView tvAddTenant, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvAddTenant = tvAddTenant;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTenantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component and call the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, leaving layout parameters and attachment to the
   * caller.
   */
  @NonNull
  public static ActivityTenantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTenantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tenant_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTenantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tenant_list, root, attachToRoot, component);
  }

  /**
   * Casts the default-component result to this type, so the view should be the root of
   * activity_tenant_list.
   */
  public static ActivityTenantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantListBinding)ViewDataBinding.bind(component, view, R.layout.activity_tenant_list);
  }
}
