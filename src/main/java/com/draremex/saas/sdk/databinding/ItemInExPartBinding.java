/*
 * Declares the binding type for the item_in_ex_part layout, which exposes no view fields and only
 * static factories. Each factory either binds an existing view or inflates the layout through
 * ViewDataBinding, then casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take one. All
 * paths therefore end in one of two library calls.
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

public abstract class ItemInExPartBinding extends ViewDataBinding {

    @Deprecated
    public static ItemInExPartBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding, so the view passed in must come from
        // item_in_ex_part.
        return (ItemInExPartBinding)ViewDataBinding.bind(component, view, R.layout.item_in_ex_part);
    }

    @Deprecated
    @NonNull
    public static ItemInExPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemInExPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_in_ex_part, root, attachToRoot, component);
    }



    @Deprecated
    @NonNull
    public static ItemInExPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a container.
        return (ItemInExPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_in_ex_part, null, false, component);
    }



    /**
     * Overloads without a component delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent()
     * as the component.
     */
    public static ItemInExPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInExPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInExPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes no view arguments because the layout exposes no named views; the local field count
     * goes straight to the superclass.
     */
    public ItemInExPartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
