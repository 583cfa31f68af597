/*
 * Exposes the views of the layout_study_room_top_bar layout as final fields and holds two bindable
 * variables: the StudyRoomActivity that receives clicks and the RoomDetailVo whose text is shown.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. setActivity and setDetail are abstract so that the
 * concrete subclass can mark its state dirty and schedule a rebind. Callers first obtain a binding
 * from one of these factories and then set both variables, so the click handlers and texts have
 * something to act on.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.bean.RoomDetailVo;
import com.draremex.saas.sdk.studyroom.ui.MarqueeText;
import com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity;

public abstract class LayoutStudyRoomTopBarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineColumn1;

  @NonNull
  public final ImageView ivExitRoom;

  @NonNull
  public final ImageView ivRoomIcon;

  @NonNull
  public final ImageView ivShareRoom;

  @NonNull
  public final ImageView ivTimeRank;

  @NonNull
  public final TextView tvRoomCapacity;

  @NonNull
  public final MarqueeText tvRoomDescription;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSetOutlook;

  @NonNull
  public final View vOutlookClickBounds;

  /**
   * Read by the subclass's click handlers at click time; while it is null, taps on the bar do
   * nothing.
   */
  @Bindable
  public StudyRoomActivity mActivity;

  /**
   * Source of the room name and introduction texts; when it is null, both texts are set to null.
   */
  @Bindable
  public RoomDetailVo mDetail;

  /**
   * Receives views the subclass has already pulled from its mapped bindings array, so argument
   * order must match the slots it passes. _localFieldCount goes to the base class, which sizes its
   * observed-field tracking from it.
   */
  public LayoutStudyRoomTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineColumn1, ImageView ivExitRoom, ImageView ivRoomIcon,
      ImageView ivShareRoom, ImageView ivTimeRank, TextView tvRoomCapacity,
      MarqueeText tvRoomDescription, TextView tvRoomName, TextView tvSetOutlook,
      View vOutlookClickBounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineColumn1 = guidelineColumn1;
    this.ivExitRoom = ivExitRoom;
    this.ivRoomIcon = ivRoomIcon;
    this.ivShareRoom = ivShareRoom;
    this.ivTimeRank = ivTimeRank;
    this.tvRoomCapacity = tvRoomCapacity;
    this.tvRoomDescription = tvRoomDescription;
    this.tvRoomName = tvRoomName;
    this.tvSetOutlook = tvSetOutlook;
    this.vOutlookClickBounds = vOutlookClickBounds;
  }

  /**
   * An implementation must store the value in mActivity, because getActivity only returns that
   * field.
   */
  public abstract void setActivity(@Nullable StudyRoomActivity activity);

  @Nullable
  public StudyRoomActivity getActivity() {
    return mActivity;
  }

  /**
   * An implementation must store the value in mDetail, because getDetail only returns that field.
   */
  public abstract void setDetail(@Nullable RoomDetailVo detail);

  @Nullable
  public RoomDetailVo getDetail() {
    return mDetail;
  }

  /**
   * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static LayoutStudyRoomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStudyRoomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyRoomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_study_room_top_bar, null, false, component);
  }

  public static LayoutStudyRoomTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyRoomTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_study_room_top_bar hierarchy.
    return (LayoutStudyRoomTopBarBinding)bind(component, view, R.layout.layout_study_room_top_bar);
  }

  @Deprecated
  @NonNull
  public static LayoutStudyRoomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; when attachToRoot is true, the inflated view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_study_room_top_bar, root, attachToRoot, component);
  }
}
