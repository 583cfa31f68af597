/*
 * Gives typed, final references to the views of the exam_blank_result_area layout, plus static
 * factories that produce the binding. Each factory without a component argument forwards to its
 * deprecated overload with DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.bind or inflateInternal with this layout id and a cast to this type. The views
 * arrive through the constructor from a subclass, which decides which view fills each field.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.widget.up.ImageResultLayout;

/**
 * Abstract, so an instance only comes from a subclass that maps the layout's views; callers keep
 * this type to reach the fields.
 */
public abstract class ExamBlankResultAreaBinding extends ViewDataBinding {
    @NonNull
    public final TextView aiResult;
    /**
     * Holds the binding of an included layout rather than a View, so the included layout's own
     * views are reached through this object's fields.
     */
    @NonNull
    public final LayoutExerciseStatisticsBinding flQuestionStatistics;
    @NonNull
    public final ImageResultLayout imgUpResult;
    @NonNull
    public final TextView isJudging;
    @NonNull
    public final LinearLayout llAiResult;
    @NonNull
    public final LinearLayout llAnalyzeContainer;
    @NonNull
    public final AppCompatTextView tvMyAnswerLabel;
    @NonNull
    public final AppCompatTextView tvRefAnswerLabel;

    /**
     * _localFieldCount tells the base class how many observed objects this binding tracks; each
     * view field is assigned once here and never reassigned.
     */
    public ExamBlankResultAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aiResult,
            LayoutExerciseStatisticsBinding flQuestionStatistics, ImageResultLayout imgUpResult, TextView isJudging,
            LinearLayout llAiResult, LinearLayout llAnalyzeContainer, AppCompatTextView tvMyAnswerLabel, AppCompatTextView tvRefAnswerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiResult = aiResult;
        this.flQuestionStatistics = flQuestionStatistics;
        this.imgUpResult = imgUpResult;
        this.isJudging = isJudging;
        this.llAiResult = llAiResult;
        this.llAnalyzeContainer = llAnalyzeContainer;
        this.tvMyAnswerLabel = tvMyAnswerLabel;
        this.tvRefAnswerLabel = tvRefAnswerLabel;
    }

    /**
     * The view is expected to be the root of an inflated exam_blank_result_area, because the
     * lookup uses that layout id and the result is cast to this type.
     */
    public static ExamBlankResultAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamBlankResultAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamBlankResultAreaBinding)ViewDataBinding.bind(component, view, R.layout.exam_blank_result_area);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static ExamBlankResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamBlankResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExamBlankResultAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_blank_result_area, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the layout's root is inflated without parent layout
     * parameters and left detached.
     */
    @NonNull
    public static ExamBlankResultAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamBlankResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExamBlankResultAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_blank_result_area, null, false, component);
    }
}
