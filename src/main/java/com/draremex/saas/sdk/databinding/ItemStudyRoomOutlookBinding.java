/*
 * Holds the item_study_room_outlook layout's three views, two ImageFilterViews and a TextView. It
 * also holds three bindable variables: a CharacterImagesVo bean and two Boolean switches. The
 * setters are abstract, so the subclass can mark its dirty bits when a value changes, while the
 * getters return the stored fields directly. Static factories inflate the layout or bind an
 * existing view. The undeprecated ones pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which give ViewDataBinding the layout id.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo;

public abstract class ItemStudyRoomOutlookBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivUserCamera;

  @NonNull
  public final TextView tvTextLabel;

  /**
   * This field is public and mutable. Assigning it directly skips setBean, so no dirty bit is set
   * and no rebind is requested.
   */
  @Bindable
  public CharacterImagesVo mBean;

  /**
   * Null is allowed. ItemStudyRoomOutlookBindingImpl unboxes it with safeUnbox, so a null value
   * acts as false there.
   */
  @Bindable
  public Boolean mIsChecked;

  @Bindable
  public Boolean mUseText;

  /**
   * Views arrive in the order background image, camera image, text label, matching the casts the
   * subclass makes.
   */
  public ItemStudyRoomOutlookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivBg, ImageFilterView ivUserCamera, TextView tvTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivUserCamera = ivUserCamera;
    this.tvTextLabel = tvTextLabel;
  }

  public abstract void setBean(@Nullable CharacterImagesVo bean);

  @Nullable
  public CharacterImagesVo getBean() {
    return mBean;
  }

  /**
   * The implementation sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setUseText(@Nullable Boolean useText);

  @Nullable
  public Boolean getUseText() {
    return mUseText;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component; the deprecated overload below takes one explicitly.
   */
  public static ItemStudyRoomOutlookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyRoomOutlookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyRoomOutlookBinding)ViewDataBinding.bind(component, view, R.layout.item_study_room_outlook);
  }

  @Deprecated
  @NonNull
  public static ItemStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStudyRoomOutlookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_room_outlook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyRoomOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the root view has no parent layout
    // parameters until it is added to a container.
    return (ItemStudyRoomOutlookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_room_outlook, null, false, component);
  }
}
