/*
 * Binds a layout with a LinearLayout root that holds a title bar include and three text views, one
 * of them tvCountDown. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves each required id in turn and either returns a binding holding the views or throws with
 * the name of the first missing id. The fields are final, so a binding always refers to the same
 * views.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.exam.R;

public final class ActivityFaceIdentitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvText;

  private ActivityFaceIdentitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBarBinding titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountDown, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceIdentitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceIdentitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_face_identity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceIdentitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. id is set before each lookup, so after a break it
    // still names the view that was not found, and the exception message resolves that id to its
    // resource name.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar root is wrapped in IncludeTitleBarBinding, so callers reach its
      // views through titleBar.
      IncludeTitleBarBinding binding_titleBar = IncludeTitleBarBinding.bind(titleBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityFaceIdentitySuccessBinding((LinearLayout) rootView, binding_titleBar,
          tvConfirm, tvCountDown, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
