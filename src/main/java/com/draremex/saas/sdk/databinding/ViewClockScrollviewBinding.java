/*
 * Holds typed references to the views of the clock scroll-view layout: three numbered groups, each
 * with a header RelativeLayout, a background RelativeLayout, an AppCompatTextView and an
 * ImageFilterView, plus one RelativeLayout that holds the headers. Both inflate overloads end in
 * bind, so a binding exists only after every child has been found by id. The object keeps no state
 * beyond these final references, and they stay valid for as long as the inflated tree does.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.sdk.R;

public final class ViewClockScrollviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever view it is given to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout defaultBg1;

  @NonNull
  public final RelativeLayout defaultBg2;

  @NonNull
  public final RelativeLayout defaultBg3;

  @NonNull
  public final AppCompatTextView defaultText1;

  @NonNull
  public final AppCompatTextView defaultText2;

  @NonNull
  public final AppCompatTextView defaultText3;

  @NonNull
  public final ImageFilterView ivAvatar1;

  @NonNull
  public final ImageFilterView ivAvatar2;

  @NonNull
  public final ImageFilterView ivAvatar3;

  @NonNull
  public final RelativeLayout llHeader1;

  @NonNull
  public final RelativeLayout llHeader2;

  @NonNull
  public final RelativeLayout llHeader3;

  @NonNull
  public final RelativeLayout rlAllHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewClockScrollviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout defaultBg1, @NonNull RelativeLayout defaultBg2,
      @NonNull RelativeLayout defaultBg3, @NonNull AppCompatTextView defaultText1,
      @NonNull AppCompatTextView defaultText2, @NonNull AppCompatTextView defaultText3,
      @NonNull ImageFilterView ivAvatar1, @NonNull ImageFilterView ivAvatar2,
      @NonNull ImageFilterView ivAvatar3, @NonNull RelativeLayout llHeader1,
      @NonNull RelativeLayout llHeader2, @NonNull RelativeLayout llHeader3,
      @NonNull RelativeLayout rlAllHeader) {
    this.rootView = rootView;
    this.defaultBg1 = defaultBg1;
    this.defaultBg2 = defaultBg2;
    this.defaultBg3 = defaultBg3;
    this.defaultText1 = defaultText1;
    this.defaultText2 = defaultText2;
    this.defaultText3 = defaultText3;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.llHeader1 = llHeader1;
    this.llHeader2 = llHeader2;
    this.llHeader3 = llHeader3;
    this.rlAllHeader = rlAllHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClockScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root; the root's own layout
    // attributes apply only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClockScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // leaving the attach to the explicit addView below. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_clock_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share one lookup path, so both fail the same way on a layout
    // that lacks one of the ids.
    return bind(root);
  }

  @NonNull
  public static ViewClockScrollviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below with id still holding the id that was not found. For example, if defaultText2 is
    // absent, the four lookups before it succeed, id is left as R.id.defaultText2, and the message
    // names that resource.
    missingId: {
      id = R.id.defaultBg1;
      RelativeLayout defaultBg1 = rootView.findViewById(id);
      if (defaultBg1 == null) {
        break missingId;
      }

      id = R.id.defaultBg2;
      RelativeLayout defaultBg2 = rootView.findViewById(id);
      if (defaultBg2 == null) {
        break missingId;
      }

      id = R.id.defaultBg3;
      RelativeLayout defaultBg3 = rootView.findViewById(id);
      if (defaultBg3 == null) {
        break missingId;
      }

      id = R.id.defaultText1;
      AppCompatTextView defaultText1 = rootView.findViewById(id);
      if (defaultText1 == null) {
        break missingId;
      }

      id = R.id.defaultText2;
      AppCompatTextView defaultText2 = rootView.findViewById(id);
      if (defaultText2 == null) {
        break missingId;
      }

      id = R.id.defaultText3;
      AppCompatTextView defaultText3 = rootView.findViewById(id);
      if (defaultText3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageFilterView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageFilterView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageFilterView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.llHeader1;
      RelativeLayout llHeader1 = rootView.findViewById(id);
      if (llHeader1 == null) {
        break missingId;
      }

      id = R.id.llHeader2;
      RelativeLayout llHeader2 = rootView.findViewById(id);
      if (llHeader2 == null) {
        break missingId;
      }

      id = R.id.llHeader3;
      RelativeLayout llHeader3 = rootView.findViewById(id);
      if (llHeader3 == null) {
        break missingId;
      }

      id = R.id.rlAllHeader;
      RelativeLayout rlAllHeader = rootView.findViewById(id);
      if (rlAllHeader == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, the cast throws ClassCastException, even though
      // every child was found.
      return new ViewClockScrollviewBinding((LinearLayout) rootView, defaultBg1, defaultBg2,
          defaultBg3, defaultText1, defaultText2, defaultText3, ivAvatar1, ivAvatar2, ivAvatar3,
          llHeader1, llHeader2, llHeader3, rlAllHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
