/*
 * Declares a data-binding layout with a choosedImage image view, a content LinearLayout and a name
 * TextView, plus static factory methods. The factory overloads pass this layout's id to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal. The library then builds the concrete
 * subclass registered for that id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). Callers read the three public fields after binding.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class ItemCateWebBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView choosedImage;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView name;

    /**
     * Only subclasses call this, passing views they have already located. localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    public ItemCateWebBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView choosedImage, LinearLayout content, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.choosedImage = choosedImage;
        this.content = content;
        this.name = name;
    }

    public static ItemCateWebBinding bind(@NonNull View view) {
        // Binds an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCateWebBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCateWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding class registered for this layout id and constructs it over
        // view. The cast depends on that class extending this one.
        return (ItemCateWebBinding) ViewDataBinding.bind(component, view, R.layout.item_cate_web);
    }

    @Deprecated
    @NonNull
    public static ItemCateWebBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call. root supplies layout params, and attachToRoot decides
        // whether the view is added to root.
        return (ItemCateWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cate_web,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemCateWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCateWebBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        return (ItemCateWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cate_web, null,
                false, component);
    }
}
