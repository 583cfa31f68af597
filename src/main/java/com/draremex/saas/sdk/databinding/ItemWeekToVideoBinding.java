/*
 * Gives typed access to the ten views of the item_week_to_video layout and provides static
 * factories that inflate it or attach to an existing tree built from it. All factories feed the
 * base class with R.layout.item_week_to_video: inflation through inflateInternal, and attaching
 * through the base bind. Subclasses find the views and hand them to the constructor, which stores
 * each one in a final public field. Overloads without a component argument fill it in with
 * DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.shadow.ShadowLayout;
import com.draremex.saas.sdk.R;

public abstract class ItemWeekToVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ImageView ivLiveCapture;

  @NonNull
  public final LinearLayout llLiveSubject;

  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvCourseCert;

  @NonNull
  public final TextView tvCourseCompulsory;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvItemType;

  /**
   * The first three arguments belong to the base class. The rest are stored field by field in
   * declaration order, so a subclass must pass the views in exactly this sequence.
   */
  public ItemWeekToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveInfo, ConstraintLayout contentPanel, ImageView ivLiveCapture,
      LinearLayout llLiveSubject, ShadowLayout slRoot, TextView tvCourseCert,
      TextView tvCourseCompulsory, TextView tvCourseName, TextView tvCourseTime,
      TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveInfo = clLiveInfo;
    this.contentPanel = contentPanel;
    this.ivLiveCapture = ivLiveCapture;
    this.llLiveSubject = llLiveSubject;
    this.slRoot = slRoot;
    this.tvCourseCert = tvCourseCert;
    this.tvCourseCompulsory = tvCourseCompulsory;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvItemType = tvItemType;
  }

  @NonNull
  public static ItemWeekToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with no parent, so the returned binding's root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeekToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and with attachToRoot true it also becomes the
    // parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_week_to_video and returns the binding cast to this
    // class. Both inflate paths end in it.
    return ViewDataBinding.<ItemWeekToVideoBinding>inflateInternal(inflater, R.layout.item_week_to_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeekToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must place getRoot() in a container itself.
    return ViewDataBinding.<ItemWeekToVideoBinding>inflateInternal(inflater, R.layout.item_week_to_video, null, false, component);
  }

  public static ItemWeekToVideoBinding bind(@NonNull View view) {
    // Wraps a view tree inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekToVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_week_to_video, the layout id
    // supplied in the same call.
    return (ItemWeekToVideoBinding)bind(component, view, R.layout.item_week_to_video);
  }
}
