/*
 * Binds the image cell layout, whose ConstraintLayout root holds one RoundedImageView. inflate
 * builds the tree and optionally adds it to the given parent, then bind finds the image view by ID
 * and wraps it with the root in a holder whose fields are final. If the image view is absent, bind
 * throws a NullPointerException carrying the resource name instead of returning a holder with a
 * null field.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.ui.view.roundedimageview.RoundedImageView;
import com.draremex.saas.exam.R;

public final class ItemUpPicResultFileImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUpPicItemImg;

  private ItemUpPicResultFileImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUpPicItemImg) {
    this.rootView = rootView;
    this.ivUpPicItemImg = ivUpPicItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpPicResultFileImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpPicResultFileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives fitting layout params; it is attached
    // separately below.
    View root = inflater.inflate(R.layout.item_up_pic_result_file_img, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpPicResultFileImgBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivUpPicItemImg;
      RoundedImageView ivUpPicItemImg = rootView.findViewById(id);
      if (ivUpPicItemImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; another root type throws
      // ClassCastException.
      return new ItemUpPicResultFileImgBinding((ConstraintLayout) rootView, ivUpPicItemImg);
    }
    // The message carries the resource name, such as one ending in id/ivUpPicItemImg, rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
