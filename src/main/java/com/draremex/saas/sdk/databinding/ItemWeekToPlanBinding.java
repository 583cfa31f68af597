/*
 * Exposes the views of the item_week_to_plan layout as public final fields, with static factories
 * to inflate that layout or wrap an existing row. This row has its own views, clLiveInfo,
 * ivLiveCapture and llVideoTime, and has no exam or address views. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_week_to_plan. Those
 * calls build the concrete binding and supply the views to the constructor.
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

/**
 * Abstract: callers obtain instances through the factories below, which return a subclass created
 * by the data binding runtime.
 */
public abstract class ItemWeekToPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ImageView ivLiveCapture;

  @NonNull
  public final LinearLayout llLiveSubject;

  @NonNull
  public final LinearLayout llVideoTime;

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
   * Stores the eleven views located in the inflated tree. _localFieldCount is passed to
   * ViewDataBinding to size its observable-field tracking.
   */
  public ItemWeekToPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveInfo, ConstraintLayout contentPanel, ImageView ivLiveCapture,
      LinearLayout llLiveSubject, LinearLayout llVideoTime, ShadowLayout slRoot,
      TextView tvCourseCert, TextView tvCourseCompulsory, TextView tvCourseName,
      TextView tvCourseTime, TextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveInfo = clLiveInfo;
    this.contentPanel = contentPanel;
    this.ivLiveCapture = ivLiveCapture;
    this.llLiveSubject = llLiveSubject;
    this.llVideoTime = llVideoTime;
    this.slRoot = slRoot;
    this.tvCourseCert = tvCourseCert;
    this.tvCourseCompulsory = tvCourseCompulsory;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvItemType = tvItemType;
  }

  /**
   * A given root supplies layout parameters. attachToRoot true additionally adds the row to root.
   */
  @NonNull
  public static ItemWeekToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated component overload with DataBindingUtil.getDefaultComponent(), so the default
    // lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row is detached and lacks parent layout parameters until the
   * caller adds it.
   */
  @NonNull
  public static ItemWeekToPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_week_to_plan instead of inflating anew.
   */
  public static ItemWeekToPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this type funnels here, and the layout id selects the binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_week_to_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeekToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_week_to_plan, null, false, component);
  }

  @Deprecated
  public static ItemWeekToPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_week_to_plan tree.
    return (ItemWeekToPlanBinding)ViewDataBinding.bind(component, view, R.layout.item_week_to_plan);
  }
}
