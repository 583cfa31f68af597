/*
 * Binds the exam_choice_result_area layout to final typed fields. These are the included
 * statistics layout as its own binding, several answer labels and answer text views, a
 * LinearLayoutCompat, a RelativeLayout and a header View. Static factories either attach to an
 * existing view or inflate the layout. The overloads without a component supply DataBindingUtil's
 * default one and delegate to the deprecated overloads, which pass this layout id to
 * ViewDataBinding and cast the result.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ExamChoiceResultAreaBinding extends ViewDataBinding {
    /**
     * Same LayoutExerciseStatisticsBinding type as in ExamBlankResultAreaBinding, so a helper
     * taking that type can fill the statistics of either result area.
     */
    @NonNull
    public final LayoutExerciseStatisticsBinding flQuestionStatistics;
    @NonNull
    public final LinearLayoutCompat llMyWhenVer;
    @NonNull
    public final RelativeLayout rlAnswer;
    @NonNull
    public final AppCompatTextView tvCorrectAnswer;
    @NonNull
    public final AppCompatTextView tvCorrectAnswerLabel;
    @NonNull
    public final AppCompatTextView tvMyAnswer;
    @NonNull
    public final AppCompatTextView tvMyAnswerLabel;
    @NonNull
    public final AppCompatTextView tvMyAnswerWhenVer;
    @NonNull
    public final View vChoiceAnswerHeader;

    /**
     * Five AppCompatTextView parameters run in a row, so their order must be kept exactly;
     * swapping two of them would still compile but fill the wrong fields.
     */
    public ExamChoiceResultAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutExerciseStatisticsBinding flQuestionStatistics,
            LinearLayoutCompat llMyWhenVer, RelativeLayout rlAnswer, AppCompatTextView tvCorrectAnswer, AppCompatTextView tvCorrectAnswerLabel, AppCompatTextView tvMyAnswer,
            AppCompatTextView tvMyAnswerLabel, AppCompatTextView tvMyAnswerWhenVer, View vChoiceAnswerHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flQuestionStatistics = flQuestionStatistics;
        this.llMyWhenVer = llMyWhenVer;
        this.rlAnswer = rlAnswer;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvCorrectAnswerLabel = tvCorrectAnswerLabel;
        this.tvMyAnswer = tvMyAnswer;
        this.tvMyAnswerLabel = tvMyAnswerLabel;
        this.tvMyAnswerWhenVer = tvMyAnswerWhenVer;
        this.vChoiceAnswerHeader = vChoiceAnswerHeader;
    }

    /**
     * Uses the default component; the view is expected to be the root of an inflated
     * exam_choice_result_area.
     */
    public static ExamChoiceResultAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamChoiceResultAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamChoiceResultAreaBinding)ViewDataBinding.bind(component, view, R.layout.exam_choice_result_area);
    }

    /**
     * root may be null; attachToRoot chooses between adding the tree to root and only taking
     * root's layout parameters.
     */
    @NonNull
    public static ExamChoiceResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamChoiceResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExamChoiceResultAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_choice_result_area, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and false, so the root view is returned detached and without
     * parent layout parameters.
     */
    @NonNull
    public static ExamChoiceResultAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamChoiceResultAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExamChoiceResultAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_choice_result_area, null, false, component);
    }
}
