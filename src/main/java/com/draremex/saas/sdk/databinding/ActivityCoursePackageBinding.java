/*
 * Exposes the activity_course_package layout as an empty-state TextView, a RecyclerView, and the
 * binding of the included title bar layout. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_course_package.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used. The constructor only
 * stores the three values after passing the component, root and local field count to
 * ViewDataBinding.
 */
package com.draremex.saas.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.draremex.saas.sdk.R;

public abstract class ActivityCoursePackageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds a complete binding for the included layout rather than a View, so the title bar's
     * views are reached through that binding's own fields.
     */
    @NonNull
    public final com.draremex.saas.core.databinding.IncludeTitleBarBinding titleBar;

    /**
     * The subclass passes 1 as the local field count, which reserves local field 0 for observing
     * titleBar.
     */
    public ActivityCoursePackageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView emptyData
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.draremex.saas.core.databinding.IncludeTitleBarBinding titleBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyData = emptyData;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    // methods
    @Deprecated
    public static ActivityCoursePackageBinding bind (@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the result, so this is only valid for a view tree that was inflated from
        // activity_course_package.
        return (ActivityCoursePackageBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_course_package);
    }

    @androidx.annotation.NonNull
    public static ActivityCoursePackageBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCoursePackageBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false for attach return the inflated tree detached.
        return (ActivityCoursePackageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_package, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityCoursePackageBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCoursePackageBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Passes the caller's parent and attach flag straight to inflateInternal.
        return (ActivityCoursePackageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_package, root, attachToRoot, component);
    }

    public static ActivityCoursePackageBinding bind (@NonNull android.view.View view) {
        // Binds an already inflated tree with the default component, via the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


}
