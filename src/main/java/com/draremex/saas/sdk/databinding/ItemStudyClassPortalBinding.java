/*
 * Holds typed references to the views of the item_study_class_portal layout: a LinearLayout
 * container and four TextView entries. It also gives static factories that inflate that layout or
 * bind a view that is already inflated. Each undeprecated factory forwards to its deprecated twin
 * and passes DataBindingUtil.getDefaultComponent(). The twin hands the layout id to
 * ViewDataBinding and casts the result back to this type. The fields are final and set once in the
 * constructor, so a binding keeps the same views for its whole lifetime.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemStudyClassPortalBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseEntrance;

  @NonNull
  public final TextView microLecturesEntrance;

  @NonNull
  public final TextView planEntrance;

  @NonNull
  public final LinearLayout portalContainer;

  @NonNull
  public final TextView questionEntrance;

  /**
   * Subclasses pass the views found in the inflated layout. The TextView arguments are positional,
   * so a subclass must follow this parameter order, not the order in which the fields are
   * declared.
   */
  public ItemStudyClassPortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseEntrance, TextView microLecturesEntrance, TextView planEntrance,
      LinearLayout portalContainer, TextView questionEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseEntrance = courseEntrance;
    this.microLecturesEntrance = microLecturesEntrance;
    this.planEntrance = planEntrance;
    this.portalContainer = portalContainer;
    this.questionEntrance = questionEntrance;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component; the deprecated overload below takes one explicitly.
   */
  public static ItemStudyClassPortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyClassPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassPortalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_study_class_portal
    // layout named here.
    return (ItemStudyClassPortalBinding)ViewDataBinding.bind(component, view, R.layout.item_study_class_portal);
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return (ItemStudyClassPortalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_portal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyClassPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout parameters and stays
    // detached, so the caller must add it to a hierarchy.
    return (ItemStudyClassPortalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_study_class_portal, null, false, component);
  }
}
