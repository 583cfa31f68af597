/*
 * Holds the image view, three text views and the viewLine view of the item_point_content layout,
 * rooted in a ConstraintLayout. Both inflate overloads end in bind, which looks up each required
 * id in turn and builds the holder only if all five are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The holder keeps no state beyond
 * these final references.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ItemPointContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointDetail;

  @NonNull
  public final AppCompatTextView tvPointAdd;

  @NonNull
  public final AppCompatTextView tvPointTime;

  @NonNull
  public final AppCompatTextView tvPointWay;

  @NonNull
  public final View viewLine;

  private ItemPointContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointDetail, @NonNull AppCompatTextView tvPointAdd,
      @NonNull AppCompatTextView tvPointTime, @NonNull AppCompatTextView tvPointWay,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPointDetail = ivPointDetail;
    this.tvPointAdd = tvPointAdd;
    this.tvPointTime = tvPointTime;
    this.tvPointWay = tvPointWay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemPointContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater use the parent's layout
    // params yet still return the inflated view, not the parent. Attaching is then done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and id always holds
    // the last id tried. For example, a tree that has ivPointDetail and tvPointAdd but lacks
    // tvPointTime stops there and reports R.id.tvPointTime, without checking the later ids.
    missingId: {
      id = R.id.ivPointDetail;
      ImageView ivPointDetail = (ImageView) rootView.findViewById(id);
      if (ivPointDetail == null) {
        break missingId;
      }

      id = R.id.tvPointAdd;
      AppCompatTextView tvPointAdd = (AppCompatTextView) rootView.findViewById(id);
      if (tvPointAdd == null) {
        break missingId;
      }

      id = R.id.tvPointTime;
      AppCompatTextView tvPointTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvPointTime == null) {
        break missingId;
      }

      id = R.id.tvPointWay;
      AppCompatTextView tvPointWay = (AppCompatTextView) rootView.findViewById(id);
      if (tvPointWay == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all five ids are found.
      return new ItemPointContentBinding((ConstraintLayout) rootView, ivPointDetail, tvPointAdd,
          tvPointTime, tvPointWay, viewLine);
    }
    // getResourceName yields the package:type/entry form, so the message identifies the missing id
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
