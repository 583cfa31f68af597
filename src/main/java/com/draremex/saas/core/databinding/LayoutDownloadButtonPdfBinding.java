/*
 * Holds typed references for the layout_download_button_pdf layout, whose root LinearLayout
 * doubles as the download button and holds a label and a status image. The inflate overloads parse
 * the layout and pass the result to bind. bind reuses the root as btnDownload, then looks up
 * buttonText and ivDownloadStatus in that order, and throws when either is absent.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

@SuppressWarnings("unused")
public final class LayoutDownloadButtonPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatImageView ivDownloadStatus;

  /**
   * rootView and btnDownload are always the same object, because bind passes the root for both.
   */
  private LayoutDownloadButtonPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull AppCompatTextView buttonText,
      @NonNull AppCompatImageView ivDownloadStatus) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.buttonText = buttonText;
    this.ivDownloadStatus = ivDownloadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadButtonPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadButtonPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_download_button_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadButtonPdfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The button is the root itself, so no lookup is needed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout btnDownload = (LinearLayout) rootView;

      id = R.id.buttonText;
      AppCompatTextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // This lookup runs only after buttonText was found. If both views are missing, the error
      // names buttonText.
      id = R.id.ivDownloadStatus;
      AppCompatImageView ivDownloadStatus = rootView.findViewById(id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      return new LayoutDownloadButtonPdfBinding((LinearLayout) rootView, btnDownload, buttonText,
          ivDownloadStatus);
    }
    // id still holds the ID that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
