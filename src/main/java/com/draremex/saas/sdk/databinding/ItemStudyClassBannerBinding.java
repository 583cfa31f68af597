/*
 * Defines the binding type for the item_study_class_banner layout. It exposes a single Banner view
 * and holds no bindable data. The inflate and bind factories all pass
 * R.layout.item_study_class_banner to ViewDataBinding. Callers then configure the banner directly
 * through studyBanner.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.banner.Banner;
import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassBannerBinding extends ViewDataBinding {
    /**
     * Located by id in the inflated tree and fixed for the binding's lifetime.
     */
    @NonNull
    public final Banner studyBanner;

    public ItemStudyClassBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner studyBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studyBanner = studyBanner;
    }

    @NonNull
    public static ItemStudyClassBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so registered adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudyClassBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the view to root now and only using root's layout
        // parameters.
        return (ItemStudyClassBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyClassBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudyClassBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller attaches the view and supplies its layout parameters.
        return (ItemStudyClassBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_banner, null, false, component);
    }

    public static ItemStudyClassBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyClassBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_study_class_banner.
        return (ItemStudyClassBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_study_class_banner);
    }
}
