/*
 * Binds the exam_choice_item layout to two typed fields, an ExamTextView and an AppCompatTextView,
 * both assigned once in the constructor. Static factories inflate the layout or attach to an
 * existing view. The overloads without a component use DataBindingUtil's default one and delegate
 * to the deprecated overloads, which pass this layout id to ViewDataBinding and cast the result.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamTextView;

public abstract class ExamChoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final ExamTextView etvChoice;
    @NonNull
    public final AppCompatTextView tvChoice;

    /**
     * etvChoice comes before tvChoice here, the reverse of their slot order (2, then 1) in the
     * subclass, so arguments must be matched by parameter, not by slot.
     */
    public ExamChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ExamTextView etvChoice, AppCompatTextView tvChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etvChoice = etvChoice;
        this.tvChoice = tvChoice;
    }

    public static ExamChoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamChoiceItemBinding)ViewDataBinding.bind(component, view, R.layout.exam_choice_item);
    }

    /**
     * Passing a parent with attachToRoot false gives the root the parent's layout parameters
     * without adding it to the parent.
     */
    @NonNull
    public static ExamChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExamChoiceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_choice_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply and the root stays detached.
     */
    @NonNull
    public static ExamChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExamChoiceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_choice_item, null, false, component);
    }
}
