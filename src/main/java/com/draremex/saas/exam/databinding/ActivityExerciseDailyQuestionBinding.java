/*
 * Exposes the views of the activity_exercise_daily_question layout as public final fields. It also
 * holds a DailyActivityViewModel in the @Bindable field mViewModel, so layout expressions can read
 * it and changes to it can be signalled. Static overloads inflate the layout or bind to an
 * existing view, all ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_exercise_daily_question. The constructor only stores the view references a
 * subclass passes in. Storing the view model is left to a subclass through the abstract
 * setViewModel, and getViewModel reads back mViewModel.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.viewmodel.DailyActivityViewModel;

public abstract class ActivityExerciseDailyQuestionBinding extends ViewDataBinding {

    @NonNull

    public final AppCompatImageButton btnDeleteCollectExam;

    @NonNull

    public final AppCompatImageButton btnShareExam;

    @NonNull

    public final AppCompatImageView btnThreeDot;

    @NonNull

    public final FrameLayout content;

    @NonNull

    public final AppCompatImageView ivBack;

    @NonNull

    public final AppCompatImageView ivTriangle;



    @NonNull

    public final TextView tvTopDate;
    @Bindable
    public DailyActivityViewModel mViewModel;

    /**
     * Parameters arrive in field-name order, and _localFieldCount goes to the superclass exactly
     * as the subclass passes it.
     */
    public ActivityExerciseDailyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnDeleteCollectExam, AppCompatImageButton btnShareExam,
        AppCompatImageView btnThreeDot, FrameLayout content, AppCompatImageView ivBack,
        AppCompatImageView ivTriangle, TextView tvTopDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteCollectExam = btnDeleteCollectExam;
        this.btnShareExam = btnShareExam;
        this.btnThreeDot = btnThreeDot;
        this.content = content;
        this.ivBack = ivBack;
        this.ivTriangle = ivTriangle;
        this.tvTopDate = tvTopDate;
    }

    /**
     * Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityExerciseDailyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExerciseDailyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so there is no parent and the root is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseDailyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityExerciseDailyQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_daily_question, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseDailyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree becomes a child of root.
        return (ActivityExerciseDailyQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_daily_question, root, attachToRoot, component);
    }

    public static ActivityExerciseDailyQuestionBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout, and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseDailyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExerciseDailyQuestionBinding)ViewDataBinding.bind(component, view, R.layout.activity_exercise_daily_question);
    }

    @Nullable
    public DailyActivityViewModel getViewModel() {
        // Returns the field directly, so the result is null until something assigns mViewModel.
        return mViewModel;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and what follows the
     * assignment.
     */
    public abstract void setViewModel(@Nullable DailyActivityViewModel viewModel);
}
