/*
 * Holds typed references to the nine views of the stage rating layout and offers static bind and
 * inflate entry points for it. Every overload ends in ViewDataBinding with
 * R.layout.layout_stage_rating_content. The overloads without a component pass DataBindingUtil's
 * default component, and the deprecated ones accept an explicit component object. The
 * implementation subclass maps the inflated hierarchy and hands the views to the constructor,
 * after which the final fields never change.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class LayoutStageRatingContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemExcellent;

  @NonNull
  public final TextView ivItemGrade;

  @NonNull
  public final View ivItemLine;

  @NonNull
  public final ImageView ivItemStar1;

  @NonNull
  public final ImageView ivItemStar2;

  @NonNull
  public final ImageView ivItemStar3;

  @NonNull
  public final ImageView ivItemStar4;

  @NonNull
  public final ImageView ivItemStar5;

  @NonNull
  public final TextView ivItemStatus;

  public LayoutStageRatingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemExcellent, TextView ivItemGrade, View ivItemLine,
      ImageView ivItemStar1, ImageView ivItemStar2, ImageView ivItemStar3, ImageView ivItemStar4,
      ImageView ivItemStar5, TextView ivItemStatus) {
    // The local field count tells the base how many observable fields to track.
    // LayoutStageRatingContentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemExcellent = ivItemExcellent;
    this.ivItemGrade = ivItemGrade;
    this.ivItemLine = ivItemLine;
    this.ivItemStar1 = ivItemStar1;
    this.ivItemStar2 = ivItemStar2;
    this.ivItemStar3 = ivItemStar3;
    this.ivItemStar4 = ivItemStar4;
    this.ivItemStar5 = ivItemStar5;
    this.ivItemStatus = ivItemStatus;
  }

  public static LayoutStageRatingContentBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both paths bind against
    // the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStageRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. With a null root, no parent
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStageRatingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The layout id
    // tells it which binding to produce for the view.
    return (LayoutStageRatingContentBinding)bind(component, view, R.layout.layout_stage_rating_content);
  }

  @Deprecated
  @NonNull
  public static LayoutStageRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under the given parent and returns the binding
    // attached to the new root.
    return (LayoutStageRatingContentBinding)ViewDataBinding.<LayoutStageRatingContentBinding>inflateInternal(inflater, R.layout.layout_stage_rating_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStageRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStageRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (LayoutStageRatingContentBinding)ViewDataBinding.<LayoutStageRatingContentBinding>inflateInternal(inflater, R.layout.layout_stage_rating_content, null, false, component);
  }
}
