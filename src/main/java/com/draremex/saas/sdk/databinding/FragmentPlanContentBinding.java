/*
 * Exposes the two views of the fragment_plan_content layout, a text view for the empty state and a
 * recycler list, as final fields, and offers static factories that build this binding. The plain
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those inflate or bind R.layout.fragment_plan_content through ViewDataBinding
 * and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class FragmentPlanContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Called from a subclass constructor, such as FragmentPlanContentBindingImpl, which passes 0 as
   * the field count, once the views have already been found in the tree.
   */
  public FragmentPlanContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlanContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlanContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached and
    // the caller must add it to a container.
    return (FragmentPlanContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_content, null, false, component);
  }

  @Deprecated
  public static FragmentPlanContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanContentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_plan_content);
  }
}
