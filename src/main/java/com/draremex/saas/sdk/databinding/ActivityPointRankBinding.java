/*
 * Holds typed references to the point-rank screen's back frame, tips frame and top bar, and
 * provides static inflate and bind entry points for activity_point_rank. The overloads without a
 * component pass DataBindingUtil's default component to the component overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and subclasses fill
 * the fields through the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ActivityPointRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The subclass passes its observed-field count and the mapped views; each reference is final
   * after this.
   */
  public ActivityPointRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flTips, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flTips = flTips;
    this.llTop = llTop;
  }

  @NonNull
  public static ActivityPointRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: with a null root and attachToRoot false, no parent layout params apply.
   */
  @Deprecated
  @NonNull
  public static ActivityPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_rank, null, false, component);
  }

  @NonNull
  public static ActivityPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, and attachToRoot decides whether the new tree is added to it.
   */
  @Deprecated
  @NonNull
  public static ActivityPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_rank, root, attachToRoot, component);
  }

  public static ActivityPointRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree was inflated from activity_point_rank, since that layout id
   * picks the binding.
   */
  @Deprecated
  public static ActivityPointRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointRankBinding)ViewDataBinding.bind(component, view, R.layout.activity_point_rank);
  }
}
