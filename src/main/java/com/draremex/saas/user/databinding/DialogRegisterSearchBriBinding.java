/*
 * Holds typed references to the ten views of the dialog_register_search_bri layout and offers
 * static ways to inflate that layout or attach to an already inflated view. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart asks ViewDataBinding to inflate or bind R.layout.dialog_register_search_bri and
 * casts the result. The concrete subclass fills every final view field once through the
 * constructor, so callers read the fields directly after inflation.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.user.R;

public abstract class DialogRegisterSearchBriBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Only the reference is held here; this class attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvOrgs;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vSearchBar;

    /**
     * Assigns each view exactly once. Callers must pass views in this parameter order, which
     * differs from the slot order the subclass reads them in. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public DialogRegisterSearchBriBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm, EditText etSearch, Group groupEmpty, ImageView ivEmpty,
        RecyclerView rvOrgs, TextView tvCancel, TextView tvEmpty, TextView tvSearch, View vDivider,
        View vSearchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etSearch = etSearch;
        this.groupEmpty = groupEmpty;
        this.ivEmpty = ivEmpty;
        this.rvOrgs = rvOrgs;
        this.tvCancel = tvCancel;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
        this.vDivider = vDivider;
        this.vSearchBar = vSearchBar;
    }

    @NonNull
    public static DialogRegisterSearchBriBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null the returned
        // view has no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRegisterSearchBriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was inflated from dialog_register_search_bri.
     */
    public static DialogRegisterSearchBriBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRegisterSearchBriBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that ViewDataBinding maps this layout to this binding type.
        return (DialogRegisterSearchBriBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_search_bri, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRegisterSearchBriBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller must
        // add the returned root to a parent itself.
        return (DialogRegisterSearchBriBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_search_bri, null, false, component);
    }

    @Deprecated
    public static DialogRegisterSearchBriBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRegisterSearchBriBinding)ViewDataBinding.bind(component, view, R.layout.dialog_register_search_bri);
    }
}
