/*
 * Declares non-null handles to six views of the dialog_sc_commit_failure_is_finish layout, several
 * typed as AppCompat widgets, plus static factories that inflate or bind that layout. The
 * non-deprecated factories forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result to this type. The constructor stores
 * each view once in a final field, so the subclass calling it decides which view lands in which
 * field.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogScCommitFailureIsFinishBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirm;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImg;

    @NonNull
    public final LinearLayout llMiddle;

    /**
     * This text view has no counterpart among the fields of DialogScCommitFailureHaveReadBinding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExamAvoidCheatWarningTitle;

    /**
     * After _localFieldCount, the order is confirm, content, ivImg, llMiddle, time, then title.
     * Time and the title share a type, so a caller that swaps them still compiles but fills the
     * wrong fields.
     */
    public DialogScCommitFailureIsFinishBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatButton confirm,
            ConstraintLayout content, androidx.appcompat.widget.AppCompatImageView ivImg,
            LinearLayout llMiddle, androidx.appcompat.widget.AppCompatTextView time,
            androidx.appcompat.widget.AppCompatTextView tvExamAvoidCheatWarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.ivImg = ivImg;
        this.llMiddle = llMiddle;
        this.time = time;
        this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
    }

    /**
     * Wraps an already inflated view of this layout instead of creating new views.
     */
    public static DialogScCommitFailureIsFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is used only for the layout parameters of the inflated root
     * view.
     */
    @NonNull
    public static DialogScCommitFailureIsFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take the component as Object. The plain bind and inflate pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static DialogScCommitFailureIsFinishBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogScCommitFailureIsFinishBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sc_commit_failure_is_finish);
    }
    @Deprecated
    @NonNull
    public static DialogScCommitFailureIsFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogScCommitFailureIsFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_commit_failure_is_finish, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view.
     */
    @NonNull
    public static DialogScCommitFailureIsFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScCommitFailureIsFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogScCommitFailureIsFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_commit_failure_is_finish, null, false, component);
    }
}
