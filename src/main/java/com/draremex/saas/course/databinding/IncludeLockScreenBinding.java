/*
 * Wraps the lock-screen layout, whose root is a single ImageView that bind exposes as ivLock
 * without any lookup by id.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeLockScreenBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivLock;

  private IncludeLockScreenBinding(@NonNull ImageView rootView, @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the addView below. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLockScreenBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivLock = (ImageView) rootView;

    return new IncludeLockScreenBinding((ImageView) rootView, ivLock);
  }
}
