/*
 * Exposes the four views of the item_study_class_my_course layout: two text views, the root
 * LinearLayout and a RecyclerView. It also gives static factories to inflate the layout or bind an
 * existing view. The plain bind and inflate overloads supply DataBindingUtil.getDefaultComponent()
 * to deprecated overloads, which call ViewDataBinding with R.layout.item_study_class_my_course and
 * cast the result.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView toMore;

  @NonNull
  public final LinearLayout todayLiveContainer;

  @NonNull
  public final RecyclerView todayLiveRecycler;

  /**
   * The subclass passes todayLiveContainer from slot 0 of its bindings array, so this field refers
   * to the layout's root view itself.
   */
  public ItemStudyClassMyCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView toMore, LinearLayout todayLiveContainer,
      RecyclerView todayLiveRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.toMore = toMore;
    this.todayLiveContainer = todayLiveContainer;
    this.todayLiveRecycler = todayLiveRecycler;
  }

  public static ItemStudyClassMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is item_study_class_my_course, because the result is cast
    // directly to this type.
    return (ItemStudyClassMyCourseBinding)ViewDataBinding.bind(component, view, R.layout.item_study_class_my_course);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStudyClassMyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_my_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is unattached and has no parent
    // layout parameters.
    return (ItemStudyClassMyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_my_course, null, false, component);
  }
}
