/*
 * Wraps the live switch-line layout, a FrameLayout root around one RecyclerView. inflate creates
 * the tree from R.layout.include_live_switch_line and passes it to bind. bind returns a binding
 * only when the RecyclerView is found by id; nothing here sets its adapter.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeLiveSwitchLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llSwitchLine;

  @NonNull
  public final RecyclerView rvSwitchLine;

  /**
   * rootView and llSwitchLine receive the same FrameLayout from bind.
   */
  private IncludeLiveSwitchLineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llSwitchLine, @NonNull RecyclerView rvSwitchLine) {
    this.rootView = rootView;
    this.llSwitchLine = llSwitchLine;
    this.rvSwitchLine = rvSwitchLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveSwitchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveSwitchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_live_switch_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveSwitchLineBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-FrameLayout root raises ClassCastException
      // rather than the missing-view error.
      FrameLayout llSwitchLine = (FrameLayout) rootView;

      id = R.id.rvSwitchLine;
      RecyclerView rvSwitchLine = rootView.findViewById(id);
      if (rvSwitchLine == null) {
        break missingId;
      }

      return new IncludeLiveSwitchLineBinding((FrameLayout) rootView, llSwitchLine, rvSwitchLine);
    }
    // id is R.id.rvSwitchLine at this point, since that is the only lookup in the block.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
