/*
 * Binds include_video_bottom_bar. inflate creates the tree and passes the root to bind, which
 * fetches two image views, a SeekBar and two text views by ID and wraps them with the root. The
 * root FrameLayout is exposed both as getRoot() and as llBottomBar. If an ID is missing, the
 * lookups stop early and bind throws a NullPointerException that names that ID.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeVideoBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final FrameLayout llBottomBar;

  @NonNull
  public final SeekBar skTime;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTotalTime;

  private IncludeVideoBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlayOrPause,
      @NonNull FrameLayout llBottomBar, @NonNull SeekBar skTime,
      @NonNull TextView tvProgressTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivPlayOrPause = ivPlayOrPause;
    this.llBottomBar = llBottomBar;
    this.skTime = skTime;
    this.tvProgressTime = tvProgressTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.include_video_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one first records its ID in id, so a break leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.ivFullScreen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPause;
      ImageView ivPlayOrPause = rootView.findViewById(id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      // Taken from the root by cast and not checked, so id still holds R.id.ivPlayOrPause. A root
      // that is not a FrameLayout throws ClassCastException here instead of the missing-view
      // error.
      FrameLayout llBottomBar = (FrameLayout) rootView;

      id = R.id.skTime;
      SeekBar skTime = rootView.findViewById(id);
      if (skTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = rootView.findViewById(id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new IncludeVideoBottomBarBinding((FrameLayout) rootView, ivFullScreen, ivPlayOrPause,
          llBottomBar, skTime, tvProgressTime, tvTotalTime);
    }
    // Resolves the recorded ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
