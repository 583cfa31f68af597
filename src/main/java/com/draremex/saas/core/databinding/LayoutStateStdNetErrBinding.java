/*
 * Gives typed access to the network-error layout's retry button, image and message text, all
 * children of a ConstraintLayout root. The inflate overloads pass the inflated root to bind, which
 * finds the three views in order and throws as soon as one is absent. Every returned binding thus
 * has three non-null views and the root that holds them.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;
import com.draremex.saas.core.ui.view.qmui.layout.QMUIButton;

public final class LayoutStateStdNetErrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnStateStdNetErr;

  @NonNull
  public final AppCompatImageView ivStateStdNetErr;

  @NonNull
  public final TextView tvStateStdNetErr;

  private LayoutStateStdNetErrBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnStateStdNetErr, @NonNull AppCompatImageView ivStateStdNetErr,
      @NonNull TextView tvStateStdNetErr) {
    this.rootView = rootView;
    this.btnStateStdNetErr = btnStateStdNetErr;
    this.ivStateStdNetErr = ivStateStdNetErr;
    this.tvStateStdNetErr = tvStateStdNetErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateStdNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateStdNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root but is not attached to here, so the flag below
    // alone decides attachment. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_state_std_net_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateStdNetErrBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each findViewById, so breaking out leaves the failing id in
    // it. For example, if btn_state_std_net_err is absent, the image and text are never looked up
    // and the message names the button.
    missingId: {
      id = R.id.btn_state_std_net_err;
      QMUIButton btnStateStdNetErr = rootView.findViewById(id);
      if (btnStateStdNetErr == null) {
        break missingId;
      }

      id = R.id.iv_state_std_net_err;
      AppCompatImageView ivStateStdNetErr = rootView.findViewById(id);
      if (ivStateStdNetErr == null) {
        break missingId;
      }

      id = R.id.tv_state_std_net_err;
      TextView tvStateStdNetErr = rootView.findViewById(id);
      if (tvStateStdNetErr == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutStateStdNetErrBinding((ConstraintLayout) rootView, btnStateStdNetErr,
          ivStateStdNetErr, tvStateStdNetErr);
    }
    // Turns the numeric id into a package:id/entry name so that the error says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
