/*
 * Binds the live bottom bar layout: a RelativeLayout root with a full-screen ImageView and a
 * line-switch text view. inflate builds the tree from R.layout.include_live_bottom_bar and calls
 * bind. bind fetches both children by id and throws NullPointerException naming the first one
 * missing, so a returned binding has no null fields.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeLiveBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveFullScreen;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout llLiveBottomBar;

  @NonNull
  public final AppCompatTextView tvLineSwitch;

  private IncludeLiveBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveFullScreen, @NonNull RelativeLayout llLiveBottomBar,
      @NonNull AppCompatTextView tvLineSwitch) {
    this.rootView = rootView;
    this.ivLiveFullScreen = ivLiveFullScreen;
    this.llLiveBottomBar = llLiveBottomBar;
    this.tvLineSwitch = tvLineSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. Attachment, if asked for, happens in the next step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_live_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveBottomBarBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivLiveFullScreen;
      ImageView ivLiveFullScreen = rootView.findViewById(id);
      if (ivLiveFullScreen == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root of another type fails with
      // ClassCastException after ivLiveFullScreen is found but before tvLineSwitch is searched.
      RelativeLayout llLiveBottomBar = (RelativeLayout) rootView;

      id = R.id.tvLineSwitch;
      AppCompatTextView tvLineSwitch = rootView.findViewById(id);
      if (tvLineSwitch == null) {
        break missingId;
      }

      return new IncludeLiveBottomBarBinding((RelativeLayout) rootView, ivLiveFullScreen,
          llLiveBottomBar, tvLineSwitch);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
