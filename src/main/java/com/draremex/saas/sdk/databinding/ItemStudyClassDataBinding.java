/*
 * Holds direct references to the fourteen views of the item_study_class_data layout and offers
 * static factories that either inflate that layout or bind an existing view to it. The plain bind
 * and inflate overloads fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_study_class_data and cast the result to this type. After creation, callers read
 * the public final view fields; the class keeps no variables and observes no data.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.draremex.saas.core.ui.view.ProgressCircle;
import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final TextView designLabel;

  @NonNull
  public final TextView enterLivingBt;

  @NonNull
  public final TextView label;

  @NonNull
  public final ShapeableImageView liveCover;

  @NonNull
  public final ImageView livingAnim;

  @NonNull
  public final ConstraintLayout livingContainer;

  @NonNull
  public final TextView livingContent;

  @NonNull
  public final ImageView planExpireImg;

  @NonNull
  public final ProgressCircle studyProgress;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Receives each view already located by the subclass, which casts them out of its bindings array
   * in this exact parameter order; a change here must be matched there, or a view lands in the
   * wrong field or the cast fails.
   */
  public ItemStudyClassDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentPanel, TextView courseStatus, TextView designLabel,
      TextView enterLivingBt, TextView label, ShapeableImageView liveCover, ImageView livingAnim,
      ConstraintLayout livingContainer, TextView livingContent, ImageView planExpireImg,
      ProgressCircle studyProgress, TextView subject, TextView time, TextView title) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.courseStatus = courseStatus;
    this.designLabel = designLabel;
    this.enterLivingBt = enterLivingBt;
    this.label = label;
    this.liveCover = liveCover;
    this.livingAnim = livingAnim;
    this.livingContainer = livingContainer;
    this.livingContent = livingContent;
    this.planExpireImg = planExpireImg;
    this.studyProgress = studyProgress;
    this.subject = subject;
    this.time = time;
    this.title = title;
  }

  /**
   * Shorthand for the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ItemStudyClassDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_study_class_data, since the result the library finds for
    // it is cast straight to this type.
    return (ItemStudyClassDataBinding)ViewDataBinding.bind(component, view, R.layout.item_study_class_data);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned
    // through the binding.
    return (ItemStudyClassDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return (ItemStudyClassDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_data, null, false, component);
  }
}
