/*
 * Holds typed references to the views of the view_share_exam_result layout, including a
 * CircleImageView and a ProgressCircle from the core UI module. Instances come only from the
 * static factories. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding and cast its
 * result. No field here holds the outer layout; the implementing subclass keeps that view
 * privately.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.core.ui.widget.CircleImageView;
import com.draremex.saas.exam.R;

public abstract class ViewShareExamResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExamResult;

    @NonNull
    public final AppCompatImageView ivRenGong;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final ProgressCircle pcExamScore;

    @NonNull
    public final TextView scoreType;

    @NonNull
    public final TextView tvExamName;

    @NonNull
    public final AppCompatTextView tvExamResultHaveCore;

    @NonNull
    public final TextView tvExamScore;

    @NonNull
    public final TextView tvScoreLabel;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed only as View, so callers need a cast for any subclass-specific method.
     */
    @NonNull
    public final View vContainer;

    /**
     * Views arrive already cast by the subclass and in the same order as the fields.
     * ViewDataBinding's constructor runs first with the component, the root and the observed-field
     * count.
     */
    public ViewShareExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivExamResult, AppCompatImageView ivRenGong, CircleImageView ivUserAvatar,
            ProgressCircle pcExamScore, TextView scoreType, TextView tvExamName,
            AppCompatTextView tvExamResultHaveCore, TextView tvExamScore, TextView tvScoreLabel, TextView tvUserName,
            View vContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExamResult = ivExamResult;
        this.ivRenGong = ivRenGong;
        this.ivUserAvatar = ivUserAvatar;
        this.pcExamScore = pcExamScore;
        this.scoreType = scoreType;
        this.tvExamName = tvExamName;
        this.tvExamResultHaveCore = tvExamResultHaveCore;
        this.tvExamScore = tvExamScore;
        this.tvScoreLabel = tvScoreLabel;
        this.tvUserName = tvUserName;
        this.vContainer = vContainer;
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static ViewShareExamResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShareExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules. With attachToRoot false, the view
        // is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShareExamResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding mapping R.layout.view_share_exam_result to this
        // binding type. A view from another layout cannot yield this class.
        return ((ViewShareExamResultBinding)ViewDataBinding.bind(component, view, R.layout.view_share_exam_result));
    }

    @NonNull
    public static ViewShareExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((ViewShareExamResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_share_exam_result, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ViewShareExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ((ViewShareExamResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_share_exam_result, null, false, component));
    }
}
