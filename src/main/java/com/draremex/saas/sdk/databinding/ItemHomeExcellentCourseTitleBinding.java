/*
 * Declares the typed view fields for the excellent-course title layout and the static entry points
 * that create them. The inflate overloads without a factory fill in DataBindingUtil's default
 * component and fall through to the deprecated factory-taking versions. Those versions call
 * inflateInternal with R.layout.item_home_excellent_course_title, while bind wraps a view that was
 * inflated elsewhere. The concrete subclass supplies the view references through the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemHomeExcellentCourseTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView left;

    @NonNull
    public final View middle;

    @NonNull
    public final TextView rightMore1;

    @NonNull
    public final ImageView rightMore2;

    /**
     * Views arrive already looked up and cast, so each field is final and set once.
     * _localFieldCount is forwarded so the base class can size its table of observed fields.
     */
    public ItemHomeExcellentCourseTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView left, View middle, TextView rightMore1, ImageView rightMore2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left = left;
        this.middle = middle;
        this.rightMore1 = rightMore1;
        this.rightMore2 = rightMore2;
    }

    @NonNull
    public static ItemHomeExcellentCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeExcellentCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeExcellentCourseTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeExcellentCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object factory) {
        // With no parent and attachToRoot false, the root's XML layout params are not resolved
        // against a container, so the caller must add the view to a parent itself.
        return (ItemHomeExcellentCourseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_excellent_course_title, null, false, factory);
    }

    @Deprecated
    @NonNull
    public static ItemHomeExcellentCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object factory) {
        return (ItemHomeExcellentCourseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_excellent_course_title, viewGroup, attachToRoot, factory);
    }

    @Deprecated
    public static ItemHomeExcellentCourseTitleBinding bind(@NonNull View view, @Nullable Object factory) {
        // Wraps a view that was already inflated from item_home_excellent_course_title rather than
        // inflating a new one.
        return (ItemHomeExcellentCourseTitleBinding) ViewDataBinding.bind(factory, view, R.layout.item_home_excellent_course_title);
    }
}
