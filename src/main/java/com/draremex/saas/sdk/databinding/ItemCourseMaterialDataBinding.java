/*
 * Exposes the single title TextView of R.layout.item_course_material_data, with static factories
 * that either inflate that layout or wrap an existing view of it. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated long form. That long form calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts the binding
 * it gets back.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCourseMaterialDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * title is set once from the views the subclass maps and stays final.
     */
    public ItemCourseMaterialDataBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemCourseMaterialDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseMaterialDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; with a null root the view is returned
        // detached.
        return (ItemCourseMaterialDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_material_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseMaterialDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseMaterialDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemCourseMaterialDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_material_data, null, false, component);
    }

    public static ItemCourseMaterialDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseMaterialDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than creating one; the cast
        // requires that layout.
        return (ItemCourseMaterialDataBinding)ViewDataBinding.bind(component, view, R.layout.item_course_material_data);
    }
}
