/*
 * Typed view-holder for the activity_point_detail layout, built on the androidx data binding
 * library. It keeps four final references. One of them is the nested binding of an included title
 * bar from the core module, not a view. Its static factories inflate
 * R.layout.activity_point_detail or bind an existing view. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding and cast the result.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPointDetail;

    /**
     * An IncludeTitleBarBinding, not a View, so the title bar's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;

    /**
     * Subclasses pass the four values in this order, which is the alphabetical order of the field
     * names.
     */
    public ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPointDetail, @NonNull IncludeTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.refreshLayout = refreshLayout;
        this.rvPointDetail = rvPointDetail;
        this.titleBar = titleBar;
    }

    /**
     * Same as bind(view, component), with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ActivityPointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and the four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPointDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_point_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The overload below inflates with no parent and
        // attachToRoot false, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_detail, null, false, component);
    }
}
