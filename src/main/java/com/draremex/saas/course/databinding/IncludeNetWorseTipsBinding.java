/*
 * Wraps the poor-network tips layout, a LinearLayout root holding two TextViews. inflate builds
 * the tree from R.layout.include_net_worse_tips and calls bind. bind checks txt_video_cache_switch
 * and then txt_video_cache_tips, stopping at the first one missing, so a returned binding has both
 * text views.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeNetWorseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under a second name; getRoot() returns the same object.
   */
  @NonNull
  public final LinearLayout llNetWorse;

  @NonNull
  public final TextView txtVideoCacheSwitch;

  @NonNull
  public final TextView txtVideoCacheTips;

  private IncludeNetWorseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetWorse, @NonNull TextView txtVideoCacheSwitch,
      @NonNull TextView txtVideoCacheTips) {
    this.rootView = rootView;
    this.llNetWorse = llNetWorse;
    this.txtVideoCacheSwitch = txtVideoCacheSwitch;
    this.txtVideoCacheTips = txtVideoCacheTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetWorseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetWorseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens through addView when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_net_worse_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNetWorseTipsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      LinearLayout llNetWorse = (LinearLayout) rootView;

      id = R.id.txt_video_cache_switch;
      TextView txtVideoCacheSwitch = rootView.findViewById(id);
      if (txtVideoCacheSwitch == null) {
        break missingId;
      }

      id = R.id.txt_video_cache_tips;
      TextView txtVideoCacheTips = rootView.findViewById(id);
      if (txtVideoCacheTips == null) {
        break missingId;
      }

      return new IncludeNetWorseTipsBinding((LinearLayout) rootView, llNetWorse, txtVideoCacheSwitch,
          txtVideoCacheTips);
    }
    // id comes from the failed lookup. If both text views are missing, only txt_video_cache_switch
    // is reported, because the first break skips the second lookup.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
