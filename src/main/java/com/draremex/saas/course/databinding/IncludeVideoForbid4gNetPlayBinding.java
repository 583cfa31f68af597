/*
 * Binds include_video_forbid_4g_net_play, whose root is a single TextView. bind does no ID lookup
 * and has no missing-view case: it casts the root and stores it as both getRoot() and
 * llNonWifiTip.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeVideoForbid4gNetPlayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView llNonWifiTip;

  private IncludeVideoForbid4gNetPlayBinding(@NonNull TextView rootView,
      @NonNull TextView llNonWifiTip) {
    this.rootView = rootView;
    this.llNonWifiTip = llNonWifiTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoForbid4gNetPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoForbid4gNetPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_video_forbid_4g_net_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoForbid4gNetPlayBinding bind(@NonNull View rootView) {
    // The only failure this method reports itself; with no lookups there is no ID to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tip view itself. A root that is not a TextView throws ClassCastException.
    TextView llNonWifiTip = (TextView) rootView;

    return new IncludeVideoForbid4gNetPlayBinding((TextView) rootView, llNonWifiTip);
  }
}
