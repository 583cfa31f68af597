/*
 * Exposes the single ExamTextView of the exam_blank_answer_item layout and static factories that
 * produce a binding for it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamTextView;

public abstract class ExamBlankAnswerItemBinding extends ViewDataBinding {

    @NonNull
    public final ExamTextView tvAnswer;

    /**
     * localFieldCount is 0 from the implementation, as this binding observes nothing.
     */
    public ExamBlankAnswerItemBinding(Object bindingComponent, View root, int localFieldCount, ExamTextView tvAnswer) {
        super(bindingComponent, root, localFieldCount);
        this.tvAnswer = tvAnswer;
    }

    /**
     * Binds an existing tree inflated from this layout without inflating again.
     */
    public static ExamBlankAnswerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamBlankAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamBlankAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime producing a binding for exam_blank_answer_item.
        return (ExamBlankAnswerItemBinding) ViewDataBinding.bind(component, view, R.layout.exam_blank_answer_item);
    }

    @Deprecated
    @NonNull
    public static ExamBlankAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false only borrows root for layout params.
        return (ExamBlankAnswerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exam_blank_answer_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExamBlankAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExamBlankAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is returned unattached.
        return (ExamBlankAnswerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exam_blank_answer_item, null, false, component);
    }
}
