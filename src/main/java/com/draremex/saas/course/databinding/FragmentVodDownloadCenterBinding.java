/*
 * Declares typed handles for the views of R.layout.fragment_vod_download_center and the static
 * ways to obtain them. Each public field holds one view and is assigned once in the constructor,
 * which a concrete subclass calls with views it has already located. Every bind and inflate
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent(). All of them
 * funnel into ViewDataBinding.bind or ViewDataBinding.inflateInternal, whose result is cast to
 * this type.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.ui.view.qmui.layout.QMUILinearLayout;
import com.draremex.saas.course.R;

public abstract class FragmentVodDownloadCenterBinding extends ViewDataBinding {
  /**
   * cbAll is a LinearLayoutCompat rather than a checkable widget, so it keeps no checked state of
   * its own.
   */
  @NonNull
  public final LinearLayoutCompat cbAll;

  @NonNull
  public final ConstraintLayout downloadFolderContent;

  @NonNull
  public final View downloadingBg;

  @NonNull
  public final ConstraintLayout groupDownloading;

  @NonNull
  public final AppCompatImageView ivAll;

  @NonNull
  public final LinearLayout layoutVideoList;

  @NonNull
  public final RecyclerView rvFolderList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvCheckCacheVideos;

  @NonNull
  public final AppCompatTextView tvDownloadingCount;

  @NonNull
  public final AppCompatTextView tvDownloadingMemory;

  @NonNull
  public final AppCompatTextView tvDownloadingTitle;

  @NonNull
  public final AppCompatTextView tvPhoneMemory;

  @NonNull
  public final QMUILinearLayout vodBottomEditLayout;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks;
   * FragmentVodDownloadCenterBindingImpl passes 0. The view parameters arrive in the same order as
   * the fields below, and that order is not the order of the slots the subclass reads them from.
   */
  public FragmentVodDownloadCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cbAll, ConstraintLayout downloadFolderContent,
      View downloadingBg, ConstraintLayout groupDownloading, AppCompatImageView ivAll,
      LinearLayout layoutVideoList, RecyclerView rvFolderList, TextView tvAll,
      AppCompatTextView tvCheckCacheVideos, AppCompatTextView tvDownloadingCount,
      AppCompatTextView tvDownloadingMemory, AppCompatTextView tvDownloadingTitle,
      AppCompatTextView tvPhoneMemory, QMUILinearLayout vodBottomEditLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.downloadFolderContent = downloadFolderContent;
    this.downloadingBg = downloadingBg;
    this.groupDownloading = groupDownloading;
    this.ivAll = ivAll;
    this.layoutVideoList = layoutVideoList;
    this.rvFolderList = rvFolderList;
    this.tvAll = tvAll;
    this.tvCheckCacheVideos = tvCheckCacheVideos;
    this.tvDownloadingCount = tvDownloadingCount;
    this.tvDownloadingMemory = tvDownloadingMemory;
    this.tvDownloadingTitle = tvDownloadingTitle;
    this.tvPhoneMemory = tvPhoneMemory;
    this.vodBottomEditLayout = vodBottomEditLayout;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() as the component. The view is passed through unchanged.
   */
  public static FragmentVodDownloadCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodDownloadCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it builds the binding for that layout, and
    // the result is cast to this type.
    return (FragmentVodDownloadCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_vod_download_center);
  }

  @NonNull
  public static FragmentVodDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVodDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for the root even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVodDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to inflateInternal, so attachToRoot true adds the
    // inflated tree to root before the binding is returned.
    return (FragmentVodDownloadCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod_download_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVodDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater applies no layout params from a container to the root until
    // it is added to one.
    return (FragmentVodDownloadCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod_download_center, null, false, component);
  }
}
