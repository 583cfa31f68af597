/*
 * Holds typed handles for the views of the activity_offline_training layout: a button, two text
 * views, a RecyclerView and the included title bar as a nested IncludeTitleBarBinding. The static
 * inflate and bind overloads are the only way to get an instance. Each of them ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_offline_training.
 * ActivityOfflineTrainingBindingImpl in this document fills the five final fields.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityOfflineTrainingBinding extends ViewDataBinding {
  /**
   * All five fields are final and marked NonNull, and each is assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton btEnroll;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final TextView enrollNum;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a View; its fields give access to the title bar's own views.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Receives 1 for _localFieldCount from the subclass, for titleBar. The parameter order must
   * match the slot casts in ActivityOfflineTrainingBindingImpl.
   */
  public ActivityOfflineTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btEnroll, TextView emptyData, TextView enrollNum, RecyclerView recyclerView,
      IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnroll = btEnroll;
    this.emptyData = emptyData;
    this.enrollNum = enrollNum;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOfflineTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads route here or to the two-argument sibling. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOfflineTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root view comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_training, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_offline_training, instead of inflating a
   * new one.
   */
  public static ActivityOfflineTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_offline_training inflation, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (ActivityOfflineTrainingBinding)bind(component, view, R.layout.activity_offline_training);
  }
}
