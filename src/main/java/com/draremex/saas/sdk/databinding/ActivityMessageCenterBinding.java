/*
 * Exposes typed handles to the views of the activity_message_center layout and to its two included
 * layouts, and offers static factories that either inflate that layout or wrap a root that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads, and only those call into ViewDataBinding. The subclass fills
 * every field through the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCleanUnRead;

  @NonNull
  public final ItemMessageCenterHeaderBinding llTips;

  @NonNull
  public final IncludeTitleBarBinding llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Each field is set exactly once here. _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields, and the subclass passes 2, one for each included binding.
   */
  public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCleanUnRead, ItemMessageCenterHeaderBinding llTips,
      IncludeTitleBarBinding llTitle, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanUnRead = btnCleanUnRead;
    this.llTips = llTips;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component; the overload below does the inflating.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_message_center into root, attaches it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, so the root's layout_ attributes are not
    // resolved against a container until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_message_center tree.
    return (ActivityMessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_message_center);
  }
}
