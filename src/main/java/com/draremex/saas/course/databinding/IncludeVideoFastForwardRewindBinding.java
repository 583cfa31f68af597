/*
 * Binds include_video_fast_forward_rewind, a RelativeLayout holding an icon, a ProgressBar and a
 * time label. inflate builds the tree and calls bind, which looks up the three views in turn and
 * stops at the first missing one. In that case it throws a NullPointerException that names the
 * missing ID.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeVideoFastForwardRewindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivForwardAndRewind;

  @NonNull
  public final ProgressBar pbForwardAndRewind;

  @NonNull
  public final AppCompatTextView tvForwardAndRewindTime;

  private IncludeVideoFastForwardRewindBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivForwardAndRewind, @NonNull ProgressBar pbForwardAndRewind,
      @NonNull AppCompatTextView tvForwardAndRewindTime) {
    this.rootView = rootView;
    this.ivForwardAndRewind = ivForwardAndRewind;
    this.pbForwardAndRewind = pbForwardAndRewind;
    this.tvForwardAndRewindTime = tvForwardAndRewindTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoFastForwardRewindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoFastForwardRewindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_video_fast_forward_rewind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoFastForwardRewindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if only tvForwardAndRewindTime is absent,
    // the first two lookups succeed and the message names R.id.tvForwardAndRewindTime.
    missingId: {
      id = R.id.ivForwardAndRewind;
      AppCompatImageView ivForwardAndRewind = rootView.findViewById(id);
      if (ivForwardAndRewind == null) {
        break missingId;
      }

      id = R.id.pbForwardAndRewind;
      ProgressBar pbForwardAndRewind = rootView.findViewById(id);
      if (pbForwardAndRewind == null) {
        break missingId;
      }

      id = R.id.tvForwardAndRewindTime;
      AppCompatTextView tvForwardAndRewindTime = rootView.findViewById(id);
      if (tvForwardAndRewindTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new IncludeVideoFastForwardRewindBinding((RelativeLayout) rootView, ivForwardAndRewind,
          pbForwardAndRewind, tvForwardAndRewindTime);
    }
    // getResourceName gives the package:type/entry form of the recorded ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
