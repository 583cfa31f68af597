/*
 * Wraps the pull-handle layout, whose root is a FrameLayout, in a view binding: inflate creates
 * the view and bind wraps a view that already exists.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ExamIncludeMaterialPullHandleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout v2;

  private ExamIncludeMaterialPullHandleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout v2) {
    this.rootView = rootView;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamIncludeMaterialPullHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamIncludeMaterialPullHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets attachToParent decide the
    // attaching, while parent can still supply layout parameters; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.exam_include_material_pull_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamIncludeMaterialPullHandleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the v2 view, so rootView and v2 hold the same FrameLayout.
    FrameLayout v2 = (FrameLayout) rootView;

    return new ExamIncludeMaterialPullHandleBinding((FrameLayout) rootView, v2);
  }
}
