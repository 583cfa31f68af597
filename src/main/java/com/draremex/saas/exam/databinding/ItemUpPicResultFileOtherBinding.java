/*
 * Binds the non-image file cell layout: a ConstraintLayout root holding an AppCompatImageView and
 * a TextView, the latter held in the field ivPicUpOtherText. inflate hands the new tree to bind,
 * which checks the image first and the text second. If either is missing, bind throws a
 * NullPointerException naming the first one not found. Both fields are final, so a holder stays
 * tied to the one tree it was built from.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.exam.R;

public final class ItemUpPicResultFileOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicUpLogo;

  /**
   * Despite the iv prefix this field is a TextView, matching the ID it is looked up by.
   */
  @NonNull
  public final TextView ivPicUpOtherText;

  private ItemUpPicResultFileOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPicUpLogo, @NonNull TextView ivPicUpOtherText) {
    this.rootView = rootView;
    this.ivPicUpLogo = ivPicUpLogo;
    this.ivPicUpOtherText = ivPicUpOtherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpPicResultFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpPicResultFileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_up_pic_result_file_other, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpPicResultFileOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivPicUpLogo;
      AppCompatImageView ivPicUpLogo = rootView.findViewById(id);
      if (ivPicUpLogo == null) {
        break missingId;
      }

      id = R.id.ivPicUpOtherText;
      // Because the lookup is typed as TextView, a layout that puts a different widget under this
      // ID fails with ClassCastException rather than the missing-view error.
      TextView ivPicUpOtherText = rootView.findViewById(id);
      if (ivPicUpOtherText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout with a root other than ConstraintLayout fails
      // here.
      return new ItemUpPicResultFileOtherBinding((ConstraintLayout) rootView, ivPicUpLogo,
          ivPicUpOtherText);
    }
    // id still holds whichever ID failed, e.g. R.id.ivPicUpOtherText when only the logo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
