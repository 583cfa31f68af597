/*
 * Typed handle for the layout_meeting_info layout: it exposes seven TextViews for a meeting's
 * name, status, start and end dates and times and period, plus one bindable MeetingPlayInfoVo
 * variable. The inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given. The variable is stored here, but the subclass implements setPlayInfo, which marks it
 * dirty and refreshes the text views.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.bean.MeetingPlayInfoVo;

public abstract class LayoutMeetingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMeetCardStatus;

  @NonNull
  public final TextView tvMeetEndDate;

  @NonNull
  public final TextView tvMeetEndTime;

  @NonNull
  public final TextView tvMeetPeriod;

  @NonNull
  public final TextView tvMeetStartDate;

  @NonNull
  public final TextView tvMeetStartTime;

  @NonNull
  public final TextView tvMeetingName;

  /**
   * Written only through the subclass's setPlayInfo; assigning it directly would change what
   * getPlayInfo returns without setting a dirty bit, so the views would not update.
   */
  @Bindable
  public MeetingPlayInfoVo mPlayInfo;

  public LayoutMeetingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMeetCardStatus, TextView tvMeetEndDate, TextView tvMeetEndTime,
      TextView tvMeetPeriod, TextView tvMeetStartDate, TextView tvMeetStartTime,
      TextView tvMeetingName) {
    // The seven views arrive in the order the implementation reads them from the mapped array,
    // which does not match their slot indices.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeetCardStatus = tvMeetCardStatus;
    this.tvMeetEndDate = tvMeetEndDate;
    this.tvMeetEndTime = tvMeetEndTime;
    this.tvMeetPeriod = tvMeetPeriod;
    this.tvMeetStartDate = tvMeetStartDate;
    this.tvMeetStartTime = tvMeetStartTime;
    this.tvMeetingName = tvMeetingName;
  }

  @NonNull
  public static LayoutMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_meeting_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_meeting_info, null, false, component);
  }

  public static LayoutMeetingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeetingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for layout_meeting_info is of this type.
    return (LayoutMeetingInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_meeting_info);
  }

  @Nullable
  public MeetingPlayInfoVo getPlayInfo() {
    return mPlayInfo;
  }

  /**
   * Implementations must store the value in mPlayInfo and schedule a rebind so the text views
   * follow it.
   */
  public abstract void setPlayInfo(@Nullable MeetingPlayInfoVo playInfo);
}
