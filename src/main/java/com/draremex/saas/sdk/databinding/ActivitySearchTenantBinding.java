/*
 * Holds the search-tenant screen's view handles and the static factories that build them from the
 * activity_search_tenant layout. The handles are a search field, a result list, a cancel text and
 * a stub for the empty state. No bindable variables are declared, so callers work with these
 * fields directly after inflate or bind. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ActivitySearchTenantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvCancel;
    /**
     * The stub is held through ViewStubProxy because the empty-state view is inflated on demand,
     * and its binding is null until then.
     */
    @NonNull
    public final ViewStubProxy vsEmpty;
    /**
     * The arguments arrive in field order, and _localFieldCount is passed through to the
     * superclass.
     */
    public ActivitySearchTenantBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSearch, RecyclerView rvResult, TextView tvCancel, ViewStubProxy vsEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvResult = rvResult;
        this.tvCancel = tvCancel;
        this.vsEmpty = vsEmpty;
    }
    @NonNull
    public static ActivitySearchTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchTenantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and nothing attached, the layout is inflated on its own.
        return (ActivitySearchTenantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_tenant, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySearchTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchTenantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_tenant, root, attachToRoot, component);
    }
    public static ActivitySearchTenantBinding bind(@NonNull View view) {
        // Wraps an existing view of activity_search_tenant instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchTenantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchTenantBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_tenant);
    }
}
