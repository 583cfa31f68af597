/*
 * Holds typed references to the views of R.layout.item_course_package_data_panel: five TextViews,
 * a Guideline, a plain View and a ProgressCircle. It also offers factories that inflate that
 * layout or bind an existing view of it. The short inflate and bind overloads forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the returned
 * binding to this type. The caller fills in the counts and progress through these fields.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackageDataPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView allCourseNum;

    @NonNull
    public final TextView allCourseNumTitle;

    @NonNull
    public final TextView finishCourseNum;

    @NonNull
    public final TextView finishCourseNumTitle;

    @NonNull
    public final TextView finishTitle;

    @NonNull
    public final Guideline guideLine;

    /**
     * Typed only as View, so subclass methods are not available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ProgressCircle progress;

    /**
     * The subclass passes the eight views in this parameter order. Swapping two TextView arguments
     * would still compile but wire the wrong view to a field.
     */
    public ItemCoursePackageDataPanelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView allCourseNum, TextView allCourseNumTitle,
            TextView finishCourseNum, TextView finishCourseNumTitle, TextView finishTitle,
            Guideline guideLine, View line, ProgressCircle progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCourseNum = allCourseNum;
        this.allCourseNumTitle = allCourseNumTitle;
        this.finishCourseNum = finishCourseNum;
        this.finishCourseNumTitle = finishCourseNumTitle;
        this.finishTitle = finishTitle;
        this.guideLine = guideLine;
        this.line = line;
        this.progress = progress;
    }

    @NonNull
    public static ItemCoursePackageDataPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoursePackageDataPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCoursePackageDataPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_data_panel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoursePackageDataPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoursePackageDataPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root comes back detached and without parent layout
        // params.
        return (ItemCoursePackageDataPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_package_data_panel, null, false, component);
    }

    public static ItemCoursePackageDataPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoursePackageDataPanelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast to this type depends on that.
        return (ItemCoursePackageDataPanelBinding)ViewDataBinding.bind(component, view, R.layout.item_course_package_data_panel);
    }
}
