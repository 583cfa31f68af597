/*
 * Binds the item_exam_list layout, whose root is a ShadowLayout wrapping a ConstraintLayout
 * content view that holds a background image and three text views. getRoot returns the
 * ShadowLayout, while the public rootView field holds the inner content view, so callers that want
 * the outer view must use getRoot. Inflation always ends in bind, which looks up the five ids in
 * order and throws on the first one absent.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.ui.view.shadow.ShadowLayout;
import com.draremex.saas.exam.R;

/**
 * @des 考试列表 rv 的 item
 * <p>
 * 有阴影的层 + 实际内容view
 */
public final class ItemExamListBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; the cast in bind requires the layout root to be a
   * ShadowLayout.
   */
  @NonNull
  private final ShadowLayout shadowRoot;

  @NonNull
  public final ImageView ivExamBg;

  /**
   * The inner ConstraintLayout looked up by R.id.rootView inside the ShadowLayout; it is not the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExamDone;

  @NonNull
  public final TextView tvExamPercent;

  @NonNull
  public final TextView tvExamTitle;

  private ItemExamListBinding(@NonNull ShadowLayout shadowRoot, @NonNull ImageView ivExamBg,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvExamDone,
      @NonNull TextView tvExamPercent, @NonNull TextView tvExamTitle) {
    this.shadowRoot = shadowRoot;
    this.ivExamBg = ivExamBg;
    this.rootView = rootView;
    this.tvExamDone = tvExamDone;
    this.tvExamPercent = tvExamPercent;
    this.tvExamTitle = tvExamTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return shadowRoot;
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterward only if asked; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivExamBg;
      ImageView ivExamBg = rootView.findViewById(id);
      if (ivExamBg == null) {
        break missingId;
      }

      // The inner content view is found by id like the other children; if it is absent, the error
      // names rootView.
      id = R.id.rootView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvExamDone;
      TextView tvExamDone = rootView.findViewById(id);
      if (tvExamDone == null) {
        break missingId;
      }

      id = R.id.tvExamPercent;
      TextView tvExamPercent = rootView.findViewById(id);
      if (tvExamPercent == null) {
        break missingId;
      }

      id = R.id.tvExamTitle;
      TextView tvExamTitle = rootView.findViewById(id);
      if (tvExamTitle == null) {
        break missingId;
      }

      // The view passed to bind becomes the ShadowLayout root, so any other root type throws
      // ClassCastException.
      return new ItemExamListBinding((ShadowLayout) rootView, ivExamBg, contentView, tvExamDone,
          tvExamPercent, tvExamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
