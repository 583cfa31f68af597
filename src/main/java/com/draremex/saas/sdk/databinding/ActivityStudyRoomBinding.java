/*
 * Declares the study room screen's binding. It holds final references to twelve views, one of them
 * the nested top bar binding clTopBar, plus a bindable StudyRoomActivity that subclasses set
 * through setActivity. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_study_room and
 * casts the result to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.ui.SingleLineAnimationDanMuLayout;
import com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity;

public abstract class ActivityStudyRoomBinding extends ViewDataBinding {
  @NonNull
  public final View bottomStatusBar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides that whole set at once.
   */
  @NonNull
  public final Group bottomStatusBarGroup;

  /**
   * This is an included layout, exposed as its own binding object rather than as a View.
   */
  @NonNull
  public final LayoutStudyRoomTopBarBinding clTopBar;

  @NonNull
  public final SingleLineAnimationDanMuLayout danMuLayout;

  @NonNull
  public final Group groupCountDown;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final ImageView ivFocusMode;

  @NonNull
  public final ImageView ivMiniMode;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvBeginCounter;

  @NonNull
  public final TextView tvCounting;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  public StudyRoomActivity mActivity;

  /**
   * The arguments are assigned straight to the final fields, so callers must pass the views in
   * this parameter order.
   */
  public ActivityStudyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomStatusBar, Group bottomStatusBarGroup, LayoutStudyRoomTopBarBinding clTopBar,
      SingleLineAnimationDanMuLayout danMuLayout, Group groupCountDown, ImageView ivBackToTop,
      ImageView ivFocusMode, ImageView ivMiniMode, RecyclerView rvMemberList,
      TextView tvBeginCounter, TextView tvCounting, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStatusBar = bottomStatusBar;
    this.bottomStatusBarGroup = bottomStatusBarGroup;
    this.clTopBar = clTopBar;
    this.danMuLayout = danMuLayout;
    this.groupCountDown = groupCountDown;
    this.ivBackToTop = ivBackToTop;
    this.ivFocusMode = ivFocusMode;
    this.ivMiniMode = ivMiniMode;
    this.rvMemberList = rvMemberList;
    this.tvBeginCounter = tvBeginCounter;
    this.tvCounting = tvCounting;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations are expected to store the value in mActivity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable StudyRoomActivity activity);

  @Nullable
  public StudyRoomActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component forward with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root, the layout params of the layout's root element are not applied to any
    // parent.
    return (ActivityStudyRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_room, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root.
    return (ActivityStudyRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_room, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view should be the root of an inflated activity_study_room layout, since its layout id
   * decides which binding type bind builds.
   */
  public static ActivityStudyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyRoomBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityStudyRoomBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_study_room);
  }
}
