/*
 * Exposes the two views of the item_study_class_today_live layout, a LinearLayout container and a
 * RecyclerView, through final fields. It also supplies static factories that inflate the layout or
 * bind an existing view. The undeprecated factories supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassTodayLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout todayLiveContainer;

  @NonNull
  public final RecyclerView todayLiveRecycler;

  /**
   * Subclasses pass the container first and the RecyclerView second; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ItemStudyClassTodayLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout todayLiveContainer, RecyclerView todayLiveRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayLiveContainer = todayLiveContainer;
    this.todayLiveRecycler = todayLiveRecycler;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component; the deprecated overload below takes one explicitly.
   */
  public static ItemStudyClassTodayLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassTodayLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type requires the view to belong to the today-live layout named here.
    return (ItemStudyClassTodayLiveBinding)ViewDataBinding.bind(component, view, R.layout.item_study_class_today_live);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return (ItemStudyClassTodayLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_today_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassTodayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStudyClassTodayLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_today_live, null, false, component);
  }
}
