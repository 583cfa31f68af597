/*
 * Holds the sixteen views of the dialog_when_see_analyse layout: the root ConstraintLayout
 * content, two nested ConstraintLayouts (layoutCommitting and layoutCommitSuccess), two dividers,
 * and the images, texts and buttons inside them. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding, which returns the concrete subclass. That subclass looks
 * each view up and passes it to the constructor, which stores it in a final field.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * Abstract: instances come only from inflateInternal or bind, which pick the subclass for this
 * layout.
 */
@SuppressWarnings("unchecked")
public abstract class DialogWhenSeeAnalyseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView commitLoading;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerProtocol1;
    @NonNull
    public final View dividerProtocol2;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final ImageView ivImgSuccess;
    /**
     * A nested container that the subclass takes from slot 8. It is distinct from content, which
     * is the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCommitSuccess;
    /**
     * A second nested container, taken from slot 1 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCommitting;
    @NonNull
    public final LinearLayout llLayWhenCommitting;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvExamAvoidCheatWarningContent;
    @NonNull
    public final TextView tvExamAvoidCheatWarningTitle;
    /**
     * The name joins a title ID with an image ID, and it must match
     * R.id.tvExamAvoidCheatWarningTitleivImgSuccess exactly as written.
     */
    @NonNull
    public final TextView tvExamAvoidCheatWarningTitleivImgSuccess;
    @NonNull
    public final TextView tvText;
    /**
     * The sixteen view parameters are positional and sorted by field name, from commitLoading to
     * tvText. Many share the TextView type, so an argument in the wrong place compiles but binds
     * the wrong view. _localFieldCount is the number of observed fields, and the subclass passes
     * 0.
     */
    public DialogWhenSeeAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView commitLoading
        , TextView commitText
        , androidx.constraintlayout.widget.ConstraintLayout content
        , View dividerProtocol1
        , View dividerProtocol2
        , android.widget.ImageView ivImg
        , ImageView ivImgSuccess
        , androidx.constraintlayout.widget.ConstraintLayout layoutCommitSuccess
        , androidx.constraintlayout.widget.ConstraintLayout layoutCommitting
        , LinearLayout llLayWhenCommitting
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvExamAvoidCheatWarningContent
        , TextView tvExamAvoidCheatWarningTitle
        , TextView tvExamAvoidCheatWarningTitleivImgSuccess
        , TextView tvText
    ) {
        // The superclass must be set up before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.commitLoading = commitLoading;
        this.commitText = commitText;
        this.content = content;
        this.dividerProtocol1 = dividerProtocol1;
        this.dividerProtocol2 = dividerProtocol2;
        this.ivImg = ivImg;
        this.ivImgSuccess = ivImgSuccess;
        this.layoutCommitSuccess = layoutCommitSuccess;
        this.layoutCommitting = layoutCommitting;
        this.llLayWhenCommitting = llLayWhenCommitting;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvExamAvoidCheatWarningContent = tvExamAvoidCheatWarningContent;
        this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
        this.tvExamAvoidCheatWarningTitleivImgSuccess = tvExamAvoidCheatWarningTitleivImgSuccess;
        this.tvText = tvText;
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component to the deprecated
     * forms below.
     */
    @NonNull
    public static DialogWhenSeeAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWhenSeeAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWhenSeeAnalyseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogWhenSeeAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_when_see_analyse. When attachToRoot is false, root only
        // provides layout parameters and the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_when_see_analyse, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogWhenSeeAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is created detached and no parent layout
        // parameters apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_when_see_analyse, null, false, component);
    }
    @Deprecated
    public static DialogWhenSeeAnalyseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_when_see_analyse layout.
        return (DialogWhenSeeAnalyseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_when_see_analyse);
    }
}
