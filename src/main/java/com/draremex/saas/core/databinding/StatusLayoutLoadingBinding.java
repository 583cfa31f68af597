/*
 * Wraps status_layout_loading, whose root ConstraintLayout doubles as loadingFL and contains a
 * ProgressLoadingImageView found by id. Inflation follows the same steps as the other status
 * layouts: inflate unattached, optionally add to the parent, then bind. bind checks only the
 * progress view. If that view is missing, it throws a NullPointerException naming
 * R.id.progressBar.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.newFeature.refresh.loading.ProgressLoadingImageView;

public final class StatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingFL;

  @NonNull
  public final ProgressLoadingImageView progressBar;

  private StatusLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingFL, @NonNull ProgressLoadingImageView progressBar) {
    this.rootView = rootView;
    this.loadingFL = loadingFL;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is dereferenced only when attachToParent is true, so null works with false.
    View root = inflater.inflate(R.layout.status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is reused as loadingFL rather than looked up, so it needs no id check. Because
      // the cast runs before the lookup, a root of the wrong type fails with ClassCastException
      // before any missing-view error.
      ConstraintLayout loadingFL = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      // findViewById's generic result is assigned straight to the custom type. A view with this id
      // but another class therefore throws ClassCastException here.
      ProgressLoadingImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root object is passed for both the root and loadingFL.
      return new StatusLayoutLoadingBinding((ConstraintLayout) rootView, loadingFL, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
