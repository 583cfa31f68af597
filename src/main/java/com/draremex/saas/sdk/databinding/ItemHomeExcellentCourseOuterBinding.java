/*
 * Exposes typed handles to the views of the item_home_excellent_course_outer layout, plus the
 * static calls that inflate or bind it through AndroidX data binding. Besides platform and
 * ConstraintLayout views, it holds two of the project's own classes: QMUIConstraintLayout as
 * contentPanel and MultiItemLinearLayout as llSubItem. The layout must declare exactly those
 * types. Fields are final and assigned once by the constructor, and each factory call resolves the
 * layout through R.layout.item_home_excellent_course_outer.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.home.adapter.MultiItemLinearLayout;

public abstract class ItemHomeExcellentCourseOuterBinding extends ViewDataBinding {

  @NonNull
  public final QMUIConstraintLayout contentPanel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShield;

  /**
   * Typed as the project's MultiItemLinearLayout, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final MultiItemLinearLayout llSubItem;

  @NonNull
  public final ConstraintLayout rlExcellentTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in field order from the concrete binding; ivArrow and ivShield, or
   * tvDesc and tvTitle, share a type and could swap there without error.
   */
  public ItemHomeExcellentCourseOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIConstraintLayout contentPanel, ImageView ivArrow, ImageView ivShield,
      MultiItemLinearLayout llSubItem, ConstraintLayout rlExcellentTop, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.ivArrow = ivArrow;
    this.ivShield = ivShield;
    this.llSubItem = llSubItem;
    this.rlExcellentTop = rlExcellentTop;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
   * overloads.
   */
  @NonNull
  public static ItemHomeExcellentCourseOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeExcellentCourseOuterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates detached with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExcellentCourseOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeExcellentCourseOuterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_excellent_course_outer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeExcellentCourseOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns ViewDataBinding, so the result is cast; root and attachToRoot pass
    // through unchanged.
    return (ItemHomeExcellentCourseOuterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_excellent_course_outer, root, attachToRoot, component);
  }

  public static ItemHomeExcellentCourseOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExcellentCourseOuterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library creates, so the view must be inflated from
    // this layout.
    return (ItemHomeExcellentCourseOuterBinding)ViewDataBinding.bind(component, view, R.layout.item_home_excellent_course_outer);
  }
}
