/*
 * Holds typed references to the six views of the download-center layout and gives static entry
 * points that inflate that layout or bind an already inflated view. The six views are a back
 * image, an edit text, a divider view, a tab strip, a title text and a view pager. Every entry
 * point ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal keyed to
 * R.layout.activity_download_center, and the result is cast to this abstract type. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones marked
 * deprecated.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.course.R;

public abstract class ActivityDownloadCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final View lineBelowTab;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the views it is given. The component, root and count of observed fields go
     * straight on to ViewDataBinding.
     */
    public ActivityDownloadCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView btnEdit, View lineBelowTab, TabLayout tabLayout, TextView titleName, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnEdit = btnEdit;
        this.lineBelowTab = lineBelowTab;
        this.tabLayout = tabLayout;
        this.titleName = titleName;
        this.viewPager = viewPager;
    }

    /**
     * The view must be the root of an inflated activity_download_center layout, or the cast of the
     * library's result fails.
     */
    public static ActivityDownloadCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDownloadCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_download_center);
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the new tree
        // is added to root.
        return (ActivityDownloadCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree gets no parent layout parameters and is
        // not attached anywhere.
        return (ActivityDownloadCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_center, null, false, component);
    }
}
