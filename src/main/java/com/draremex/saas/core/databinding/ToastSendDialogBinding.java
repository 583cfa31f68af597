/*
 * Wraps toast_send_dialog, a LinearLayout root with a required icon and a required text view.
 * Inflation goes unattached first, adds the view to the parent only when asked, and then calls
 * bind. bind looks up the image before the text and overwrites id before each lookup. A failure
 * therefore reports the first of the two that is missing.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class ToastSendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendDialogToast;

  @NonNull
  public final TextView tvSendDialogToast;

  private ToastSendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSendDialogToast, @NonNull TextView tvSendDialogToast) {
    this.rootView = rootView;
    this.ivSendDialogToast = ivSendDialogToast;
    this.tvSendDialogToast = tvSendDialogToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs. The parent is touched
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_send_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSendDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_send_dialog_toast;
      // If this image is missing, id stays R.id.iv_send_dialog_toast, and the text view is never
      // searched.
      ImageView ivSendDialogToast = rootView.findViewById(id);
      if (ivSendDialogToast == null) {
        break missingId;
      }

      id = R.id.tv_send_dialog_toast;
      // This lookup is reached only after the image was found, so a miss here reports
      // tv_send_dialog_toast.
      TextView tvSendDialogToast = rootView.findViewById(id);
      if (tvSendDialogToast == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new ToastSendDialogBinding((LinearLayout) rootView, ivSendDialogToast,
          tvSendDialogToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
