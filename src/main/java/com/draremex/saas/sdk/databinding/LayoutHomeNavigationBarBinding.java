/*
 * Gives typed access to the title, scan and search icons, message container and message dot of the
 * layout_home_navigation_bar layout. It provides static factories that inflate the layout or
 * attach to a tree already built from it. Every factory ends in a base-class call carrying
 * R.layout.layout_home_navigation_bar, through inflateInternal when inflating or the base bind
 * when attaching. Subclasses locate the five views and pass them to the constructor, which fixes
 * them in final public fields.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.qmui.layout.QMUITextView;
import com.draremex.saas.sdk.R;

public abstract class LayoutHomeNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivCourseSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final QMUITextView vMessageDot;

  /**
   * The first three arguments go to the base class unchanged. The five views follow in field
   * declaration order, which subclasses must match.
   */
  public LayoutHomeNavigationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMessage, ImageView ivCourseSearch, ImageView ivScan,
      TextView titleBar, QMUITextView vMessageDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivCourseSearch = ivCourseSearch;
    this.ivScan = ivScan;
    this.titleBar = titleBar;
    this.vMessageDot = vMessageDot;
  }

  @NonNull
  public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters and, with attachToRoot true, also receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_home_navigation_bar and returns the binding cast to
    // this class. The other inflate path ends in the overload below.
    return ViewDataBinding.<LayoutHomeNavigationBarBinding>inflateInternal(inflater, R.layout.layout_home_navigation_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached.
    return ViewDataBinding.<LayoutHomeNavigationBarBinding>inflateInternal(inflater, R.layout.layout_home_navigation_bar, null, false, component);
  }

  public static LayoutHomeNavigationBarBinding bind(@NonNull View view) {
    // Wraps a view tree inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from layout_home_navigation_bar, the layout id passed in
    // the same call.
    return (LayoutHomeNavigationBarBinding)bind(component, view, R.layout.layout_home_navigation_bar);
  }
}
