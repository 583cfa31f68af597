/*
 * Wraps status_layout_loading_background, whose root is itself the loading container. The binding
 * therefore holds the same ConstraintLayout twice, as the root and as loadingFL. Inflation does
 * not attach directly; it adds the view to the parent on request and then calls bind, which needs
 * no child lookups.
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

public final class StatusLayoutLoadingBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingFL;

  private StatusLayoutLoadingBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingFL) {
    this.rootView = rootView;
    this.loadingFL = loadingFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, since it is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.status_layout_loading_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingBackgroundBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object, so loadingFL and getRoot() refer to one view. The cast
    // fails if the root is not a ConstraintLayout.
    return new StatusLayoutLoadingBackgroundBinding((ConstraintLayout) rootView,
        (ConstraintLayout) rootView);
  }
}
