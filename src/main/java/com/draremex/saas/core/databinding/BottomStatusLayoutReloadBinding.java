/*
 * Wraps a layout with a LinearLayout root and two required text views, statusRefreshTv and
 * statusTv. inflate inflates bottom_status_layout_reload, optionally adds it to a parent, and then
 * calls bind. bind looks up each view in turn and throws on the first one missing.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class BottomStatusLayoutReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusRefreshTv;

  @NonNull
  public final TextView statusTv;

  private BottomStatusLayoutReloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusRefreshTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusRefreshTv = statusRefreshTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes its layout params without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_status_layout_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatusLayoutReloadBinding bind(@NonNull View rootView) {
    // A missing required view fails with the resource name of its id.
    int id;
    // Each lookup stores its id first. If a lookup fails, the break leaves id naming that view for
    // the error message.
    missingId: {
      id = R.id.statusRefreshTv;
      TextView statusRefreshTv = rootView.findViewById(id);
      if (statusRefreshTv == null) {
        break missingId;
      }

      // This is reached only after statusRefreshTv was found. If both views are missing, the error
      // names statusRefreshTv.
      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new BottomStatusLayoutReloadBinding((LinearLayout) rootView, statusRefreshTv, statusTv);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
