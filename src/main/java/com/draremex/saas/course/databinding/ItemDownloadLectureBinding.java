/*
 * Binds the item_download_lecture layout, a ConstraintLayout root with six required children: two
 * image views, a LinearLayout, and three text views. Either inflate overload builds the tree and
 * hands it to bind, and a caller with an existing view can call bind directly. bind checks each
 * child in turn and either returns a fully populated binding or throws naming the first missing
 * ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ItemDownloadLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLectureIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Declared as a plain LinearLayout, so the view with this ID must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView tvLectureName;

  @NonNull
  public final AppCompatTextView tvLectureSize;

  @NonNull
  public final AppCompatTextView tvLectureTime;

  private ItemDownloadLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLectureIcon, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout llText, @NonNull AppCompatTextView tvLectureName,
      @NonNull AppCompatTextView tvLectureSize, @NonNull AppCompatTextView tvLectureTime) {
    this.rootView = rootView;
    this.ivLectureIcon = ivLectureIcon;
    this.ivSelect = ivSelect;
    this.llText = llText;
    this.tvLectureName = tvLectureName;
    this.tvLectureSize = tvLectureSize;
    this.tvLectureTime = tvLectureTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself. Attachment is then done with
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLectureBinding bind(@NonNull View rootView) {
    // id tracks the most recently searched ID so the error path can name it. For example, if only
    // tvLectureSize is absent, the first four lookups succeed, the fifth breaks, and the message
    // names tvLectureSize.
    int id;
    missingId: {
      id = R.id.ivLectureIcon;
      AppCompatImageView ivLectureIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivLectureIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llText;
      // A view with this ID of a type that is not a LinearLayout throws ClassCastException here,
      // not the missing-view exception.
      LinearLayout llText = (LinearLayout) rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvLectureName;
      AppCompatTextView tvLectureName = (AppCompatTextView) rootView.findViewById(id);
      if (tvLectureName == null) {
        break missingId;
      }

      id = R.id.tvLectureSize;
      AppCompatTextView tvLectureSize = (AppCompatTextView) rootView.findViewById(id);
      if (tvLectureSize == null) {
        break missingId;
      }

      id = R.id.tvLectureTime;
      AppCompatTextView tvLectureTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvLectureTime == null) {
        break missingId;
      }

      // The cast demands that the view given to bind is the ConstraintLayout root itself, not a
      // child or a wrapper.
      return new ItemDownloadLectureBinding((ConstraintLayout) rootView, ivLectureIcon, ivSelect,
          llText, tvLectureName, tvLectureSize, tvLectureTime);
    }
    // The resource name comes from the root's Resources, so the message carries the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
