/*
 * Gives typed access to the close icon, the content list and the title of the dialog_teacher_info
 * layout, plus a bindable TeachInfoDialog variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this abstract type. The non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.view.TeachInfoDialog;

public abstract class DialogTeacherInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public TeachInfoDialog mDialog;

    public DialogTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivClose, RecyclerView rvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding stores the dialog here, sets a dirty bit, notifies BR.dialog and
     * schedules a rebind.
     */
    public abstract void setDialog(@Nullable TeachInfoDialog dialog);

    @Nullable
    public TeachInfoDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent(). The root and attach flag pass
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogTeacherInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_teacher_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. The binding is returned in either
        // case.
        return (DialogTeacherInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_teacher_info, root, attachToRoot, component);
    }

    public static DialogTeacherInfoBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTeacherInfoBinding) ViewDataBinding.bind(component, view, R.layout.dialog_teacher_info);
    }
}
