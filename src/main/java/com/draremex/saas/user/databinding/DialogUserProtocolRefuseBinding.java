/*
 * Holds typed references to six views of the dialog_user_protocol_refuse layout and supplies
 * static factories that inflate or bind that layout. Its field names, types and constructor order
 * match DialogUserProtocolBinding. Inflation and binding use R.layout.dialog_user_protocol_refuse,
 * and the two types are unrelated classes, so one cannot stand in for the other. The short
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding and cast the result.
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

public abstract class DialogUserProtocolRefuseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnProtocolNo;

    @NonNull
    public final TextView btnProtocolYes;

    /**
     * Plain View fields; only View methods such as visibility are available through them.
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
     * Each argument is stored once into a final field. The subclass must pass views in exactly
     * this order, because same-typed arguments can be swapped without a compile error.
     */
    public DialogUserProtocolRefuseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnProtocolNo, TextView btnProtocolYes,
        View dividerProtocol1, View dividerProtocol2, TextView tvProtocolContent,
        TextView tvProtocolTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProtocolNo = btnProtocolNo;
        this.btnProtocolYes = btnProtocolYes;
        this.dividerProtocol1 = dividerProtocol1;
        this.dividerProtocol2 = dividerProtocol2;
        this.tvProtocolContent = tvProtocolContent;
        this.tvProtocolTitle = tvProtocolTitle;
    }

    @NonNull
    public static DialogUserProtocolRefuseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null for the view to be added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserProtocolRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserProtocolRefuseBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_user_protocol_refuse, not dialog_user_protocol.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserProtocolRefuseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the two-argument form; only the layout id differs from
        // the protocol binding.
        return (DialogUserProtocolRefuseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol_refuse, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUserProtocolRefuseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogUserProtocolRefuseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol_refuse, null, false, component);
    }

    @Deprecated
    public static DialogUserProtocolRefuseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding producing this type for the layout.
        return (DialogUserProtocolRefuseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_user_protocol_refuse);
    }
}
