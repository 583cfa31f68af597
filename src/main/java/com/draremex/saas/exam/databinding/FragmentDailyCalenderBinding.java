/*
 * Declares the public view fields of the daily calendar layout and the static factories that
 * create its binding. The views are a back-to-today text view, a CalendarView, a bottom frame, a
 * bottom arrow image and a top date text view. The overloads without a component pass
 * DataBindingUtil's default component, and every inflate path ends in inflateInternal with
 * R.layout.fragment_daily_calender. The bind overloads wrap a view of that layout that is already
 * inflated.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.draremex.saas.exam.R;

public abstract class FragmentDailyCalenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackToday;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final View frameBottom;

  @NonNull
  public final AppCompatImageView ivBottomArrow;

  @NonNull
  public final TextView tvTopDate;

  /**
   * The parameters follow the alphabetical order of the field names;
   * FragmentDailyCalenderBindingImpl passes bindings[2], [3], [5], [4] and [1] for them.
   */
  public FragmentDailyCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackToday, CalendarView calenderView, View frameBottom,
      AppCompatImageView ivBottomArrow, TextView tvTopDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToday = btnBackToday;
    this.calenderView = calenderView;
    this.frameBottom = frameBottom;
    this.ivBottomArrow = ivBottomArrow;
    this.tvTopDate = tvTopDate;
  }

  @NonNull
  public static FragmentDailyCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_calender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDailyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_calender, null, false, component);
  }

  public static FragmentDailyCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_daily_calender layout, because the
    // library picks the binding class from that layout id.
    return (FragmentDailyCalenderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_daily_calender);
  }
}
