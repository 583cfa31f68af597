/*
 * Gives typed access to the twenty views of the activity_find_course_register_new layout, such as
 * a collapsing app bar, a header list, a tabbed pager, a tag flow and a bottom enroll area, so
 * callers use final fields instead of findViewById. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal keyed by the same layout resource, and that call returns
 * the concrete subclass. The constructor only stores the views it receives, so each field is set
 * once and never reassigned.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draremex.saas.core.ui.view.flow.TagFlowLayout;
import com.draremex.saas.sdk.R;

public abstract class ActivityFindCourseRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btEnroll;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final LinearLayoutCompat contentLl;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final ConstraintLayout enrollContent;

  @NonNull
  public final TextView enrollNum;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView line;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tagRegister;

  @NonNull
  public final RelativeLayout titleBar;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the concrete subclass passes 0. Each view argument must be the view from the layout
   * with the matching id, because the fields are final and the fields of the same type, such as
   * the many TextViews, can't catch a swapped argument.
   */
  public ActivityFindCourseRegisterNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatButton btEnroll,
      CollapsingToolbarLayout collapsingToolBarLayout, LinearLayoutCompat contentLl,
      TextView emptyData, ConstraintLayout enrollContent, TextView enrollNum,
      RecyclerView headerRecycler, ImageView ivBack, TextView line, RelativeLayout llBack,
      TabLayout tabLayout, TagFlowLayout tagRegister, RelativeLayout titleBar, TextView titleName,
      TextView tvRegisterCategory, TextView tvRegisterIntroContent, TextView tvRegisterIntroTitle,
      TextView tvRegisterName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btEnroll = btEnroll;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.contentLl = contentLl;
    this.emptyData = emptyData;
    this.enrollContent = enrollContent;
    this.enrollNum = enrollNum;
    this.headerRecycler = headerRecycler;
    this.ivBack = ivBack;
    this.line = line;
    this.llBack = llBack;
    this.tabLayout = tabLayout;
    this.tagRegister = tagRegister;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvRegisterCategory = tvRegisterCategory;
    this.tvRegisterIntroContent = tvRegisterIntroContent;
    this.tvRegisterIntroTitle = tvRegisterIntroTitle;
    this.tvRegisterName = tvRegisterName;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view tree that is already inflated from activity_find_course_register_new, using the
   * app-wide default DataBindingComponent. The view must come from that layout, because the lookup
   * is keyed by its resource id.
   */
  public static ActivityFindCourseRegisterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind but with an explicit binding component, which may be null. The
   * cast holds because the lookup for this layout returns the subclass of this type.
   */
  @Deprecated
  public static ActivityFindCourseRegisterNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindCourseRegisterNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_find_course_register_new);
  }

  /**
   * root supplies the layout params for the inflated root. With attachToRoot true the new tree is
   * also added to root, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ActivityFindCourseRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindCourseRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_course_register_new and builds the binding
    // in one step, so the returned object already holds every view.
    return (ActivityFindCourseRegisterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_course_register_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. As with LayoutInflater, layout params on the
   * XML root are not resolved against a parent, and the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static ActivityFindCourseRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindCourseRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root together with false for attachToRoot is what leaves the tree detached.
    return (ActivityFindCourseRegisterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_course_register_new, null, false, component);
  }
}
