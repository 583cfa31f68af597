/*
 * Abstract binding for the profile notice dialog layout; it holds a single bindable
 * CertAlertDialog variable and exposes no view fields. Its static inflate and bind overloads
 * create the binding from a fresh inflation or from an existing view. Each short form delegates to
 * a component-taking form with DataBindingUtil.getDefaultComponent(), and setDialog is left to the
 * concrete subclass.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.mine.dialog.CertAlertDialog;

public abstract class DialogProfileNoticeBinding extends ViewDataBinding {

    /**
     * Null until setDialog runs; the subclass's click handler reads it when the notice view is
     * tapped.
     */
    @Bindable
    public CertAlertDialog mDialog;

    public DialogProfileNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(@Nullable CertAlertDialog dialog);

    @Nullable
    public CertAlertDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogProfileNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProfileNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root, if
        // non-null, only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_notice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogProfileNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_notice, null, false, component);
    }

    public static DialogProfileNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type for the layout id given, so the result is
        // cast to this class.
        return (DialogProfileNoticeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_profile_notice);
    }
}
