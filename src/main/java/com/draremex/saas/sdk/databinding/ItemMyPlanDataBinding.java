/*
 * Holds typed references to each id-mapped view of the plan data list item, including a nested
 * binding for the included rating layout, and offers inflate and bind helpers for the
 * item_my_plan_data layout. A concrete subclass locates the views and passes them to the
 * constructor, which stores each one in a final field. Callers reach the views through these
 * fields instead of looking them up by id. Helpers without a component argument forward to the
 * deprecated overloads with the default component.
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

import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.sdk.R;

public abstract class ItemMyPlanDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBar;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ProgressCircle courseProgress;

  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final LinearLayout emptyImg;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView livingAnim;

  /**
   * This field is a binding object, not a view: the included rating layout has its own binding,
   * and the views inside it are reached through that binding's fields.
   */
  @NonNull
  public final LayoutItemMyPlanRatingBinding mergeRatingViews;

  @NonNull
  public final TextView subContent1;

  @NonNull
  public final TextView subContent2;

  @NonNull
  public final TextView subContent3;

  @NonNull
  public final TextView teacherIntroduceTv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBar;

  /**
   * Parameters come in alphabetical order of field name, from bottomBar to topBar, and a subclass
   * must pass its array slots in that order.
   */
  public ItemMyPlanDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomBar, View bottomLine, ProgressCircle courseProgress, TextView courseStatus,
      LinearLayout emptyImg, ConstraintLayout itemContainer, TextView label, View line, View line2,
      ImageView livingAnim, LayoutItemMyPlanRatingBinding mergeRatingViews, TextView subContent1,
      TextView subContent2, TextView subContent3, TextView teacherIntroduceTv, TextView teacherTv,
      TextView title, ImageView topBar) {
    // _localFieldCount is the number of observed fields the base class tracks; the concrete
    // subclass passes 1, for the rating binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomLine = bottomLine;
    this.courseProgress = courseProgress;
    this.courseStatus = courseStatus;
    this.emptyImg = emptyImg;
    this.itemContainer = itemContainer;
    this.label = label;
    this.line = line;
    this.line2 = line2;
    this.livingAnim = livingAnim;
    this.mergeRatingViews = mergeRatingViews;
    this.subContent1 = subContent1;
    this.subContent2 = subContent2;
    this.subContent3 = subContent3;
    this.teacherIntroduceTv = teacherIntroduceTv;
    this.teacherTv = teacherTv;
    this.title = title;
    this.topBar = topBar;
  }

  @NonNull
  public static ItemMyPlanDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component when the caller does not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the item unattached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_data, null, false, component);
  }

  public static ItemMyPlanDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlanDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id, so the view must come from
    // item_my_plan_data.
    return (ItemMyPlanDataBinding)ViewDataBinding.bind(component, view, R.layout.item_my_plan_data);
  }

  @NonNull
  public static ItemMyPlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_data, root, attachToRoot, component);
  }
}
