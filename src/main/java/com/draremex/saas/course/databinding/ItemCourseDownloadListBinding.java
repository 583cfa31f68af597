/*
 * Holds direct references to the eight child views of the item_course_download_list layout, whose
 * root is a LinearLayout. inflate builds the layout, attaches it to the parent only when asked,
 * and hands the root to bind. bind looks up every child by id in a fixed order and constructs the
 * holder only when all eight are found. Otherwise it throws a NullPointerException that carries
 * the resource name of the first id it could not find.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ItemCourseDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout can use any view class for this line and for bottomView
   * without breaking the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView icArr;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  private ItemCourseDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomView, @NonNull ImageView icArr,
      @NonNull AppCompatImageView ivSelect, @NonNull ImageView ivType, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.icArr = icArr;
    this.ivSelect = ivSelect;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the row root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_download_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDownloadListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookups run in field order; if both tvName and tvStatus are missing, the exception names
    // tvName because it is checked first.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.icArr;
      ImageView icArr = rootView.findViewById(id);
      if (icArr == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup; a layout with a different root type
      // fails here with ClassCastException rather than NullPointerException.
      return new ItemCourseDownloadListBinding((LinearLayout) rootView, bottomLine, bottomView,
          icArr, ivSelect, ivType, tvName, tvSize, tvStatus);
    }
    // getResourceName turns the numeric id left by the last failed lookup into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
