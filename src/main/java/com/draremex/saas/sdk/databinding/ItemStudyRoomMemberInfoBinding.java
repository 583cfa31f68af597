/*
 * Declares the binding for the item_study_room_member_info layout. It holds eight final view
 * fields: images, an avatar, a Group, a TickTextView counter, two labels and a mask View. It also
 * holds two bindable variables, mEmptySet and mInfo. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters here only read the stored fields.
 * Static factories inflate or bind the layout; the plain overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo;
import com.draremex.saas.sdk.studyroom.ui.TickTextView;

public abstract class ItemStudyRoomMemberInfoBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so it can stay null until setEmptySet runs. Readers must allow for
   * null rather than assume false.
   */
  @Bindable
  public Boolean mEmptySet;

  /**
   * Writing this public field directly bypasses setInfo, so nothing the subclass does on set takes
   * place.
   */
  @Bindable
  public MemberInfoVo mInfo;

  @NonNull
  public final ImageView ivEmptySet;

  @NonNull
  public final ImageView ivEncourage;

  @NonNull
  public final ImageFilterView ivMemberAvatar;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so they are shown
   * or hidden together.
   */
  @NonNull
  public final Group setGroup;

  @NonNull
  public final TickTextView tvCounting;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final View vMask;

  /**
   * The argument order is fixed and positional: a subclass must pass the eight views in exactly
   * this order.
   */
  public ItemStudyRoomMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptySet, ImageView ivEncourage, ImageFilterView ivMemberAvatar, Group setGroup,
      TickTextView tvCounting, TextView tvLikeNum, TextView tvMemberName, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptySet = ivEmptySet;
    this.ivEncourage = ivEncourage;
    this.ivMemberAvatar = ivMemberAvatar;
    this.setGroup = setGroup;
    this.tvCounting = tvCounting;
    this.tvLikeNum = tvLikeNum;
    this.tvMemberName = tvMemberName;
    this.vMask = vMask;
  }

  /**
   * A subclass implements this setter; getEmptySet only returns whatever that implementation
   * leaves in mEmptySet.
   */
  public abstract void setEmptySet(@Nullable Boolean emptySet);

  @Nullable
  public Boolean getEmptySet() {
    return mEmptySet;
  }

  /**
   * As with setEmptySet, getInfo reflects only what the subclass stores in mInfo.
   */
  public abstract void setInfo(@Nullable MemberInfoVo info);

  @Nullable
  public MemberInfoVo getInfo() {
    return mInfo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component; the deprecated overload below takes one explicitly.
   */
  public static ItemStudyRoomMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyRoomMemberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStudyRoomMemberInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_study_room_member_info);
  }

  @Deprecated
  @NonNull
  public static ItemStudyRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStudyRoomMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_room_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStudyRoomMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_room_member_info, null, false, component);
  }
}
