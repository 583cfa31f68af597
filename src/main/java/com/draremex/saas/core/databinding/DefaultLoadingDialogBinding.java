/*
 * Wraps a layout whose LinearLayout root doubles as the container field, together with a required
 * ProgressLoadingImageView. inflate inflates default_loading_dialog, optionally adds it to a
 * parent, and calls bind. bind casts the root and then looks up progressBar, throwing if it is
 * absent.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.newFeature.refresh.loading.ProgressLoadingImageView;

public final class DefaultLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressLoadingImageView progressBar;

  private DefaultLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressLoadingImageView progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.default_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadingDialogBinding bind(@NonNull View rootView) {
    // A missing required view fails with the resource name of its id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // There is one lookup, so a failure always reports the progressBar id.
    missingId: {
      id = R.id.progressBar;
      ProgressLoadingImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // container and getRoot refer to the same view.
      return new DefaultLoadingDialogBinding((LinearLayout) rootView, container, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
