/*
 * Gives typed access to the web-error layout: two plain Buttons, an image, a LinearLayoutCompat
 * container and a text view under a ConstraintLayout root. Both inflate overloads feed the
 * inflated root to bind, which looks up five ids in a fixed order. The lookup stops at the first
 * absent one with a NullPointerException that names it, so a binding exists only when all five
 * views are present.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

public final class LayoutStateWebErrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStateStdBack;

  @NonNull
  public final Button btnStateStdErr;

  @NonNull
  public final AppCompatImageView ivStateStdErr;

  @NonNull
  public final LinearLayoutCompat llStateStdErr;

  @NonNull
  public final TextView tvStateStdErr;

  private LayoutStateWebErrBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStateStdBack, @NonNull Button btnStateStdErr,
      @NonNull AppCompatImageView ivStateStdErr, @NonNull LinearLayoutCompat llStateStdErr,
      @NonNull TextView tvStateStdErr) {
    this.rootView = rootView;
    this.btnStateStdBack = btnStateStdBack;
    this.btnStateStdErr = btnStateStdErr;
    this.ivStateStdErr = ivStateStdErr;
    this.llStateStdErr = llStateStdErr;
    this.tvStateStdErr = tvStateStdErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateWebErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateWebErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes resolve into LayoutParams for it, but
    // the root is not attached here. The flag then adds it by hand, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_state_web_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateWebErrBinding bind(@NonNull View rootView) {
    int id;
    // The order is back button, retry button, image, container, then text, and id is assigned
    // before each lookup. If several views are missing, only the first in that order is reported;
    // for example, with both buttons absent the message names btn_state_std_back.
    missingId: {
      id = R.id.btn_state_std_back;
      Button btnStateStdBack = rootView.findViewById(id);
      if (btnStateStdBack == null) {
        break missingId;
      }

      id = R.id.btn_state_std_err;
      Button btnStateStdErr = rootView.findViewById(id);
      if (btnStateStdErr == null) {
        break missingId;
      }

      id = R.id.iv_state_std_err;
      AppCompatImageView ivStateStdErr = rootView.findViewById(id);
      if (ivStateStdErr == null) {
        break missingId;
      }

      id = R.id.ll_state_std_err;
      LinearLayoutCompat llStateStdErr = rootView.findViewById(id);
      if (llStateStdErr == null) {
        break missingId;
      }

      id = R.id.tv_state_std_err;
      TextView tvStateStdErr = rootView.findViewById(id);
      if (tvStateStdErr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutStateWebErrBinding((ConstraintLayout) rootView, btnStateStdBack,
          btnStateStdErr, ivStateStdErr, llStateStdErr, tvStateStdErr);
    }
    // getResourceName gives package:id/entry, so the exception names the exact id that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
