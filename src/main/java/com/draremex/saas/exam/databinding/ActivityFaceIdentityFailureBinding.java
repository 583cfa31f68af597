/*
 * Binds the views of a layout with a LinearLayout root, a title bar include and three text views.
 * inflate creates the view tree and passes it to bind. bind looks up every required id and either
 * builds the binding or throws naming the first id it could not find. The instance keeps no state
 * beyond these view references.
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

/**
 * 人脸识别校验失败Binding
 */

public final class ActivityFaceIdentityFailureBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputCode;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private ActivityFaceIdentityFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputCode, @NonNull IncludeTitleBarBinding titleBar,
      @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.titleBar = titleBar;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceIdentityFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceIdentityFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards lets the parent supply
    // layout params, while the add happens only when asked. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_face_identity_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceIdentityFailureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view's id
    // for the message below. The lookups run in this order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.inputCode;
      TextView inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root view is wrapped in its own binding.
      IncludeTitleBarBinding binding_titleBar = IncludeTitleBarBinding.bind(titleBar);

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFaceIdentityFailureBinding((LinearLayout) rootView, inputCode,
          binding_titleBar, tvRetry, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
