/*
 * Wraps a layout whose root is a LinearLayout that is also exposed as loadingFL. inflate inflates
 * bottom_status_layout_loading, optionally adds it to a parent, and calls bind. bind does no
 * lookup, because both fields hold the same root view.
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

public final class BottomStatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingFL;

  private BottomStatusLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingFL) {
    this.rootView = rootView;
    this.loadingFL = loadingFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // This is the only check, since no child view is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingFL is the root itself, so getRoot and loadingFL return the same object. A root that
    // is not a LinearLayout fails this cast.
    LinearLayout loadingFL = (LinearLayout) rootView;

    return new BottomStatusLayoutLoadingBinding((LinearLayout) rootView, loadingFL);
  }
}
