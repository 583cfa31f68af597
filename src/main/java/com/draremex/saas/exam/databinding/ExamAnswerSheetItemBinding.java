/*
 * Wraps the exam_answer_sheet_item layout, whose root is a lone AppCompatTextView, in a view
 * binding with no rebind state. inflate always inflates detached and then adds the view to the
 * parent itself when asked; bind checks for null and casts the root.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

import java.util.Objects;

public final class ExamAnswerSheetItemBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    private ExamAnswerSheetItemBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ExamAnswerSheetItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root is not an AppCompatTextView.
        return new ExamAnswerSheetItemBinding((AppCompatTextView) rootView);
    }

    @NonNull
    public static ExamAnswerSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExamAnswerSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here leaves attachment to the single addView below; with attachToParent true, a
        // null parent makes addView throw.
        View view = inflater.inflate(R.layout.exam_answer_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
