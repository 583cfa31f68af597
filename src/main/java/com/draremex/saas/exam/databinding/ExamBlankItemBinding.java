/*
 * Holds typed references to an AppCompatEditText and two AppCompatTextViews from the
 * exam_blank_item layout, plus static factories that create the binding. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * Overloads taking no component supply DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once, so a binding stays tied to one inflated tree.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ExamBlankItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etAnswer;

    @NonNull
    public final AppCompatTextView tvAnswerTextCount;

    @NonNull
    public final AppCompatTextView tvBlankLabel;

    /**
     * The implementation passes 0 for localFieldCount and hands views in this parameter order,
     * which differs from their slot order.
     */
    public ExamBlankItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etAnswer, AppCompatTextView tvAnswerTextCount, AppCompatTextView tvBlankLabel) {
        super(bindingComponent, root, localFieldCount);
        this.etAnswer = etAnswer;
        this.tvAnswerTextCount = tvAnswerTextCount;
        this.tvBlankLabel = tvBlankLabel;
    }

    public static ExamBlankItemBinding bind(@NonNull View view) {
        // Reuses an existing tree; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamBlankItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamBlankItemBinding) ViewDataBinding.bind(component, view, R.layout.exam_blank_item);
    }

    @Deprecated
    @NonNull
    public static ExamBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the tree is returned
        // unattached.
        return (ExamBlankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exam_blank_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExamBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExamBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all, so layout params from the layout's root element are not applied until
        // the caller adds the view.
        return (ExamBlankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exam_blank_item, null, false, component);
    }
}
