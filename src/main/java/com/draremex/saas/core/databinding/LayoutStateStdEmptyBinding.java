/*
 * Gives typed access to the empty-state layout's button, image and text, found by id under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the three ids in a
 * fixed order and throws on the first one it cannot find. As a result, any binding it returns has
 * all three views non-null.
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

public final class LayoutStateStdEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnStateStdEmpty;

  @NonNull
  public final AppCompatImageView ivStateStdEmpty;

  @NonNull
  public final TextView tvStateStdEmpty;

  private LayoutStateStdEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnStateStdEmpty, @NonNull AppCompatImageView ivStateStdEmpty,
      @NonNull TextView tvStateStdEmpty) {
    this.rootView = rootView;
    this.btnStateStdEmpty = btnStateStdEmpty;
    this.ivStateStdEmpty = ivStateStdEmpty;
    this.tvStateStdEmpty = tvStateStdEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateStdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateStdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become LayoutParams for it;
    // attaching happens separately below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_state_std_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateStdEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing. For example, if the image is absent, id is R.id.iv_state_std_empty and the text
    // view is never searched.
    missingId: {
      id = R.id.btn_state_std_empty;
      QMUIButton btnStateStdEmpty = rootView.findViewById(id);
      if (btnStateStdEmpty == null) {
        break missingId;
      }

      id = R.id.iv_state_std_empty;
      AppCompatImageView ivStateStdEmpty = rootView.findViewById(id);
      if (ivStateStdEmpty == null) {
        break missingId;
      }

      id = R.id.tv_state_std_empty;
      TextView tvStateStdEmpty = rootView.findViewById(id);
      if (tvStateStdEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutStateStdEmptyBinding((ConstraintLayout) rootView, btnStateStdEmpty,
          ivStateStdEmpty, tvStateStdEmpty);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
