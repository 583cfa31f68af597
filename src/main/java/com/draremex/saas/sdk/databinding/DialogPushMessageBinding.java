/*
 * Abstract binding for the push message dialog layout that gives callers direct typed references
 * to its views and has no layout variables. Among those views are the message list's height-capped
 * recycler view and an image view for closing the dialog. Static inflate overloads build the view
 * tree and the binding together, while bind attaches to a view already inflated from
 * dialog_push_message. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking forms, which do the work through ViewDataBinding.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.MaxHeightRecyclerView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.sdk.R;

public abstract class DialogPushMessageBinding extends ViewDataBinding {

    @NonNull
    public final View coinView;

    @NonNull
    public final QMUIConstraintLayout contentPanel;

    @NonNull
    public final AppCompatImageView ivCloseDialog;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * The outermost layout; the concrete constructor passes it in from index 0 of the mapped
     * views, which is the root.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MaxHeightRecyclerView rvMessageList;

    /**
     * Each view reference is final and assigned once here, so the binding never looks a view up
     * again.
     */
    public DialogPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View coinView,
            QMUIConstraintLayout contentPanel,
            AppCompatImageView ivCloseDialog,
            ImageView ivTopBg,
            LinearLayout llAll,
            LinearLayout llContent,
            MaxHeightRecyclerView rvMessageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinView = coinView;
        this.contentPanel = contentPanel;
        this.ivCloseDialog = ivCloseDialog;
        this.ivTopBg = ivTopBg;
        this.llAll = llAll;
        this.llContent = llContent;
        this.rvMessageList = rvMessageList;
    }

    @NonNull
    public static DialogPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPushMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPushMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogPushMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root view to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message, null, false, component);
    }

    public static DialogPushMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so the view must come from this layout for
        // the cast to hold.
        return (DialogPushMessageBinding)ViewDataBinding.bind(component, view, R.layout.dialog_push_message);
    }
}
