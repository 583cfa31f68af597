/*
 * Binds the item_exam_img_up layout, a ConstraintLayout holding a RoundedImageView and a second
 * image view, into typed fields. Both inflate methods route through bind. bind resolves the two
 * ids in order and either builds the binding or throws, naming the first id it could not find.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.core.ui.view.roundedimageview.RoundedImageView;
import com.draremex.saas.exam.R;

/**
 * @des 考试 图片 显示的 itemView
 */
public final class ItemExamImgUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivExamImgUp;

  @NonNull
  public final AppCompatImageView ivExamImgUpDel;

  private ItemExamImgUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivExamImgUp, @NonNull AppCompatImageView ivExamImgUpDel) {
    this.rootView = rootView;
    this.ivExamImgUp = ivExamImgUp;
    this.ivExamImgUpDel = ivExamImgUpDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamImgUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamImgUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exam_img_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamImgUpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivExamImgUp;
      RoundedImageView ivExamImgUp = rootView.findViewById(id);
      if (ivExamImgUp == null) {
        break missingId;
      }

      // Reached only when ivExamImgUp was found; if this lookup fails, id names ivExamImgUpDel in
      // the error.
      id = R.id.ivExamImgUpDel;
      AppCompatImageView ivExamImgUpDel = rootView.findViewById(id);
      if (ivExamImgUpDel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemExamImgUpBinding((ConstraintLayout) rootView, ivExamImgUp, ivExamImgUpDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
