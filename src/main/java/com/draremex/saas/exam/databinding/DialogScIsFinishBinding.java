/*
 * Declares non-null handles to six views of the dialog_sc_is_finish layout and static factories
 * that inflate or bind it. Each non-deprecated factory delegates to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result to this type. The fields are final and
 * set only in the constructor, so each binding keeps the same views for its whole life.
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

public abstract class DialogScIsFinishBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirm;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImg;

    @NonNull
    public final LinearLayout llMiddle;

    /**
     * Like the title, this is an AppCompatTextView, so the two differ only by constructor
     * position.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExamAvoidCheatWarningTitle;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the views follow in the order
     * confirm, content, ivImg, llMiddle, time, title.
     */
    public DialogScIsFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton confirm, ConstraintLayout content,
            androidx.appcompat.widget.AppCompatImageView ivImg, LinearLayout llMiddle,
            androidx.appcompat.widget.AppCompatTextView time,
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
     * Attaches to views already inflated from this layout rather than creating new ones.
     */
    public static DialogScIsFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is used only for layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static DialogScIsFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take the component as Object. The non-deprecated ones pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static DialogScIsFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogScIsFinishBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sc_is_finish);
    }
    @Deprecated
    @NonNull
    public static DialogScIsFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogScIsFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_is_finish, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root view detached and without parent layout
     * parameters.
     */
    @NonNull
    public static DialogScIsFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScIsFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
        return (DialogScIsFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sc_is_finish, null, false, component);
    }
}
