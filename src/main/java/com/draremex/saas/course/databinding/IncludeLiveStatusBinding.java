/*
 * Wraps the live status layout, a FrameLayout root with one AppCompatTextView inside. inflate
 * builds the tree from R.layout.include_live_status and hands it to bind, which casts the root and
 * finds tvLiveStatus by id, throwing when it is absent.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeLiveStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself under a second name: it and rootView are the same object.
   */
  @NonNull
  public final FrameLayout flLiveStatus;

  @NonNull
  public final AppCompatTextView tvLiveStatus;

  private IncludeLiveStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLiveStatus, @NonNull AppCompatTextView tvLiveStatus) {
    this.rootView = rootView;
    this.flLiveStatus = flLiveStatus;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_live_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveStatusBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      FrameLayout flLiveStatus = (FrameLayout) rootView;

      id = R.id.tvLiveStatus;
      AppCompatTextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      return new IncludeLiveStatusBinding((FrameLayout) rootView, flLiveStatus, tvLiveStatus);
    }
    // Only the tvLiveStatus lookup can reach here, so the message names that id.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
