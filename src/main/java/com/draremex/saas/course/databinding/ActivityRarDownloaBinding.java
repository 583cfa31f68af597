/*
 * Gives typed, final access to the ten id'd views of the activity_rar_downloa layout, and offers
 * static entry points that inflate that layout or attach to an already inflated one. Each overload
 * without a component supplies DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. The class is abstract, and its constructor only stores what it is given, so a
 * subclass must find the views and pass them in parameter order.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ActivityRarDownloaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvProgress;

  public ActivityRarDownloaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flProgress, AppCompatImageView image, ProgressBar progressBar,
      ImageView share, TextView title, TextView titleName, TextView tvDesc, TextView tvFailed,
      TextView tvProgress) {
    // _localFieldCount tells the base class how many observable fields to allocate listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flProgress = flProgress;
    this.image = image;
    this.progressBar = progressBar;
    this.share = share;
    this.title = title;
    this.titleName = titleName;
    this.tvDesc = tvDesc;
    this.tvFailed = tvFailed;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityRarDownloaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four-argument calls end here. Root and attachToRoot decide whether the inflated tree is
   * placed under a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityRarDownloaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rar_downloa, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The deprecated two-argument overload below explains what that means
   * for layout parameters.
   */
  @NonNull
  public static ActivityRarDownloaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is detached. As with
   * LayoutInflater, the root's layout parameters from the XML are then not applied.
   */
  @Deprecated
  @NonNull
  public static ActivityRarDownloaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rar_downloa, null, false, component);
  }

  /**
   * Uses the same default-component substitution as the inflate overloads.
   */
  public static ActivityRarDownloaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an activity_rar_downloa layout, because
   * ViewDataBinding.bind picks the binding by that layout id.
   */
  @Deprecated
  public static ActivityRarDownloaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRarDownloaBinding)ViewDataBinding.bind(component, view, R.layout.activity_rar_downloa);
  }
}
