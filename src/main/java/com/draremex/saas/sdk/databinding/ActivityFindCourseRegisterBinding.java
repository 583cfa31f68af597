/*
 * Declares the typed view references for the course-registration layout and the static ways to
 * obtain a binding for it. The plain bind and inflate overloads fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those hand the layout id
 * activity_find_course_register to ViewDataBinding and cast the result to this type. A concrete
 * subclass resolves the sixteen views and passes them to the constructor, which keeps each one in
 * a final field for callers to use directly.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.ui.view.flow.TagFlowLayout;
import com.draremex.saas.sdk.R;

public abstract class ActivityFindCourseRegisterBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appBarBgView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btEnroll;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final ConstraintLayout enrollContent;

  @NonNull
  public final TextView enrollNum;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagRegister;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvRegisterCategory;

  @NonNull
  public final TextView tvRegisterIntroContent;

  @NonNull
  public final TextView tvRegisterIntroTitle;

  @NonNull
  public final TextView tvRegisterName;

  /**
   * Parameters follow the field order above, not the order of the views in the layout, and a
   * subclass must cast its resolved views into these exact positions. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public ActivityFindCourseRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBarBgView, ImageView back, AppCompatButton btEnroll,
      TextView emptyData, ConstraintLayout enrollContent, TextView enrollNum,
      LinearLayout llBack, RecyclerView recyclerView, NestedScrollView scrollView,
      TagFlowLayout tagRegister, FrameLayout titleBar, TextView titleName,
      TextView tvRegisterCategory, TextView tvRegisterIntroContent, TextView tvRegisterIntroTitle,
      TextView tvRegisterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBgView = appBarBgView;
    this.back = back;
    this.btEnroll = btEnroll;
    this.emptyData = emptyData;
    this.enrollContent = enrollContent;
    this.enrollNum = enrollNum;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tagRegister = tagRegister;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvRegisterCategory = tvRegisterCategory;
    this.tvRegisterIntroContent = tvRegisterIntroContent;
    this.tvRegisterIntroTitle = tvRegisterIntroTitle;
    this.tvRegisterName = tvRegisterName;
  }

  /**
   * Attaches to an existing view tree instead of inflating; the result is cast to this type.
   */
  public static ActivityFindCourseRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindCourseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindCourseRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id on the view; the cast assumes the tree came from
    // activity_find_course_register.
    return (ActivityFindCourseRegisterBinding)bind(component, view, R.layout.activity_find_course_register);
  }

  @Deprecated
  @NonNull
  public static ActivityFindCourseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return (ActivityFindCourseRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_course_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindCourseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment through the component-taking
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindCourseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's XML layout parameters, so use the
    // parent-taking overload when they matter.
    return (ActivityFindCourseRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_course_register, null, false, component);
  }
}
