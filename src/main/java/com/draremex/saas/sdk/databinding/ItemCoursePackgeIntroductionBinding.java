/*
 * Gives typed access to the three text views of the item_course_packge_introduction layout, either
 * by inflating R.layout.item_course_packge_introduction or by attaching to a view already inflated
 * from it. Each public factory ends in ViewDataBinding.bind or inflateInternal with that layout
 * id. The shorter overloads only add DataBindingUtil's default component. The concrete subclass
 * finds the views and passes them to the constructor, so the final fields never change after
 * construction.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackgeIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView explosionBt;

  @NonNull
  public final TextView introductionContent;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the views passed
   * in must already come from this layout.
   */
  public ItemCoursePackgeIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView explosionBt, TextView introductionContent, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explosionBt = explosionBt;
    this.introductionContent = introductionContent;
    this.name = name;
  }

  /**
   * The view must be the root of this layout, because the layout id decides which binding class is
   * created and then cast to this type.
   */
  public static ItemCoursePackgeIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursePackgeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ItemCoursePackgeIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCoursePackgeIntroductionBinding)bind(component, view, R.layout.item_course_packge_introduction);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCoursePackgeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoursePackgeIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_packge_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root is detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static ItemCoursePackgeIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCoursePackgeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCoursePackgeIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_packge_introduction, null, false, component);
  }
}
