/*
 * Holds typed references to the name TextView and the RecyclerView of
 * R.layout.item_course_material, and supplies static factories that inflate that layout or attach
 * to an existing view of it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type. The RecyclerView is exposed as is; its adapter and layout manager are set by the
 * caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ItemCourseMaterialBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views arrive already located by the subclass and are kept in final fields, so they stay
     * the same for the life of the binding.
     */
    public ItemCourseMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView name, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemCourseMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCourseMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_material, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemCourseMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_material, null, false, component);
    }

    public static ItemCourseMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated R.layout.item_course_material; the cast to
        // this type depends on that.
        return (ItemCourseMaterialBinding)ViewDataBinding.bind(component, view, R.layout.item_course_material);
    }
}
