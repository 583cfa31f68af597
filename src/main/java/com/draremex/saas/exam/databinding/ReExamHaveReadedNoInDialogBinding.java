/*
 * Exposes the views of the re_exam_have_readed_no_in_dialog layout as typed final fields, so
 * callers can reach them without findViewById. Callers get an instance through the static inflate
 * or bind factories. The shorter overloads supply DataBindingUtil's default component and pass
 * through to the deprecated overloads, which hand the layout id to ViewDataBinding and cast what
 * comes back.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ReExamHaveReadedNoInDialogBinding extends ViewDataBinding {
    /**
     * Outer container of the layout. The implementing subclass fills it from slot 0 of the mapped
     * view array, not from the id map.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivImgSuccess;

    @NonNull
    public final ConstraintLayout layoutCommitSuccess;

    @NonNull
    public final AppCompatButton seeResult;

    @NonNull
    public final TextView tvExamAvoidCheatWarningTitleivImgSuccess;

    @NonNull
    public final TextView tvTime;

    /**
     * ViewDataBinding's constructor takes the component, the root and the count of observed fields
     * first. The subclass then supplies the views already cast, in this parameter order, which
     * differs from their order in its id map.
     */
    public ReExamHaveReadedNoInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout content, ImageView ivImgSuccess, ConstraintLayout layoutCommitSuccess,
            AppCompatButton seeResult, TextView tvExamAvoidCheatWarningTitleivImgSuccess, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivImgSuccess = ivImgSuccess;
        this.layoutCommitSuccess = layoutCommitSuccess;
        this.seeResult = seeResult;
        this.tvExamAvoidCheatWarningTitleivImgSuccess = tvExamAvoidCheatWarningTitleivImgSuccess;
        this.tvTime = tvTime;
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static ReExamHaveReadedNoInDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReExamHaveReadedNoInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules. With attachToRoot false, the view
        // comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReExamHaveReadedNoInDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding resolving R.layout.re_exam_have_readed_no_in_dialog
        // to this binding type.
        return ((ReExamHaveReadedNoInDialogBinding)ViewDataBinding.bind(component, view, R.layout.re_exam_have_readed_no_in_dialog));
    }

    @NonNull
    public static ReExamHaveReadedNoInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false to the four-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReExamHaveReadedNoInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((ReExamHaveReadedNoInDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_exam_have_readed_no_in_dialog, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ReExamHaveReadedNoInDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ReExamHaveReadedNoInDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.re_exam_have_readed_no_in_dialog, null, false, component));
    }
}
