/*
 * Declares the typed view handles for the item_cert_upload layout and the static entry points that
 * create a binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.item_cert_upload, which return the concrete binding that fills the
 * two image fields. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

/**
 * Generated Binding class.
 */
public abstract class ItemCertUploadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivReSelectImage;

    @NonNull
    public final ImageView ivUpLoadImage;

    /**
     * Called by the concrete binding with views it has already located; _localFieldCount tells the
     * runtime how many observable fields it tracks.
     */
    public ItemCertUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReSelectImage, ImageView ivUpLoadImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReSelectImage = ivReSelectImage;
        this.ivUpLoadImage = ivUpLoadImage;
    }

    public static ItemCertUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCertUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCertUploadBinding)ViewDataBinding.bind(component, view, R.layout.item_cert_upload);
    }

    @NonNull
    public static ItemCertUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null; with false, root only supplies layout params when given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCertUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        return (ItemCertUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cert_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCertUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCertUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to a
        // container itself.
        return (ItemCertUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cert_upload, null, false, component);
    }
}
