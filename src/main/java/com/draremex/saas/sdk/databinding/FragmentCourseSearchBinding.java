/*
 * Holds typed, final references to the views of the fragment_course_search layout: a refresh
 * container around a course list, three text-and-icon rows inside llTabs, and an empty-state panel
 * with a refresh button and text. The class is abstract, so a subclass finds the views and hands
 * them to the constructor in a fixed order. The inflate overloads all end at
 * ViewDataBinding.inflateInternal and the bind overloads at ViewDataBinding.bind, both with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView btnRefresh;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final AppCompatTextView emptyData;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSituation;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final Group refreshBtnGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout situation;

  @NonNull
  public final RelativeLayout status;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores each view once in its final field. The parameter order must match the subclass's call,
   * because swapping two views of the same type would still compile but bind the wrong view.
   * _localFieldCount goes to the superclass as the number of observable fields it tracks.
   */
  public FragmentCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView btnRefresh, RelativeLayout content, RecyclerView courseList,
      AppCompatTextView emptyData, ImageView ivContent, ImageView ivSituation, ImageView ivStatus,
      ConstraintLayout layoutEmpty, View line, LinearLayout llTabs, Group refreshBtnGroup,
      SmartRefreshLayout refreshLayout, RelativeLayout situation, RelativeLayout status,
      TextView tvContent, AppCompatTextView tvRefresh, TextView tvSituation, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.content = content;
    this.courseList = courseList;
    this.emptyData = emptyData;
    this.ivContent = ivContent;
    this.ivSituation = ivSituation;
    this.ivStatus = ivStatus;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.llTabs = llTabs;
    this.refreshBtnGroup = refreshBtnGroup;
    this.refreshLayout = refreshLayout;
    this.situation = situation;
    this.status = status;
    this.tvContent = tvContent;
    this.tvRefresh = tvRefresh;
    this.tvSituation = tvSituation;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, DataBindingUtil.getDefaultComponent() is passed in its place, so every overload
    // ends at the same call with the fixed layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, and the cast holds only because this layout id maps to an
   * implementation of this class.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (FragmentCourseSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters and stays detached.
    return (FragmentCourseSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_course_search layout, and the cast to this
    // type depends on that.
    return (FragmentCourseSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_search);
  }
}
