/*
 * Gives typed access to the seven child views of the item_download_folder layout under a
 * ConstraintLayout root: three AppCompatImageViews and four AppCompatTextViews. The inflate
 * overloads create the view tree and delegate to bind. bind resolves every child by ID before
 * constructing the binding, so a returned instance never has a null field.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ItemDownloadFolderBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name arrrrrow matches its resource ID R.id.arrrrrow exactly, so renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView arrrrrow;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final AppCompatTextView tvFolderInfo;

  @NonNull
  public final AppCompatTextView tvFolderName;

  @NonNull
  public final AppCompatTextView tvFolderSize;

  @NonNull
  public final AppCompatTextView tvFolderTime;

  private ItemDownloadFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrrrrow, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivFolder, @NonNull AppCompatTextView tvFolderInfo,
      @NonNull AppCompatTextView tvFolderName, @NonNull AppCompatTextView tvFolderSize,
      @NonNull AppCompatTextView tvFolderTime) {
    this.rootView = rootView;
    this.arrrrrow = arrrrrow;
    this.ivEdit = ivEdit;
    this.ivFolder = ivFolder;
    this.tvFolderInfo = tvFolderInfo;
    this.tvFolderName = tvFolderName;
    this.tvFolderSize = tvFolderSize;
    this.tvFolderTime = tvFolderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attach step follows only when asked, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_download_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first absent
    // view in the order arrrrrow, ivEdit, ivFolder, tvFolderInfo, tvFolderName, tvFolderSize,
    // tvFolderTime. If both ivEdit and tvFolderTime are missing, only ivEdit is reported.
    missingId: {
      id = R.id.arrrrrow;
      // findViewById searches the root and its descendants. The cast requires the found view to be
      // an AppCompatImageView, or a ClassCastException is thrown.
      AppCompatImageView arrrrrow = (AppCompatImageView) rootView.findViewById(id);
      if (arrrrrow == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      AppCompatImageView ivFolder = (AppCompatImageView) rootView.findViewById(id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderInfo;
      AppCompatTextView tvFolderInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvFolderInfo == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      AppCompatTextView tvFolderName = (AppCompatTextView) rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvFolderSize;
      AppCompatTextView tvFolderSize = (AppCompatTextView) rootView.findViewById(id);
      if (tvFolderSize == null) {
        break missingId;
      }

      id = R.id.tvFolderTime;
      AppCompatTextView tvFolderTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvFolderTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemDownloadFolderBinding((ConstraintLayout) rootView, arrrrrow, ivEdit, ivFolder,
          tvFolderInfo, tvFolderName, tvFolderSize, tvFolderTime);
    }
    // Converts the integer ID of the missing view into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
