/*
 * Abstract data-binding holder for the course search item layout, exposing seven child views as
 * public final fields filled through the constructor. The static inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those hand the item_search_course layout id to ViewDataBinding, which
 * creates the concrete binding for that layout; its result is cast to this type. No bindable
 * variables are declared here.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.StatusTagView;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.sdk.R;

public abstract class ItemSearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final ConstraintLayout clLiveStatus;

  @NonNull
  public final QMUIConstraintLayout contentPanel;

  @NonNull
  public final LinearLayout llStatusRight;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final StatusTagView tvStatusLeft;

  @NonNull
  public final TextView tvStatusRight;

  /**
   * Receives views already looked up by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  public ItemSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveInfo, ConstraintLayout clLiveStatus,
      QMUIConstraintLayout contentPanel, LinearLayout llStatusRight, TextView tvCourseName,
      StatusTagView tvStatusLeft, TextView tvStatusRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveInfo = clLiveInfo;
    this.clLiveStatus = clLiveStatus;
    this.contentPanel = contentPanel;
    this.llStatusRight = llStatusRight;
    this.tvCourseName = tvCourseName;
    this.tvStatusLeft = tvStatusLeft;
    this.tvStatusRight = tvStatusRight;
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated entry point. It delegates to the deprecated component overload, passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is true, the inflated item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for item_search_course extends this class, since
    // inflateInternal chooses it from the layout id.
    return (ItemSearchCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (ItemSearchCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_course, null, false, component);
  }

  public static ItemSearchCourseBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_search_course instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, the component comes first in this call, followed by the view and the layout
    // id.
    return (ItemSearchCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_search_course);
  }
}
