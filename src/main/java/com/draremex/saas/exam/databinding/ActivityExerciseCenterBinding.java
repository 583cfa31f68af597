/*
 * Holds the views of the activity_exercise_center layout as public final fields: a
 * ConstraintLayout, two AppCompatImageViews, a RecyclerView and a TextView. Static factories
 * inflate that layout or bind to a view already inflated from it. The subclass chooses which
 * inflated view fills each constructor parameter. Overloads without a component pass the default
 * one, and all paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_exercise_center.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;

public abstract class ActivityExerciseCenterBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout examCenterTitle;

    @NonNull

    public final AppCompatImageView ivBack;

    @NonNull

    public final AppCompatImageView ivShare;

    @NonNull

    public final RecyclerView rvExamCenter;

    @NonNull

    public final TextView tvTitle;

    /**
     * _localFieldCount goes to the superclass unchanged. The concrete subclass passes 0, since it
     * observes nothing.
     */
    public ActivityExerciseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout examCenterTitle, AppCompatImageView ivBack, AppCompatImageView ivShare
        , RecyclerView rvExamCenter, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examCenterTitle = examCenterTitle;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.rvExamCenter = rvExamCenter;
        this.tvTitle = tvTitle;
    }

    /**
     * Forwards DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityExerciseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExerciseCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and returns the root
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityExerciseCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_center, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is given and attachToRoot is true, the inflated tree becomes
        // its child.
        return (ActivityExerciseCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_center, root, attachToRoot, component);
    }

    public static ActivityExerciseCenterBinding bind(@NonNull View view) {
        // The view must come from activity_exercise_center, and the ViewDataBinding.bind result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExerciseCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_exercise_center);
    }
}
