/*
 * Holds typed references to six views of the dialog_user_protocol layout: four text views and two
 * plain views. It offers static inflate and bind factories. The two-step delegation is the same in
 * every case: the short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_user_protocol and cast the result to this type.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class DialogUserProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnProtocolNo;

    @NonNull
    public final TextView btnProtocolYes;

    /**
     * Typed as View rather than TextView, so only View methods are available on it.
     */
    @NonNull
    public final View dividerProtocol1;

    @NonNull
    public final View dividerProtocol2;

    @NonNull
    public final TextView tvProtocolContent;

    @NonNull
    public final TextView tvProtocolTitle;

    /**
     * The subclass supplies these views in this order; swapping two View or two TextView arguments
     * would compile yet wire the wrong views.
     */
    public DialogUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnProtocolNo, TextView btnProtocolYes, View dividerProtocol1,
        View dividerProtocol2, TextView tvProtocolContent, TextView tvProtocolTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProtocolNo = btnProtocolNo;
        this.btnProtocolYes = btnProtocolYes;
        this.dividerProtocol1 = dividerProtocol1;
        this.dividerProtocol2 = dividerProtocol2;
        this.tvProtocolContent = tvProtocolContent;
        this.tvProtocolTitle = tvProtocolTitle;
    }

    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Leaves the parent decision to the caller; root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller must place, for example as dialog content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserProtocolBinding bind(@NonNull View view) {
        // Expects a view already inflated from dialog_user_protocol.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUserProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the layout's root layout parameters come
        // from no parent.
        return (DialogUserProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol, null, false, component);
    }

    @Deprecated
    public static DialogUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if ViewDataBinding yields this binding type for the layout.
        return (DialogUserProtocolBinding)ViewDataBinding.bind(component, view, R.layout.dialog_user_protocol);
    }
}
