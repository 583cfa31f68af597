/*
 * Gives typed access to the views of the exam_answer_result_area layout and offers static
 * factories that inflate or bind it. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. Each overload without a component argument
 * first supplies DataBindingUtil.getDefaultComponent(). The object returned is built by the data
 * binding runtime and cast to this abstract type, so callers see only the public final fields set
 * once in the constructor.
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
import com.draremex.saas.exam.view.ExamTextView;
import com.draremex.saas.exam.widget.up.ImageResultLayout;

public abstract class ExamAnswerResultAreaBinding extends ViewDataBinding {

    @NonNull
    public final TextView aiResult;

    /**
     * A nested binding for the included statistics layout rather than a view; its own views are
     * reached through its fields.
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
    public final ExamTextView tvMyAnswer;

    @NonNull
    public final AppCompatTextView tvMyAnswerLabel;

    @NonNull
    public final ExamTextView tvRefAnswerAnswer;

    @NonNull
    public final AppCompatTextView tvRefAnswerLabel;

    @NonNull
    public final View vAnswerHeader;

    /**
     * Receives views already resolved from the inflated tree. localFieldCount tells the runtime
     * how many observed fields to track, and the implementation passes 1, for the included
     * binding.
     */
    public ExamAnswerResultAreaBinding(Object bindingComponent, View root, int localFieldCount, TextView aiResult, LayoutExerciseStatisticsBinding flQuestionStatistics, ImageResultLayout imgUpResult, TextView isJudging, LinearLayout llAiResult, ExamTextView tvMyAnswer, AppCompatTextView tvMyAnswerLabel, ExamTextView tvRefAnswerAnswer, AppCompatTextView tvRefAnswerLabel, View vAnswerHeader) {
        super(bindingComponent, root, localFieldCount);
        this.aiResult = aiResult;
        this.flQuestionStatistics = flQuestionStatistics;
        this.imgUpResult = imgUpResult;
        this.isJudging = isJudging;
        this.llAiResult = llAiResult;
        this.tvMyAnswer = tvMyAnswer;
        this.tvMyAnswerLabel = tvMyAnswerLabel;
        this.tvRefAnswerAnswer = tvRefAnswerAnswer;
        this.tvRefAnswerLabel = tvRefAnswerLabel;
        this.vAnswerHeader = vAnswerHeader;
    }

    /**
     * Binds to a tree already inflated from this layout, using the default component; nothing is
     * inflated again.
     */
    public static ExamAnswerResultAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamAnswerResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamAnswerResultAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the runtime returns a binding for exam_answer_result_area.
        return (ExamAnswerResultAreaBinding) ViewDataBinding.bind(component, view, R.layout.exam_answer_result_area);
    }

    @Deprecated
    @NonNull
    public static ExamAnswerResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExamAnswerResultAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exam_answer_result_area, root, attachToRoot, component);
    }

    @NonNull
    public static ExamAnswerResultAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExamAnswerResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with a false attach flag returns a detached tree, which the caller must
        // add to a parent itself.
        return (ExamAnswerResultAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exam_answer_result_area, null, false, component);
    }
}
