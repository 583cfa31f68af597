/*
 * Exposes the single button of the item_study_class_no_data layout and static factories to inflate
 * that layout or bind a view to it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call ViewDataBinding with
 * R.layout.item_study_class_no_data and cast the result.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassNoDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton toChooseCourse;

  /**
   * The subclass supplies toChooseCourse from slot 1 of its bindings array; the root view is held
   * in the subclass instead.
   */
  public ItemStudyClassNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton toChooseCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toChooseCourse = toChooseCourse;
  }

  public static ItemStudyClassNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view must be
    // added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_study_class_no_data, because the result is cast directly
    // to this type.
    return (ItemStudyClassNoDataBinding)ViewDataBinding.bind(component, view, R.layout.item_study_class_no_data);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStudyClassNoDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_no_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root view without parent layout parameters.
    return (ItemStudyClassNoDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_no_data, null, false, component);
  }
}
