/*
 * Holds typed references to the views of R.layout.activity_all_courses: a TabLayout, a ViewPager
 * and the included title bar, which appears as its own binding object. Instances come only from
 * the static bind and inflate methods. Those without a component argument supply the default
 * component and forward to the deprecated overloads, which delegate to ViewDataBinding and cast
 * the result. ActivityAllCoursesBindingImpl performs the construction with the already resolved
 * views.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityAllCoursesBinding extends ViewDataBinding {
    public final TabLayout tabBt;
    /**
     * A nested binding, not a View, so the included layout's views are fields of that object.
     */
    public final IncludeTitleBarBinding titleBar;
    public final ViewPager viewPagerContainer;
    /**
     * Parameters follow name order, not slot order in the implementation's mapped array. That
     * array has titleBar at 1, tabBt at 2 and viewPagerContainer at 3.
     */
    public ActivityAllCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabBt, IncludeTitleBarBinding titleBar, ViewPager viewPagerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBt = tabBt;
        this.titleBar = titleBar;
        this.viewPagerContainer = viewPagerContainer;
    }
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. Every overload resolves against
     * R.layout.activity_all_courses.
     */
    public static ActivityAllCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAllCoursesBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_courses);
    }
    /**
     * No parent is given and attachToRoot is false, so the caller must add the returned root to a
     * view hierarchy.
     */
    public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params and takes the inflated view only when attachToRoot is true.
     */
    public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The single-argument inflate lands here with the default component, a null parent and
        // false.
        return (ActivityAllCoursesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_courses, null, false, component);
    }
    @Deprecated
    public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAllCoursesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_courses, root, attachToRoot, component);
    }
}
