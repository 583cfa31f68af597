/*
 * Defines the binding type for the item_study_class_banner_img layout. It exposes one
 * ShapeableImageView and declares no bindable variables. The inflate and bind factories all
 * resolve to ViewDataBinding calls with R.layout.item_study_class_banner_img. Callers load images
 * straight into bannerImg.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassBannerImgBinding extends ViewDataBinding {
    /**
     * Found by id when the layout is mapped and fixed for the binding's lifetime.
     */
    @NonNull
    public final ShapeableImageView bannerImg;

    public ItemStudyClassBannerImgBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView bannerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImg = bannerImg;
    }

    @NonNull
    public static ItemStudyClassBannerImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent so registered adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudyClassBannerImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (ItemStudyClassBannerImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_banner_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStudyClassBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudyClassBannerImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the caller must attach the view.
        return (ItemStudyClassBannerImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_banner_img, null, false, component);
    }

    public static ItemStudyClassBannerImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyClassBannerImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_study_class_banner_img; other layouts break the
        // cast.
        return (ItemStudyClassBannerImgBinding) ViewDataBinding.bind(component, view, R.layout.item_study_class_banner_img);
    }
}
