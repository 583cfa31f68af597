/*
 * Provides inflate and bind factories for R.layout.item_course_package_bottom_title. Its binding
 * exposes no child views, only the root reached through the base class. The short overloads
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackageBottomTitleBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout has no views with ids to expose.
     */
    public ItemCoursePackageBottomTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCoursePackageBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoursePackageBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root at once; a non-null root
        // still supplies its layout params when it is false.
        return (ItemCoursePackageBottomTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_bottom_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoursePackageBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoursePackageBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemCoursePackageBottomTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_bottom_title, null, false, component);
    }

    public static ItemCoursePackageBottomTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoursePackageBottomTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ItemCoursePackageBottomTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_course_package_bottom_title);
    }
}
