/*
 * Declares a data-binding layout holding a back ImageView and a titleName TextView, plus the
 * static ways to obtain its binding. Each bind and inflate overload reaches ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with this layout's id. The library then selects the concrete
 * subclass for that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView titleName;

    /**
     * Called by subclasses with views they have already found. localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public IncludeTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView back,
            TextView titleName) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.titleName = titleName;
    }

    /**
     * For a view already inflated from this layout; it uses the default component.
     */
    public static IncludeTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class registered for this layout id and builds it over
        // view. The cast relies on that class extending this one.
        return (IncludeTitleBarBinding) ViewDataBinding.bind(component, view, R.layout.include_title_bar);
    }

    @Deprecated
    @NonNull
    public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds at once. root provides layout params, and attachToRoot controls
        // whether the view is added to root.
        return (IncludeTitleBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_title_bar,
                root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached and with no parent, so the root has no container layout params until
        // the caller adds it somewhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        return (IncludeTitleBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_title_bar,
                null, false, component);
    }
}
