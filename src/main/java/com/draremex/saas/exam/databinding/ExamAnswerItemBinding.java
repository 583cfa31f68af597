/*
 * Holds the two views of the exam_answer_item layout, an answer text field and a text-count label,
 * and provides static factories that inflate that layout or bind an existing view of it. Each
 * factory goes through ViewDataBinding, which returns the concrete subclass, and the constructor
 * only stores the views that subclass looked up.
 */
package com.draremex.saas.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

/**
 * Abstract: instances come from the factories, which pick the subclass for exam_answer_item.
 */
@SuppressWarnings("unchecked")
public abstract class ExamAnswerItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etAnswer;
    @NonNull
    public final AppCompatTextView tvAnswerTextCount;
    /**
     * The parameters follow field-name order, etAnswer then tvAnswerTextCount. _localFieldCount is
     * the number of observed fields, and the subclass passes 0.
     */
    public ExamAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etAnswer
        , AppCompatTextView tvAnswerTextCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.tvAnswerTextCount = tvAnswerTextCount;
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ExamAnswerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamAnswerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamAnswerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExamAnswerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.exam_answer_item. root supplies layout parameters and is only added to
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.exam_answer_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ExamAnswerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.exam_answer_item, null, false, component);
    }
    @Deprecated
    public static ExamAnswerItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of an exam_answer_item layout.
        return (ExamAnswerItemBinding)ViewDataBinding.bind(component, view, R.layout.exam_answer_item);
    }
}
