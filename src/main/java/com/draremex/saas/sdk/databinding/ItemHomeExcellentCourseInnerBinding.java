/*
 * Exposes typed handles to the five views of the item_home_excellent_course_inner layout: tag,
 * title and description labels, an arrow image and a divider. It also holds the static calls that
 * inflate or bind that layout through AndroidX data binding. The fields are final and set once by
 * the constructor, which the concrete binding calls with views found in the inflated tree. Every
 * factory call resolves the layout through R.layout.item_home_excellent_course_inner.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemHomeExcellentCourseInnerBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, so any view type at that id in the layout satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in the concrete binding; the three TextView arguments
   * could be swapped there without any error.
   */
  public ItemHomeExcellentCourseInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivArrow, TextView tvDesc, TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Overloads without a component supply DataBindingUtil.getDefaultComponent(), so every call ends in the deprecated
   * overloads.
   */
  @NonNull
  public static ItemHomeExcellentCourseInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeExcellentCourseInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExcellentCourseInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeExcellentCourseInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_excellent_course_inner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeExcellentCourseInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the library; inflateInternal returns
    // ViewDataBinding, hence the cast.
    return (ItemHomeExcellentCourseInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_excellent_course_inner, root, attachToRoot, component);
  }

  public static ItemHomeExcellentCourseInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExcellentCourseInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the layout id selects the binding that is built.
    return (ItemHomeExcellentCourseInnerBinding)ViewDataBinding.bind(component, view, R.layout.item_home_excellent_course_inner);
  }
}
