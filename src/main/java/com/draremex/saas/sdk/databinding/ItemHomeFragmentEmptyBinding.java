/*
 * Declares the typed fields for the home fragment's empty-state layout, an image view and a text
 * view, plus static factories that inflate R.layout.item_home_fragment_empty or attach to an
 * existing view. Overloads without a factory pass DataBindingUtil's default component down to the
 * deprecated versions. Those versions do the actual inflate or bind through ViewDataBinding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemHomeFragmentEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmptyImage;

    @NonNull
    public final TextView ivEmptyMessage;

    /**
     * Both views are passed in already resolved, so the fields are final and never reassigned
     * after construction.
     */
    public ItemHomeFragmentEmptyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivEmptyImage, TextView ivEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyImage = ivEmptyImage;
        this.ivEmptyMessage = ivEmptyMessage;
    }

    @NonNull
    public static ItemHomeFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFragmentEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object factory) {
        return (ItemHomeFragmentEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_fragment_empty, null, false, factory);
    }

    @Deprecated
    @NonNull
    public static ItemHomeFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object factory) {
        // viewGroup supplies layout params for the inflated root even when attachToRoot is false.
        // When it is true, the inflated view is also added to viewGroup.
        return (ItemHomeFragmentEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_fragment_empty, viewGroup, attachToRoot, factory);
    }

    @Deprecated
    public static ItemHomeFragmentEmptyBinding bind(@NonNull View view, @Nullable Object factory) {
        return (ItemHomeFragmentEmptyBinding) ViewDataBinding.bind(factory, view, R.layout.item_home_fragment_empty);
    }
}
