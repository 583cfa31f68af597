/*
 * Holds typed references to the views of R.layout.activity_add_cert: a nested binding for the
 * included title bar, a RecyclerView and a TextView. Callers get an instance only through the
 * static bind and inflate methods. The overloads without a component supply the default one and
 * forward to the deprecated forms, which call ViewDataBinding.bind or inflateInternal and cast the
 * result to this type. The concrete object built there is ActivityAddCertBindingImpl.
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

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityAddCertBinding extends ViewDataBinding {
    /**
     * A nested binding object, not a View, so the title bar's views are reached through its own
     * fields.
     */
    public final IncludeTitleBarBinding clTitle;
    public final RecyclerView rvContent;
    public final TextView tvSubmit;
    /**
     * The subclass chooses _localFieldCount, and ActivityAddCertBindingImpl passes 1 for the title
     * bar. The views arrive already resolved, so this constructor only stores them.
     */
    public ActivityAddCertBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding clTitle, RecyclerView rvContent, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.rvContent = rvContent;
        this.tvSubmit = tvSubmit;
    }
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated two-argument form, so both
     * overloads resolve against R.layout.activity_add_cert.
     */
    public static ActivityAddCertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCertBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddCertBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_cert);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy.
     */
    public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root always supplies layout params, but it receives the inflated view only when attachToRoot
     * is true.
     */
    public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The single-argument inflate reaches this call with the default component, a null parent
        // and false.
        return (ActivityAddCertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_cert, null, false, component);
    }
    @Deprecated
    public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddCertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_cert, root, attachToRoot, component);
    }
}
