/*
 * Wraps a layout with a FrameLayout root and a required statusTv text view. The inflate methods
 * inflate bottom_status_layout_empty, optionally add it to a parent, and then defer to bind. bind
 * looks up statusTv and throws if it is missing.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class BottomStatusLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView statusTv;

  private BottomStatusLayoutEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching yet. Attaching
    // happens in the next step, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bottom_status_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatusLayoutEmptyBinding bind(@NonNull View rootView) {
    // A missing required view fails with the resource name of its id.
    int id;
    // The labeled block lets any failed lookup jump to the single error path with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast fails if the given root is not a FrameLayout.
      return new BottomStatusLayoutEmptyBinding((FrameLayout) rootView, statusTv);
    }
    // For example, a missing statusTv produces a message ending in that id's full resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
