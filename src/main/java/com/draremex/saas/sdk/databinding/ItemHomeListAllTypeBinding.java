/*
 * Declares typed references to 25 views of the all-type home list item, with static factories to
 * create them. The views cover exam state, live status and info, course name, time, certificate,
 * category, location, a progress circle and an action button. The inflate overloads without a
 * factory supply DataBindingUtil's default component and delegate to the deprecated versions,
 * which call inflateInternal with R.layout.item_home_list_all_type. bind wraps a view inflated
 * elsewhere, and a concrete subclass resolves the views and passes them in constructor order.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.LivingAnimView;
import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.core.ui.view.RadiusImageView;
import com.draremex.saas.core.ui.view.StatusTagView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.sdk.R;

public abstract class ItemHomeListAllTypeBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ConstraintLayout clExamState;

    @NonNull
    public final ConstraintLayout clLiveInfo;

    @NonNull
    public final ConstraintLayout clLiveStatus;

    /**
     * Holds the root of the layout, which is slot 0 in the concrete subclass, not a child view.
     */
    @NonNull
    public final QMUIConstraintLayout contentPanel;

    @NonNull
    public final FrameLayout flImage;

    /**
     * A ConstraintLayout Guideline positions other views' constraints and draws nothing itself.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final RadiusImageView ivLiveCapture;

    @NonNull
    public final LivingAnimView ivLivingAnim;

    @NonNull
    public final LinearLayout llCert;

    @NonNull
    public final LinearLayout llStatusRight;

    @NonNull
    public final ProgressCircle progressView;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCourseCert;

    @NonNull
    public final TextView tvCourseCompulsory;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvExamScore;

    @NonNull
    public final TextView tvExamState;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final StatusTagView tvStatusLeft;

    @NonNull
    public final TextView tvStatusRight;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUpdatePoint;

    /**
     * Parameters are in alphabetical order by field name, and the subclass must follow that order
     * when casting its slots. A swapped pair of same-typed TextViews would still compile and
     * silently bind the wrong view.
     */
    public ItemHomeListAllTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomSpace, TextView btnAction, ConstraintLayout clExamState,
        ConstraintLayout clLiveInfo, ConstraintLayout clLiveStatus,
        QMUIConstraintLayout contentPanel, FrameLayout flImage, Guideline guide,
        RadiusImageView ivLiveCapture, LivingAnimView ivLivingAnim, LinearLayout llCert,
        LinearLayout llStatusRight, ProgressCircle progressView, TextView tvCategory,
        TextView tvCourseCert, TextView tvCourseCompulsory, TextView tvCourseName,
        TextView tvCourseTime, TextView tvExamScore, TextView tvExamState, TextView tvLocation,
        StatusTagView tvStatusLeft, TextView tvStatusRight, TextView tvTime, TextView tvUpdatePoint
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
        // because the layout binds no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.btnAction = btnAction;
        this.clExamState = clExamState;
        this.clLiveInfo = clLiveInfo;
        this.clLiveStatus = clLiveStatus;
        this.contentPanel = contentPanel;
        this.flImage = flImage;
        this.guide = guide;
        this.ivLiveCapture = ivLiveCapture;
        this.ivLivingAnim = ivLivingAnim;
        this.llCert = llCert;
        this.llStatusRight = llStatusRight;
        this.progressView = progressView;
        this.tvCategory = tvCategory;
        this.tvCourseCert = tvCourseCert;
        this.tvCourseCompulsory = tvCourseCompulsory;
        this.tvCourseName = tvCourseName;
        this.tvCourseTime = tvCourseTime;
        this.tvExamScore = tvExamScore;
        this.tvExamState = tvExamState;
        this.tvLocation = tvLocation;
        this.tvStatusLeft = tvStatusLeft;
        this.tvStatusRight = tvStatusRight;
        this.tvTime = tvTime;
        this.tvUpdatePoint = tvUpdatePoint;
    }

    @NonNull
    public static ItemHomeListAllTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. viewGroup, if given,
        // supplies layout params for the root.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeListAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeListAllTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeListAllTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object factory) {
        // With no parent, the root's XML layout params are not resolved, so the caller must set
        // params or accept defaults when adding the view.
        return (ItemHomeListAllTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_list_all_type, null, false, factory);
    }

    @Deprecated
    @NonNull
    public static ItemHomeListAllTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object factory) {
        return (ItemHomeListAllTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_list_all_type, viewGroup, attachToRoot, factory);
    }

    @Deprecated
    public static ItemHomeListAllTypeBinding bind(@NonNull View view, @Nullable Object factory) {
        // Wraps a view already inflated from item_home_list_all_type instead of inflating a new
        // one. The binding is then reachable from that view's root tag.
        return (ItemHomeListAllTypeBinding) ViewDataBinding.bind(factory, view, R.layout.item_home_list_all_type);
    }
}
