/*
 * Exposes typed, non-null handles to six views of the dialog_sc_commit_failure_not_satrt layout,
 * using plain ImageView and TextView types, plus static factories that inflate or bind it. Each
 * non-deprecated factory calls its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin runs ViewDataBinding.bind or inflateInternal with this layout id and casts the result
 * to this type. A subclass passes the views to the constructor, which stores each in a final
 * field.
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

public abstract class DialogScCommitFailureNotSatrtBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirm;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvExamAvoidCheatWarningTitle;

    /**
     * time and tvExamAvoidCheatWarningTitle are both TextView, so only their argument position
     * decides which view each field receives.
     */
    public DialogScCommitFailureNotSatrtBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatButton confirm,
            ConstraintLayout content, ImageView ivImg, LinearLayout llMiddle, TextView time,
            TextView tvExamAvoidCheatWarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.ivImg = ivImg;
        this.llMiddle = llMiddle;
        this.time = time;
        this.tvExamAvoidCheatWarningTitle = tvExamAvoidCheatWarningTitle;
    }

    /**
     * Binds to views that are already inflated from this layout rather than creating new ones.
     */
    public static DialogScCommitFailureNotSatrtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static DialogScCommitFailureNotSatrtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads accept the component as Object. The others pass DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static DialogScCommitFailureNotSatrtBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogScCommitFailureNotSatrtBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sc_commit_failure_not_satrt);
    }
    @Deprecated
    @NonNull
    public static DialogScCommitFailureNotSatrtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogScCommitFailureNotSatrtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_commit_failure_not_satrt, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent; the returned root has no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogScCommitFailureNotSatrtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScCommitFailureNotSatrtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogScCommitFailureNotSatrtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_commit_failure_not_satrt, null, false, component);
    }
}
