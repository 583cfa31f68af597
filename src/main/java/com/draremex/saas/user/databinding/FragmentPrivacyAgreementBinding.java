/*
 * Holds typed references to five views of the fragment_privacy_agreement layout: four TextViews
 * and one plain View. It offers static inflate and bind factories. The short factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those ask ViewDataBinding to
 * inflate or bind R.layout.fragment_privacy_agreement and cast the result. The subclass sets all
 * five final fields once in the constructor.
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

public abstract class FragmentPrivacyAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as View, so no text methods are available on it.
     */
    @NonNull
    public final View viewLine;

    /**
     * The subclass passes views in this order; swapping two TextViews would still compile but wire
     * the wrong views.
     */
    public FragmentPrivacyAgreementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvContent, TextView tvNegative, TextView tvPositive,
        TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static FragmentPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrivacyAgreementBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_privacy_agreement.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPrivacyAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_agreement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Delegates with no parent and attachToRoot false.
        return (FragmentPrivacyAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_agreement, null, false, component);
    }

    @Deprecated
    public static FragmentPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning this type for the layout.
        return (FragmentPrivacyAgreementBinding)ViewDataBinding.bind(component, view, R.layout.fragment_privacy_agreement);
    }
}
