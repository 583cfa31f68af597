/*
 * Binds a layout with a LinearLayout root, an included title bar and three text views: tvConfirm,
 * tvCountDown and tvText. inflate produces the view tree and delegates to bind. bind finds each
 * required view by id in a fixed order and builds the binding, or stops at the first absent view
 * and throws with its resource name. The instance holds only final references to those views.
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
 * 设置人脸成功页面Binding
 */

public final class ActivityFaceSettingSuccessBinding implements ViewBinding {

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

  private ActivityFaceSettingSuccessBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFaceSettingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the tree stands alone without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSettingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, and the manual addView runs only when attachToParent is
    // true. That keeps the parent's layout params without attaching unless asked; a null parent
    // with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_face_setting_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSettingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById. A break out of this block therefore leaves the id of
    // the first missing view for the error below, and later views are not checked.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout gets its own binding built from its root view.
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

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityFaceSettingSuccessBinding((LinearLayout) rootView, binding_titleBar,
          tvConfirm, tvCountDown, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
