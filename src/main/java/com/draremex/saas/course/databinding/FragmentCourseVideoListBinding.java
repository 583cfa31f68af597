/*
 * Base type for the video-list fragment layout, holding one final public field for each view with
 * an id, so callers reach the list, the cache button, the memory text and the close icon directly.
 * A subclass supplies the views to the constructor in its fixed parameter order. The static
 * inflate and bind methods route through ViewDataBinding, which resolves the concrete binding for
 * R.layout.fragment_course_video_list and returns it typed as this base.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

public abstract class FragmentCourseVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final LinearLayoutCompat btnViewCache;

  @NonNull
  public final AppCompatImageView ivCloseVideoList;

  @NonNull
  public final LinearLayout layoutVideoList;

  @NonNull
  public final View lineVideoDownload;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final AppCompatTextView tvCacheVideoCount;

  @NonNull
  public final AppCompatTextView tvCheckCacheVideos;

  @NonNull
  public final AppCompatTextView tvCurrentPhoneMemory;

  @NonNull
  public final AppCompatTextView tvVideoDownload;

  /**
   * Parameters arrive in alphabetical field order, not view-tree order, so a subclass must match
   * each array slot to the right parameter.
   */
  public FragmentCourseVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottom, LinearLayoutCompat btnViewCache,
      AppCompatImageView ivCloseVideoList, LinearLayout layoutVideoList, View lineVideoDownload,
      RecyclerView rvVideoList, AppCompatTextView tvCacheVideoCount,
      AppCompatTextView tvCheckCacheVideos, AppCompatTextView tvCurrentPhoneMemory,
      AppCompatTextView tvVideoDownload) {
    // _localFieldCount tells the base how many observable fields this binding tracks, and the Impl
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned once, so a binding always refers to the views of a single
    // inflation.
    this.bottom = bottom;
    this.btnViewCache = btnViewCache;
    this.ivCloseVideoList = ivCloseVideoList;
    this.layoutVideoList = layoutVideoList;
    this.lineVideoDownload = lineVideoDownload;
    this.rvVideoList = rvVideoList;
    this.tvCacheVideoCount = tvCacheVideoCount;
    this.tvCheckCacheVideos = tvCheckCacheVideos;
    this.tvCurrentPhoneMemory = tvCurrentPhoneMemory;
    this.tvVideoDownload = tvVideoDownload;
  }

  /**
   * Every inflate and bind overload names R.layout.fragment_course_video_list. The overloads
   * without a component pass DataBindingUtil.getDefaultComponent() in its place.
   */
  @NonNull
  public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it or only
    // takes its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_video_list, null, false, component);
  }

  public static FragmentCourseVideoListBinding bind(@NonNull View view) {
    // The view is expected to be the root of R.layout.fragment_course_video_list, since the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the layout-id lookup to this type.
    return (FragmentCourseVideoListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_video_list);
  }
}
