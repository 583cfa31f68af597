/*
 * Gives typed access to the empty-data text, the list and the SmartRefreshLayout of the
 * fragment_all_course layout, and it has no bindable variables. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The non-deprecated overloads add DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The concrete subclass passes views it has already located in the inflated tree. This
     * constructor only stores them.
     */
    public FragmentAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyData = emptyData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent(), keeping the caller's root and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attach false, the layout is returned unattached for the caller to
        // add.
        return (FragmentAllCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_course, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAllCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_course, root, attachToRoot, component);
    }

    public static FragmentAllCourseBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllCourseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_course);
    }
}
