/*
 * Binds the item_downloading_video layout: a ConstraintLayout root with an image view, a
 * LinearLayoutCompat, a ProgressBar and three text views. The inflate overloads create the view
 * tree without the inflater attaching it, then call bind. bind resolves all six children in order
 * and either builds the binding through the private constructor or throws, naming the first ID it
 * could not find.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class ItemDownloadingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditSelect;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Typed as the platform ProgressBar, so any view type under this ID that extends ProgressBar
   * passes the cast in bind.
   */
  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final AppCompatTextView tvDownloadAction;

  @NonNull
  public final AppCompatTextView tvDownloadingInfo;

  @NonNull
  public final AppCompatTextView tvVideoName;

  private ItemDownloadingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEditSelect, @NonNull LinearLayoutCompat ll,
      @NonNull ProgressBar pbDownloading, @NonNull AppCompatTextView tvDownloadAction,
      @NonNull AppCompatTextView tvDownloadingInfo, @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.ivEditSelect = ivEditSelect;
    this.ll = ll;
    this.pbDownloading = pbDownloading;
    this.tvDownloadAction = tvDownloadAction;
    this.tvDownloadingInfo = tvDownloadingInfo;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that has no parent and is not attached; a caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself. The optional addView afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_downloading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the first missing child.
    // Example: with pbDownloading and tvVideoName both absent, the lookup stops at the third step
    // and reports pbDownloading.
    missingId: {
      id = R.id.ivEditSelect;
      AppCompatImageView ivEditSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivEditSelect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pbDownloading;
      // Fails with ClassCastException, not the missing-view error, if the view under this ID is
      // not a ProgressBar.
      ProgressBar pbDownloading = (ProgressBar) rootView.findViewById(id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.tvDownloadAction;
      AppCompatTextView tvDownloadAction = (AppCompatTextView) rootView.findViewById(id);
      if (tvDownloadAction == null) {
        break missingId;
      }

      id = R.id.tvDownloadingInfo;
      AppCompatTextView tvDownloadingInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvDownloadingInfo == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Every argument is non-null by this point, which keeps the @NonNull fields true. The root
      // must be a ConstraintLayout for the cast.
      return new ItemDownloadingVideoBinding((ConstraintLayout) rootView, ivEditSelect, ll,
          pbDownloading, tvDownloadAction, tvDownloadingInfo, tvVideoName);
    }
    // Builds the exception message from the resource name of the ID that failed, not from the
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
