/*
 * Holds direct references to the views of the include_video_top_bar layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when every lookup succeeds. If a child
 * is missing, bind turns the failing id into its resource name and throws a NullPointerException
 * that names it.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeVideoTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageView ivAiSwitch;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeVideoTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageView ivAiSwitch,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llTopBar,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivAiSwitch = ivAiSwitch;
    this.ivMore = ivMore;
    this.llTopBar = llTopBar;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens below, and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_video_top_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivAiSwitch;
      AppCompatImageView ivAiSwitch = rootView.findViewById(id);
      if (ivAiSwitch == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // llTopBar is the root itself, cast without a lookup, so it is the same object getRoot()
      // returns and cannot reach the missing-view path; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      LinearLayout llTopBar = (LinearLayout) rootView;

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeVideoTopBarBinding((LinearLayout) rootView, imgBack, ivAiSwitch, ivMore,
          llTopBar, tvSpeed, tvTitle);
    }
    // Reached only through a break; for example, if imgBack and ivAiSwitch are found but ivMore is
    // not, id holds R.id.ivMore and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
