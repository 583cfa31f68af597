/*
 * Typed view holder for activity_meet_apply with one bindable variable, a CourseRegisterBean kept
 * in mMeet. The concrete subclass reads that bean when it rebinds the cover image, title and
 * category text. Static factories inflate or bind the layout through ViewDataBinding. setMeet is
 * abstract so that the subclass can mark its dirty flag and schedule a rebind whenever the
 * variable changes.
 */
package com.draremex.saas.sdk.databinding;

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

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.findclass.bean.CourseRegisterBean;

public abstract class ActivityMeetApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMeetCover;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final TextView tvMeetApplyNum;

  @NonNull
  public final TextView tvMeetCategory;

  @NonNull
  public final TextView tvMeetOp;

  @NonNull
  public final TextView tvMeetPeriod;

  @NonNull
  public final TextView tvMeetTitle;

  /**
   * Set through setMeet in the subclass and read by executeBindings. It may be null, in which case
   * the cover and title receive null.
   */
  @Bindable
  public CourseRegisterBean mMeet;

  /**
   * The seven views are stored as given, and the concrete subclass passes 0 for _localFieldCount.
   * mMeet starts null until setMeet or setVariable supplies a bean.
   */
  public ActivityMeetApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMeetCover, AppCompatImageView ivNavBack, TextView tvMeetApplyNum,
      TextView tvMeetCategory, TextView tvMeetOp, TextView tvMeetPeriod, TextView tvMeetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeetCover = ivMeetCover;
    this.ivNavBack = ivNavBack;
    this.tvMeetApplyNum = tvMeetApplyNum;
    this.tvMeetCategory = tvMeetCategory;
    this.tvMeetOp = tvMeetOp;
    this.tvMeetPeriod = tvMeetPeriod;
    this.tvMeetTitle = tvMeetTitle;
  }

  /**
   * Binds an existing activity_meet_apply tree with the default component. The bean still has to
   * be supplied afterwards.
   */
  public static ActivityMeetApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetApplyBinding)ViewDataBinding.bind(component, view, R.layout.activity_meet_apply);
  }

  @NonNull
  public static ActivityMeetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component inflate. A component may be null, and the result is the concrete subclass
   * for activity_meet_apply.
   */
  @Deprecated
  @NonNull
  public static ActivityMeetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMeetApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_meet_apply, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityMeetApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMeetApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_meet_apply, null, false, component);
  }

  /**
   * Implementations must store the value and mark it dirty. Assigning mMeet directly leaves the
   * dirty bits clear, so executeBindings skips the views and they keep their old content.
   */
  public abstract void setMeet(@Nullable CourseRegisterBean meet);

  /**
   * Returns whatever was last given to setMeet, possibly null.
   */
  @Nullable
  public CourseRegisterBean getMeet() {
    return mMeet;
  }
}
