/*
 * Exposes each view of the activity_examination_start layout as a public final field, along with
 * the nested share-view binding, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The constructor only stores the references a subclass
 * hands it, so the subclass decides which inflated view fills which field. The ViewDataBinding
 * superclass keeps the component, the root and the count of observed local fields. Overloads
 * without a component pass the default one on, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_examination_start.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ActivityExaminationStartBinding extends ViewDataBinding {

    @NonNull

    public final AppCompatImageView back;

    @NonNull

    public final AppCompatTextView btnExamAvoidCheat;

    @NonNull

    public final AppCompatButton btnStartExam;

    @NonNull

    public final AppCompatImageView ivExamBg;

    @NonNull

    public final AppCompatImageView ivExamState;

    @NonNull

    public final AppCompatImageView ivShare;

    @NonNull

    public final LinearLayout llExamInfo;

    @NonNull

    public final LinearLayout loutTimeBtn;

    /**
     * Holds the binding of the included layout rather than a view. The subclass observes it as a
     * local field and forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final ViewShareUseExamDetailBinding shareView;

    @NonNull

    public final NestedScrollView sl;

    @NonNull

    public final ConstraintLayout titleBar;

    @NonNull

    public final AppCompatTextView titleName;

    @NonNull

    public final AppCompatTextView tvExamConsume;

    @NonNull

    public final AppCompatTextView tvExamCount;

    @NonNull

    public final AppCompatTextView tvExamName;

    @NonNull

    public final AppCompatTextView tvExamScore;

    @NonNull

    public final AppCompatTextView tvExamTime;

    @NonNull

    public final AppCompatTextView tvExamTips;

    /**
     * _localFieldCount tells the superclass how many observed fields the subclass tracks. The
     * parameters arrive in field-name order, so a subclass must match each argument position to
     * the right view type.
     */
    public ActivityExaminationStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView back, AppCompatTextView btnExamAvoidCheat, AppCompatButton btnStartExam,
        AppCompatImageView ivExamBg, AppCompatImageView ivExamState, AppCompatImageView ivShare,
        LinearLayout llExamInfo, LinearLayout loutTimeBtn, ViewShareUseExamDetailBinding shareView,
        NestedScrollView sl, ConstraintLayout titleBar, AppCompatTextView titleName,
        AppCompatTextView tvExamConsume, AppCompatTextView tvExamCount, AppCompatTextView tvExamName,
        AppCompatTextView tvExamScore, AppCompatTextView tvExamTime, AppCompatTextView tvExamTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnExamAvoidCheat = btnExamAvoidCheat;
        this.btnStartExam = btnStartExam;
        this.ivExamBg = ivExamBg;
        this.ivExamState = ivExamState;
        this.ivShare = ivShare;
        this.llExamInfo = llExamInfo;
        this.loutTimeBtn = loutTimeBtn;
        this.shareView = shareView;
        this.sl = sl;
        this.titleBar = titleBar;
        this.titleName = titleName;
        this.tvExamConsume = tvExamConsume;
        this.tvExamCount = tvExamCount;
        this.tvExamName = tvExamName;
        this.tvExamScore = tvExamScore;
        this.tvExamTime = tvExamTime;
        this.tvExamTips = tvExamTips;
    }

    /**
     * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityExaminationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExaminationStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExaminationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root comes back unattached, and the
        // caller must add it to a container itself.
        return (ActivityExaminationStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_examination_start, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExaminationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is given and attachToRoot is true, the inflated tree is added
        // to it as a child.
        return (ActivityExaminationStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_examination_start, root, attachToRoot, component);
    }

    public static ActivityExaminationStartBinding bind(@NonNull View view) {
        // Works only on a view whose tree came from this layout, because the lookup is keyed on
        // R.layout.activity_examination_start.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExaminationStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so it must have been produced
        // for this layout.
        return (ActivityExaminationStartBinding)ViewDataBinding.bind(component, view, R.layout.activity_examination_start);
    }
}
