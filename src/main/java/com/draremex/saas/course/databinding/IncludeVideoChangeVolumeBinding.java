/*
 * Binds include_video_change_volume: a LinearLayout root with one ProgressBar. bind exposes the
 * root both as getRoot() and as layoutChangeVolume, looks up pbChangeVolume by ID, and throws a
 * NullPointerException that names the ID if it is absent. Both inflate overloads end in bind.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeVideoChangeVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChangeVolume;

  @NonNull
  public final ProgressBar pbChangeVolume;

  private IncludeVideoChangeVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChangeVolume, @NonNull ProgressBar pbChangeVolume) {
    this.rootView = rootView;
    this.layoutChangeVolume = layoutChangeVolume;
    this.pbChangeVolume = pbChangeVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoChangeVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoChangeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_video_change_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoChangeVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this field, so the cast is not checked; a root of another type
      // throws ClassCastException.
      LinearLayout layoutChangeVolume = (LinearLayout) rootView;

      // The only ID lookup, so a break always leaves id at R.id.pbChangeVolume.
      id = R.id.pbChangeVolume;
      ProgressBar pbChangeVolume = rootView.findViewById(id);
      if (pbChangeVolume == null) {
        break missingId;
      }

      return new IncludeVideoChangeVolumeBinding((LinearLayout) rootView, layoutChangeVolume,
          pbChangeVolume);
    }
    // Converts the ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
