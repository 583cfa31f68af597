/*
 * Binding for the meeting-info layout. Besides three view references, it declares two bindable
 * variables that the layout can refer to: a MeetingCourseVo and the MeetInfoActivity that owns the
 * screen. Getters return the stored fields. Setters are abstract, so the concrete class decides
 * how a new value is stored and when a rebind follows. Static bind and inflate methods go through
 * ViewDataBinding with R.layout.activity_meet_info and cast to this type, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.activity.MeetInfoActivity;
import com.draremex.saas.course.bean.MeetingCourseVo;

public abstract class ActivityMeetInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivMeetCover;
    @NonNull
    public final TextView tvMeetOp;
    @NonNull
    public final TextView tvMeetStatus;

    /**
     * Null until setCourseVo is called. getCourseVo returns it as is.
     */
    @Bindable
    public MeetingCourseVo mCourseVo;
    /**
     * Null until setOwner is called.
     */
    @Bindable
    public MeetInfoActivity mOwner;

    /**
     * Only the three views are assigned. Both variables start null.
     */
    public ActivityMeetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMeetCover, TextView tvMeetOp, TextView tvMeetStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeetCover = ivMeetCover;
        this.tvMeetOp = tvMeetOp;
        this.tvMeetStatus = tvMeetStatus;
    }

    /**
     * The view must be the root of an inflated activity_meet_info layout.
     */
    public static ActivityMeetInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeetInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_meet_info);
    }

    @NonNull
    public static ActivityMeetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree.
        return (ActivityMeetInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meet_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMeetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ActivityMeetInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meet_info, root, attachToRoot, component);
    }

    @Nullable
    public MeetingCourseVo getCourseVo() {
        return mCourseVo;
    }

    /**
     * Left to the concrete binding, which handles storing the value and any rebind.
     */
    public abstract void setCourseVo(@Nullable MeetingCourseVo courseVo);

    @Nullable
    public MeetInfoActivity getOwner() {
        return mOwner;
    }

    /**
     * Like setCourseVo, storing the owner is left to the concrete binding.
     */
    public abstract void setOwner(@Nullable MeetInfoActivity owner);
}
