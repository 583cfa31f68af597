/*
 * Wraps status_layout_reload, exposing its icon, its message text and its refresh text under a
 * ConstraintLayout root. The inflate overloads inflate without attaching, add the view to the
 * parent on request, and call bind. bind fetches the three children in the order statusIv,
 * statusRefreshTv, statusTv. It overwrites id before each lookup, so when it breaks out of the
 * labelled block, id names the first child not found.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class StatusLayoutReloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusRefreshTv;

  @NonNull
  public final TextView statusTv;

  private StatusLayoutReloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIv,
      @NonNull TextView statusRefreshTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusIv = statusIv;
    this.statusRefreshTv = statusRefreshTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.status_layout_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutReloadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.statusIv;
      // Suppose statusIv is present but statusRefreshTv is missing. The second break then leaves
      // id as R.id.statusRefreshTv, and statusTv is never looked up.
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusRefreshTv;
      TextView statusRefreshTv = rootView.findViewById(id);
      if (statusRefreshTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // This line is reached only after all three lookups return non-null views. The root cast
      // fails if the root is not a ConstraintLayout.
      return new StatusLayoutReloadBinding((ConstraintLayout) rootView, statusIv, statusRefreshTv,
          statusTv);
    }
    // The message carries the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
