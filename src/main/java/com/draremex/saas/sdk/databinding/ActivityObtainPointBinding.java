/*
 * Holds typed handles for the views of the activity_obtain_point layout, including titleBar as a
 * nested IncludeTitleBarBinding rather than a plain View. Callers get an instance only through the
 * static inflate and bind overloads. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_obtain_point. ActivityObtainPointBindingImpl in this
 * document supplies the values and also wires titleBar into its own rebind cycle. Apart from that
 * nested binding, the fields are plain views that callers read directly.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivityObtainPointBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, and is set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clPointRule;

  @NonNull
  public final ImageView ivIsLimit;

  @NonNull
  public final ImageView ivPointNext;

  @NonNull
  public final LinearLayout llAllPoint;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvPointDetail;

  /**
   * A nested binding object, not a View: its own fields give access to the views of the included
   * title bar, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPointDay;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvPointRule;

  @NonNull
  public final TextView tvPointTip;

  /**
   * _localFieldCount is 1 when called from the subclass, because titleBar is tracked as an
   * observable field. The parameters are in alphabetical order and must line up with the slot
   * casts in ActivityObtainPointBindingImpl.
   */
  public ActivityObtainPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPointRule, ImageView ivIsLimit, ImageView ivPointNext,
      LinearLayout llAllPoint, LinearLayout llMyPoints, LinearLayout llNetError,
      LinearLayout llNoData, RecyclerView rvPointDetail, IncludeTitleBarBinding titleBar,
      TextView tvPointDay, TextView tvPointNum, TextView tvPointRule, TextView tvPointTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPointRule = clPointRule;
    this.ivIsLimit = ivIsLimit;
    this.ivPointNext = ivPointNext;
    this.llAllPoint = llAllPoint;
    this.llMyPoints = llMyPoints;
    this.llNetError = llNetError;
    this.llNoData = llNoData;
    this.rvPointDetail = rvPointDetail;
    this.titleBar = titleBar;
    this.tvPointDay = tvPointDay;
    this.tvPointNum = tvPointNum;
    this.tvPointRule = tvPointRule;
    this.tvPointTip = tvPointTip;
  }

  @NonNull
  public static ActivityObtainPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads route to this one or to its two-argument sibling. With
   * attachToRoot true the result is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityObtainPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_obtain_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObtainPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObtainPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_obtain_point, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_obtain_point, using the default
   * component.
   */
  public static ActivityObtainPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObtainPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_obtain_point inflation, because
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (ActivityObtainPointBinding)bind(component, view, R.layout.activity_obtain_point);
  }
}
