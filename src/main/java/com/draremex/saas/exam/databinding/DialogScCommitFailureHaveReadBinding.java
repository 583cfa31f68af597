/*
 * Holds typed, non-null handles to five views of the dialog_sc_commit_failure_have_read layout and
 * offers static factories that create or attach a binding for it. Each non-deprecated factory
 * delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the returned binding to
 * this type. Subclasses supply the views through the constructor, which stores each one once in a
 * final field.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogScCommitFailureHaveReadBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirm;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final TextView tvExamAvoidCheatWarningTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as-is
     * in the field of the same name.
     */
    public DialogScCommitFailureHaveReadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatButton confirm, ConstraintLayout content,
            ImageView ivImg, LinearLayout llMiddle, TextView tvExamAvoidCheatWarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.ivImg = ivImg;
        this.llMiddle = llMiddle;
        this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
    }

    /**
     * Attaches to a view already inflated from this layout rather than inflating new views.
     */
    public static DialogScCommitFailureHaveReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static DialogScCommitFailureHaveReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take the component as a plain Object. The overloads without it pass
     * DataBindingUtil.getDefaultComponent() in its place.
     */
    @Deprecated
    public static DialogScCommitFailureHaveReadBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogScCommitFailureHaveReadBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sc_commit_failure_have_read);
    }
    @Deprecated
    @NonNull
    public static DialogScCommitFailureHaveReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogScCommitFailureHaveReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_commit_failure_have_read, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static DialogScCommitFailureHaveReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScCommitFailureHaveReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument inflate called with a null parent and attachToRoot false.
        return (DialogScCommitFailureHaveReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_commit_failure_have_read, null, false, component);
    }
}
