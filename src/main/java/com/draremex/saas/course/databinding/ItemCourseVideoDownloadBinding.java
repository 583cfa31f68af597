/*
 * Binds the item_course_video_download layout: a ConstraintLayout root holding a DownloadButton
 * and two AppCompatTextViews. Callers get an instance from either inflate overload or by calling
 * bind on a view they already hold. bind finds the three children in a fixed order and stops at
 * the first that is absent, reporting its resource name.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;
import com.draremex.saas.course.download.widght.DownloadButton;

public final class ItemCourseVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadButton btnDownloadVideo;

  @NonNull
  public final AppCompatTextView tvVideoInfo;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  private ItemCourseVideoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadButton btnDownloadVideo, @NonNull AppCompatTextView tvVideoInfo,
      @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnDownloadVideo = btnDownloadVideo;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout parameters here. When attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_course_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnDownloadVideo, tvVideoInfo, tvVideoTitle, and id is reassigned before
    // each lookup. If tvVideoInfo is missing, the loop exits with id set to R.id.tvVideoInfo, and
    // that is the name thrown.
    missingId: {
      id = R.id.btnDownloadVideo;
      // The lookup succeeds only if the view with this ID is a DownloadButton or a subclass; any
      // other type throws ClassCastException rather than the missing-view error.
      DownloadButton btnDownloadVideo = (DownloadButton) rootView.findViewById(id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoInfo;
      AppCompatTextView tvVideoInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
      return new ItemCourseVideoDownloadBinding((ConstraintLayout) rootView, btnDownloadVideo,
          tvVideoInfo, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
