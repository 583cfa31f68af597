/*
 * Holds the image view, five text views and the viewLine view of the item_point_detail layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the result
 * to bind, the only path that calls the private constructor. bind looks up six required ids in a
 * fixed order and returns the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ItemPointDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final AppCompatTextView tvDetailGet;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvDetailUp;

  @NonNull
  public final AppCompatTextView tvDoneState;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private ItemPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDetail, @NonNull AppCompatTextView tvDetailGet,
      @NonNull AppCompatTextView tvDetailTitle, @NonNull AppCompatTextView tvDetailUp,
      @NonNull AppCompatTextView tvDoneState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.tvDetailGet = tvDetailGet;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailUp = tvDetailUp;
    this.tvDoneState = tvDoneState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the view is inflated without parent layout params and left detached.
   */
  @NonNull
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view the parent's layout params but
    // returns the view itself. addView then attaches it only when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivDetail, tvDetailGet, tvDetailTitle, tvDetailUp, tvDoneState,
    // viewLine, and id is updated before each one. For example, if tvDetailUp is absent, the first
    // three succeed, id is left at R.id.tvDetailUp, the break skips the last two lookups, and the
    // message below names tvDetailUp.
    missingId: {
      id = R.id.ivDetail;
      AppCompatImageView ivDetail = (AppCompatImageView) rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailGet;
      AppCompatTextView tvDetailGet = (AppCompatTextView) rootView.findViewById(id);
      if (tvDetailGet == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      AppCompatTextView tvDetailTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailUp;
      AppCompatTextView tvDetailUp = (AppCompatTextView) rootView.findViewById(id);
      if (tvDetailUp == null) {
        break missingId;
      }

      id = R.id.tvDoneState;
      AppCompatTextView tvDoneState = (AppCompatTextView) rootView.findViewById(id);
      if (tvDoneState == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a ConstraintLayout, and any other root
      // type fails with ClassCastException after all six ids are found.
      return new ItemPointDetailBinding((ConstraintLayout) rootView, ivDetail, tvDetailGet,
          tvDetailTitle, tvDetailUp, tvDoneState, viewLine);
    }
    // The full resource name, in package:type/entry form, goes into the exception message so the
    // missing view can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
