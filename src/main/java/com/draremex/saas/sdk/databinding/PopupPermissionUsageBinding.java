/*
 * Wraps the permission usage popup layout: a FrameLayout root holding a logo image and two text
 * views for a title and the usage text. Callers either inflate R.layout.popup_permission_usage
 * through inflate, which then delegates to bind, or pass an existing root to bind directly. bind
 * looks up each child by id in a fixed order and stops at the first one that is missing. A
 * returned instance therefore always holds all three views.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class PopupPermissionUsageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPermissionUsage;

  private PopupPermissionUsageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvPermissionUsage) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPermissionUsage = tvPermissionUsage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching
    // happens separately; attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.popup_permission_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionUsageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvPermissionUsage;
      TextView tvPermissionUsage = rootView.findViewById(id);
      if (tvPermissionUsage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other root type throws ClassCastException.
      return new PopupPermissionUsageBinding((FrameLayout) rootView, ivLogo, tvPermissionTitle,
          tvPermissionUsage);
    }
    // id holds the lookup that failed, for example R.id.tvPermissionTitle when the logo was found
    // but the title was not, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
