/*
 * Holds typed references for the layout_download_button layout, whose root LinearLayout is itself
 * the download button and contains the status image. The inflate overloads parse the layout and
 * pass the result to bind. bind reuses the root as btnDownload and looks up only ivDownloadStatus,
 * throwing when that image is missing.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public final class LayoutDownloadButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final AppCompatImageView ivDownloadStatus;

  /**
   * rootView and btnDownload are always the same object, because bind passes the root for both.
   */
  private LayoutDownloadButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull AppCompatImageView ivDownloadStatus) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivDownloadStatus = ivDownloadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The button is the root itself, so no lookup is needed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout btnDownload = (LinearLayout) rootView;

      id = R.id.ivDownloadStatus;
      AppCompatImageView ivDownloadStatus = rootView.findViewById(id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      return new LayoutDownloadButtonBinding((LinearLayout) rootView, btnDownload, ivDownloadStatus
          );
    }
    // Reports the missing child by resource name, which can only be ivDownloadStatus here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
