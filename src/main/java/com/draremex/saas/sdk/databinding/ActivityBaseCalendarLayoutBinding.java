/*
 * Holds typed references to the sixteen bound parts of R.layout.activity_base_calendar_layout.
 * Fifteen are views, including a CalendarLayout, month and week calendar views, a
 * SwipeRefreshLayout around a list, and title and navigation icons; the sixteenth is the included
 * error view binding. Unlike the other layouts, this one declares a click listener variable held
 * in mViewOnClick. The abstract setViewOnClick must be supplied by a concrete subclass, while
 * getViewOnClick reads the field directly. The static bind and inflate methods forward the default
 * component to the deprecated overloads that call ViewDataBinding, as the other bindings do.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draremex.calendar.CalendarLayout;
import com.draremex.calendar.month.MonthCalendarView;
import com.draremex.calendar.week.WeekCalendarView;
import com.draremex.saas.core.databinding.LayoutDefaultErrorViewBinding;
import com.draremex.saas.core.ui.view.custom.CustomRecycleView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIFrameLayout;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyclass.activity.OnClickListener;

public abstract class ActivityBaseCalendarLayoutBinding extends ViewDataBinding {
    public final TextView btnBackToday;
    public final TextView btvCalendarTitle;
    public final CalendarLayout calendarLayout;
    /**
     * A nested binding for the included error layout, so its views are fields of that object, not
     * of this class.
     */
    public final LayoutDefaultErrorViewBinding errorView;
    public final ImageView ivBack;
    public final ImageView ivCalendarDateArrow;
    public final ImageView ivCalendarDown;
    public final AppCompatImageView ivShare;
    public final LinearLayout layoutContent;
    public final MonthCalendarView monthCalendar;
    public final SwipeRefreshLayout pullRefresh;
    public final QMUIFrameLayout qmuiFlExpandOrFold;
    public final CustomRecycleView recyclerView;
    public final TextView tvTitle;
    public final RelativeLayout viewBg;
    public final WeekCalendarView weekCalendar;
    @Bindable
    public OnClickListener mViewOnClick;
    /**
     * The concrete subclass chooses _localFieldCount. The views arrive already cast from its
     * mapped array, so this constructor only stores the sixteen references.
     */
    public ActivityBaseCalendarLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnBackToday, TextView btvCalendarTitle,
            CalendarLayout calendarLayout, LayoutDefaultErrorViewBinding errorView, ImageView ivBack,
            ImageView ivCalendarDateArrow, ImageView ivCalendarDown, AppCompatImageView ivShare,
            LinearLayout layoutContent, MonthCalendarView monthCalendar,
            SwipeRefreshLayout pullRefresh, QMUIFrameLayout qmuiFlExpandOrFold,
            CustomRecycleView recyclerView, TextView tvTitle, RelativeLayout viewBg,
            WeekCalendarView weekCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToday = btnBackToday;
        this.btvCalendarTitle = btvCalendarTitle;
        this.calendarLayout = calendarLayout;
        this.errorView = errorView;
        this.ivBack = ivBack;
        this.ivCalendarDateArrow = ivCalendarDateArrow;
        this.ivCalendarDown = ivCalendarDown;
        this.ivShare = ivShare;
        this.layoutContent = layoutContent;
        this.monthCalendar = monthCalendar;
        this.pullRefresh = pullRefresh;
        this.qmuiFlExpandOrFold = qmuiFlExpandOrFold;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.weekCalendar = weekCalendar;
    }
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. Every overload resolves against
     * R.layout.activity_base_calendar_layout.
     */
    public static ActivityBaseCalendarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseCalendarLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBaseCalendarLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_calendar_layout);
    }
    /**
     * Inflates unattached with no parent, so the caller adds the returned root to a hierarchy.
     */
    public static ActivityBaseCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root provides layout params and receives the inflated view only when attachToRoot is true.
     */
    public static ActivityBaseCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The single-argument inflate reaches this call with the default component, a null parent
        // and false.
        return (ActivityBaseCalendarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_calendar_layout, null, false, component);
    }
    @Deprecated
    public static ActivityBaseCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the call above, so both inflate the same layout
        // resource.
        return (ActivityBaseCalendarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_calendar_layout, root, attachToRoot, component);
    }
    /**
     * The concrete binding decides how the listener is stored and when the views are refreshed
     * with it.
     */
    public abstract void setViewOnClick(@Nullable OnClickListener viewOnClick);
    @Nullable
    public OnClickListener getViewOnClick() {
        // Returns whatever listener was last stored, or null if none was, and triggers no binding
        // pass.
        return mViewOnClick;
    }
}
