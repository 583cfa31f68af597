/*
 * Exposes the single FrameLayout of the activity_exercise_center_new layout as a public final
 * field. Static factories inflate that layout or bind to a view already inflated from it. The
 * subclass supplies the FrameLayout to the constructor. Overloads without a component pass the
 * default one, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_exercise_center_new.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ActivityExerciseCenterNewBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout fragmentContain;

    /**
     * _localFieldCount goes straight to the superclass, and the concrete subclass passes 0.
     */
    public ActivityExerciseCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContain = fragmentContain;
    }

    /**
     * Forwards DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityExerciseCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExerciseCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument form, which inflates without a parent and leaves the root
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityExerciseCenterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_center_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExerciseCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight to inflateInternal. With a null root, nothing is
        // attached.
        return (ActivityExerciseCenterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_center_new, root, attachToRoot, component);
    }

    public static ActivityExerciseCenterNewBinding bind(@NonNull View view) {
        // The view must come from activity_exercise_center_new, and the ViewDataBinding.bind
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExerciseCenterNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_exercise_center_new);
    }
}
