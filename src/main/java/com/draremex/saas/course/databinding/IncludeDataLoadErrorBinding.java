/*
 * Holds the views of R.layout.include_data_load_error, a FrameLayout root with a tip text and a
 * retry button. bind checks the two child views in order, btErrorRetry then tvErrorTip. The first
 * one missing ends the lookup with a NullPointerException naming its id. Every inflate path goes
 * through bind.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludeDataLoadErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btErrorRetry;

  /**
   * Refers to the same object as rootView, which getRoot() also returns.
   */
  @NonNull
  public final FrameLayout rlLoadError;

  @NonNull
  public final TextView tvErrorTip;

  private IncludeDataLoadErrorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btErrorRetry, @NonNull FrameLayout rlLoadError,
      @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.btErrorRetry = btErrorRetry;
    this.rlLoadError = rlLoadError;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflating unattached.
    View root = inflater.inflate(R.layout.include_data_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btErrorRetry;
      AppCompatButton btErrorRetry = (AppCompatButton) rootView.findViewById(id);
      if (btErrorRetry == null) {
        break missingId;
      }

      // the root view itself is the load-error container
      FrameLayout rlLoadError = (FrameLayout) rootView;

      // id is reassigned before each lookup so the throw names the right view. If btErrorRetry is
      // found but tvErrorTip is not, id is R.id.tvErrorTip when the block is left.
      id = R.id.tvErrorTip;
      TextView tvErrorTip = (TextView) rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      return new IncludeDataLoadErrorBinding((FrameLayout) rootView, btErrorRetry, rlLoadError,
          tvErrorTip);
    }
    // getResourceName returns the full package:type/entry name, which makes the exception message
    // identify the missing view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
