/*
 * Gives typed access to the error-state layout's QMUIButton, image and text view inside a
 * ConstraintLayout root. Inflation always goes through bind, which checks the ids one by one and
 * fails with a NullPointerException that names the first absent view. A binding is therefore only
 * ever built when all three views were found.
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

public final class LayoutStateStdErrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnStateStdErr;

  @NonNull
  public final AppCompatImageView ivStateStdErr;

  @NonNull
  public final TextView tvStateStdErr;

  private LayoutStateStdErrBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnStateStdErr, @NonNull AppCompatImageView ivStateStdErr,
      @NonNull TextView tvStateStdErr) {
    this.rootView = rootView;
    this.btnStateStdErr = btnStateStdErr;
    this.ivStateStdErr = ivStateStdErr;
    this.tvStateStdErr = tvStateStdErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateStdErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateStdErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its LayoutParams apply to the root,
    // while attachment stays under the caller's flag. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_state_std_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateStdErrBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten, so on a break it still holds the id that failed. For
    // example, a missing text view leaves id as R.id.tv_state_std_err after the button and image
    // were found.
    missingId: {
      id = R.id.btn_state_std_err;
      QMUIButton btnStateStdErr = rootView.findViewById(id);
      if (btnStateStdErr == null) {
        break missingId;
      }

      id = R.id.iv_state_std_err;
      AppCompatImageView ivStateStdErr = rootView.findViewById(id);
      if (ivStateStdErr == null) {
        break missingId;
      }

      id = R.id.tv_state_std_err;
      TextView tvStateStdErr = rootView.findViewById(id);
      if (tvStateStdErr == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutStateStdErrBinding((ConstraintLayout) rootView, btnStateStdErr, ivStateStdErr,
          tvStateStdErr);
    }
    // The resource name, of the form package:id/entry, identifies the missing view in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
