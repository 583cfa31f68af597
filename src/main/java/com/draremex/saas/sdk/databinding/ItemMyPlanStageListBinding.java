/*
 * Holds direct references to the recycler view and tag view of the item_my_plan_stage_list layout,
 * and offers static factories that inflate that layout or wrap a view that is already inflated.
 * Each plain factory fills in DataBindingUtil's default component and reaches ViewDataBinding,
 * which builds the concrete subclass for R.layout.item_my_plan_stage_list. That subclass finds the
 * views and passes them back through the constructor, which sets both final fields once.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ItemMyPlanStageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View tagView;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemMyPlanStageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tagView = tagView;
  }

  @NonNull
  public static ItemMyPlanStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent layout params
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ItemMyPlanStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyPlanStageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the binding component explicitly. The plain overloads above delegate
   * here, passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemMyPlanStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_stage_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyPlanStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_plan_stage_list, null, false, component);
  }

  /**
   * The layout id tells ViewDataBinding which concrete binding to create for the view, and the
   * result is cast to this abstract type.
   */
  @Deprecated
  public static ItemMyPlanStageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPlanStageListBinding) ViewDataBinding.bind(component, view, R.layout.item_my_plan_stage_list);
  }
}
