/*
 * Binds the include_play_next layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up four text views by ID and stores them with the root.
 * The root LinearLayout is exposed twice, as getRoot() and as llPlayNext, because bind casts the
 * root itself for that field. The constructor is private, so instances come only from inflate or
 * bind.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

public final class IncludePlayNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlayNext;

  @NonNull
  public final AppCompatTextView tvKHZYEnter;

  @NonNull
  public final AppCompatTextView tvNextName;

  @NonNull
  public final AppCompatTextView tvPlayNext;

  @NonNull
  public final AppCompatTextView tvRePlayThis;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private IncludePlayNextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlayNext,
      @NonNull AppCompatTextView tvKHZYEnter, @NonNull AppCompatTextView tvNextName,
      @NonNull AppCompatTextView tvPlayNext, @NonNull AppCompatTextView tvRePlayThis) {
    this.rootView = rootView;
    this.llPlayNext = llPlayNext;
    this.tvKHZYEnter = tvKHZYEnter;
    this.tvNextName = tvNextName;
    this.tvPlayNext = tvPlayNext;
    this.tvRePlayThis = tvRePlayThis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters and addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.include_play_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayNextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. For example, if tvNextName is missing, the lookups stop there and the message
    // after the block names R.id.tvNextName.
    missingId: {
      // Taken by cast rather than by lookup and not checked, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout llPlayNext = (LinearLayout) rootView;

      id = R.id.tvKHZYEnter;
      AppCompatTextView tvKHZYEnter = rootView.findViewById(id);
      if (tvKHZYEnter == null) {
        break missingId;
      }

      id = R.id.tvNextName;
      AppCompatTextView tvNextName = rootView.findViewById(id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tvPlayNext;
      AppCompatTextView tvPlayNext = rootView.findViewById(id);
      if (tvPlayNext == null) {
        break missingId;
      }

      id = R.id.tvRePlayThis;
      AppCompatTextView tvRePlayThis = rootView.findViewById(id);
      if (tvRePlayThis == null) {
        break missingId;
      }

      return new IncludePlayNextBinding((LinearLayout) rootView, llPlayNext, tvKHZYEnter,
          tvNextName, tvPlayNext, tvRePlayThis);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
