/*
 * Gives typed access to the seventeen views of the view_share_use_exam_detail layout: text views,
 * image views, linear layouts and a NestedScrollView. Callers get an instance through inflate or
 * bind. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the layout id to ViewDataBinding and cast its result. All fields
 * are final and set once in the constructor, and the outer LinearLayout is exposed as llRooot.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ViewShareUseExamDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnExamAvoidCheat;

    @NonNull
    public final AppCompatImageView ivCode;

    @NonNull
    public final AppCompatImageView ivExamBg;

    @NonNull
    public final AppCompatImageView ivExamState;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llExamInfo;

    /**
     * Outer layout of the view tree. The subclass takes it from slot 0 rather than from the id
     * map.
     */
    @NonNull
    public final LinearLayout llRooot;

    /**
     * Its view id is lout_time_btn; the field name drops the underscores.
     */
    @NonNull
    public final LinearLayout loutTimeBtn;

    @NonNull
    public final NestedScrollView sl;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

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
     * The parameter order matches the field order, and the subclass follows it when casting each
     * slot. Swapping two views of the same type here would still compile but would wire the wrong
     * view.
     */
    public ViewShareUseExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnExamAvoidCheat, AppCompatImageView ivCode, AppCompatImageView ivExamBg,
            AppCompatImageView ivExamState, LinearLayout llContent, LinearLayout llExamInfo, LinearLayout llRooot,
            LinearLayout loutTimeBtn, NestedScrollView sl, AppCompatTextView tv1, AppCompatTextView tv2,
            AppCompatTextView tvExamConsume, AppCompatTextView tvExamCount, AppCompatTextView tvExamName,
            AppCompatTextView tvExamScore, AppCompatTextView tvExamTime, AppCompatTextView tvExamTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExamAvoidCheat = btnExamAvoidCheat;
        this.ivCode = ivCode;
        this.ivExamBg = ivExamBg;
        this.ivExamState = ivExamState;
        this.llContent = llContent;
        this.llExamInfo = llExamInfo;
        this.llRooot = llRooot;
        this.loutTimeBtn = loutTimeBtn;
        this.sl = sl;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvExamConsume = tvExamConsume;
        this.tvExamCount = tvExamCount;
        this.tvExamName = tvExamName;
        this.tvExamScore = tvExamScore;
        this.tvExamTime = tvExamTime;
        this.tvExamTips = tvExamTips;
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ViewShareUseExamDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShareUseExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates under root, following LayoutInflater's rules for root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShareUseExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding resolving this layout id to this binding type.
        return ((ViewShareUseExamDetailBinding)ViewDataBinding.bind(component, view, R.layout.view_share_use_exam_detail));
    }

    @NonNull
    public static ViewShareUseExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShareUseExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the newly inflated view tree.
        return ((ViewShareUseExamDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_share_use_exam_detail, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ViewShareUseExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewShareUseExamDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_share_use_exam_detail, null, false, component));
    }
}
