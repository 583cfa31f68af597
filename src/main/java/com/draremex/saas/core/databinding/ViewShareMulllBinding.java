/*
 * Binds the multi-share layout: a LinearLayout root holding two image views, a content
 * LinearLayout and two text views. inflate creates the tree unattached, optionally adds it to the
 * parent, and passes it to bind, which checks the five ids in field order and builds the binding
 * only when all are found.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.R;

/**
 * {@link ViewBinding} class for layout {@code view_share_mulll.xml}.
 */
public final class ViewShareMulllBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot; the five public fields are views found under it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivPictureNew;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  private ViewShareMulllBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCode,
      @NonNull AppCompatImageView ivPictureNew, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivPictureNew = ivPictureNew;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareMulllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareMulllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own view rather than the
    // parent; the parent only supplies layout parameters and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_share_mulll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareMulllBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so only the first absent
    // one is reported: if ivPictureNew and tv2 are both missing, the message names ivPictureNew.
    missingId: {
      id = R.id.ivCode;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivPictureNew;
      AppCompatImageView ivPictureNew = rootView.findViewById(id);
      if (ivPictureNew == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, and only
      // after all five lookups have passed.
      return new ViewShareMulllBinding((LinearLayout) rootView, ivCode, ivPictureNew, llContent,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
