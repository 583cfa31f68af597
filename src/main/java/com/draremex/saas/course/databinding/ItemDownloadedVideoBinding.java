/*
 * Exposes the four child views of the item_downloaded_video layout, which has a ConstraintLayout
 * root. Each inflate overload inflates detached, optionally adds the root to a parent, and then
 * calls bind. bind finds two image views and two text views by ID and builds the binding, or
 * throws if one is absent.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ItemDownloadedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is in camel case but its layout ID is snake case, iv_downloaded_arrow. bind
   * uses R.id.iv_downloaded_arrow, so the ID must keep that spelling.
   */
  @NonNull
  public final AppCompatImageView ivDownloadedArrow;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvVideoInfo;

  @NonNull
  public final AppCompatTextView tvVideoName;

  private ItemDownloadedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownloadedArrow, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvVideoInfo, @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.ivDownloadedArrow = ivDownloadedArrow;
    this.ivSelect = ivSelect;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it is left to the branch below, where
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_downloaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivDownloadedArrow, ivSelect, tvVideoInfo, tvVideoName. id is set before each one,
    // so if ivSelect is missing the exception names R.id.ivSelect even when later views are also
    // absent.
    missingId: {
      id = R.id.iv_downloaded_arrow;
      // The view found must be an AppCompatImageView, or the cast throws ClassCastException.
      AppCompatImageView ivDownloadedArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivDownloadedArrow == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvVideoInfo;
      AppCompatTextView tvVideoInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Runs only when all four children were found; a root that is not a ConstraintLayout fails
      // the cast here.
      return new ItemDownloadedVideoBinding((ConstraintLayout) rootView, ivDownloadedArrow,
          ivSelect, tvVideoInfo, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
