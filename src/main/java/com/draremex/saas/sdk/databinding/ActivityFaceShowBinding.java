/*
 * Holds the two image views of the face-show layout, found by id under a RelativeLayout root, with
 * no data binding behind them. inflate always inflates without attaching, adds the view to the
 * parent itself if asked, and then passes the new root to bind. bind looks up each view and throws
 * at the first one that is missing.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ActivityFaceShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView ivBack;

  private ActivityFaceShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView faceImage,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value returned while still using the parent's
    // layout parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceShowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that view's id, so the message names the
    // first missing view, for example faceImage before ivBack.
    missingId: {
      id = R.id.faceImage;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityFaceShowBinding((RelativeLayout) rootView, faceImage, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
