/*
 * Declares the single ShapeableImageView handle for the item_certificate layout and the static
 * bind and inflate entry points. Each overload funnels into ViewDataBinding.bind or
 * inflateInternal with R.layout.item_certificate, which return the concrete binding that sets
 * certificateImg. The overloads without a component argument use DataBindingUtil's default
 * component.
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

/**
 * Generated Binding class.
 */
public abstract class ItemCertificateBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView certificateImg;

    /**
     * The root view and local field count go to ViewDataBinding; certificateImg must be the view
     * already located in the inflated tree.
     */
    public ItemCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView certificateImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateImg = certificateImg;
    }

    public static ItemCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCertificateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCertificateBinding)ViewDataBinding.bind(component, view, R.layout.item_certificate);
    }

    @NonNull
    public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root and root must be non-null;
        // with false, root, when given, is used only to build layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        return (ItemCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_certificate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Passes a null parent and false, so the root is returned unattached.
        return (ItemCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_certificate, null, false, component);
    }
}
