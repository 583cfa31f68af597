/*
 * Holds typed references to the views of the item_course_ml_course layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and so does passing an already inflated view
 * straight to bind. bind looks up seven child views by ID and builds the instance through the
 * private constructor. If any view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.draremex.saas.course.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemCourseMlCourseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, while the child view fields are public and final so
   * callers read them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout courseLay;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final AppCompatImageView icCourseType;

  @NonNull
  public final LinearLayout llTitleLine;

  @NonNull
  public final GifImageView playing;

  @NonNull
  public final TextView zName;

  private ItemCourseMlCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomText,
      @NonNull LinearLayout courseLay, @NonNull TextView courseName,
      @NonNull AppCompatImageView icCourseType, @NonNull LinearLayout llTitleLine,
      @NonNull GifImageView playing, @NonNull TextView zName) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.courseLay = courseLay;
    this.courseName = courseName;
    this.icCourseType = icCourseType;
    this.llTitleLine = llTitleLine;
    this.playing = playing;
    this.zName = zName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMlCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to take layout parameters from, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMlCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, but
    // attaching is done by hand below. That keeps the returned root equal to the inflated view
    // rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_course_ml_course, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMlCourseBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first missing view.
    // Lookups run in field order: if both courseLay and zName are absent, the error reports
    // courseLay.
    int id;
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = (TextView) rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.courseLay;
      LinearLayout courseLay = (LinearLayout) rootView.findViewById(id);
      if (courseLay == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = (TextView) rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.icCourseType;
      AppCompatImageView icCourseType = (AppCompatImageView) rootView.findViewById(id);
      if (icCourseType == null) {
        break missingId;
      }

      id = R.id.llTitleLine;
      LinearLayout llTitleLine = (LinearLayout) rootView.findViewById(id);
      if (llTitleLine == null) {
        break missingId;
      }

      id = R.id.playing;
      GifImageView playing = (GifImageView) rootView.findViewById(id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.zName;
      TextView zName = (TextView) rootView.findViewById(id);
      if (zName == null) {
        break missingId;
      }

      // The cast expects the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemCourseMlCourseBinding((LinearLayout) rootView, bottomText, courseLay,
          courseName, icCourseType, llTitleLine, playing, zName);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
