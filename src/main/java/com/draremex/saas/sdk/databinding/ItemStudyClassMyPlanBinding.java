/*
 * Exposes the four views of the item_study_class_my_plan layout: two text views, the root
 * LinearLayout and a RecyclerView. It also provides static factories that inflate the layout or
 * bind a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_study_class_my_plan and cast the result.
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

public abstract class ItemStudyClassMyPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView toMore;

  @NonNull
  public final LinearLayout todayLiveContainer;

  @NonNull
  public final RecyclerView todayLiveRecycler;

  /**
   * The parameter order must match the order of the casts in the subclass; todayLiveContainer
   * arrives from slot 0, so it is the layout's root view.
   */
  public ItemStudyClassMyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView toMore, LinearLayout todayLiveContainer,
      RecyclerView todayLiveRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.toMore = toMore;
    this.todayLiveContainer = todayLiveContainer;
    this.todayLiveRecycler = todayLiveRecycler;
  }

  public static ItemStudyClassMyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller attaches
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassMyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_study_class_my_plan, since the result is cast
    // straight to this type.
    return (ItemStudyClassMyPlanBinding)ViewDataBinding.bind(component, view, R.layout.item_study_class_my_plan);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStudyClassMyPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_my_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return (ItemStudyClassMyPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_my_plan, null, false, component);
  }
}
