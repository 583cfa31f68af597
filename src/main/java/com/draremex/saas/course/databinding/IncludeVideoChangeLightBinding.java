/*
 * Binds include_video_change_light, whose LinearLayout root holds one ProgressBar. Both inflate
 * overloads end in bind, which looks up pbChangeLight by ID and wraps it together with the cast
 * root.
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

public final class IncludeVideoChangeLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbChangeLight;

  private IncludeVideoChangeLightBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbChangeLight) {
    this.rootView = rootView;
    this.pbChangeLight = pbChangeLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoChangeLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoChangeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.include_video_change_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoChangeLightBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so if the block breaks, id can only be R.id.pbChangeLight.
    missingId: {
      id = R.id.pbChangeLight;
      ProgressBar pbChangeLight = rootView.findViewById(id);
      if (pbChangeLight == null) {
        break missingId;
      }

      // The root is cast and not checked; a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeVideoChangeLightBinding((LinearLayout) rootView, pbChangeLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
