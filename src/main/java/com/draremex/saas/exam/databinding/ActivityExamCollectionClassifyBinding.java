/*
 * Holds typed references to the nine id-bearing views of the activity_exam_collection_classify
 * layout, including the custom ExamWrongClassifyLayout and a RecyclerView. The static inflate and
 * bind methods resolve through ViewDataBinding using this layout's id. That call creates the
 * concrete subclass, which passes the found views to the constructor. No bindable variables are
 * declared, so the binding only serves as a view holder.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamWrongClassifyLayout;

public abstract class ActivityExamCollectionClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  @NonNull
  public final ExamWrongClassifyLayout layout2;

  @NonNull
  public final LinearLayout llCenterText;

  @NonNull
  public final RecyclerView rvWrong;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNameDot;

  /**
   * Parameters are positional. Same-typed pairs, such as the TextViews titleName and titleNameDot
   * or the LinearLayouts llCenterText and titleBar, would swap silently if the caller's order
   * differed from this list.
   */
  public ActivityExamCollectionClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout content, AppCompatImageView ivTitleRight,
      ExamWrongClassifyLayout layout2, LinearLayout llCenterText, RecyclerView rvWrong,
      LinearLayout titleBar, TextView titleName, TextView titleNameDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.ivTitleRight = ivTitleRight;
    this.layout2 = layout2;
    this.llCenterText = llCenterText;
    this.rvWrong = rvWrong;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.titleNameDot = titleNameDot;
  }

  @NonNull
  public static ActivityExamCollectionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the inflated root stays
    // detached while still using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamCollectionClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamCollectionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, inflating
    // R.layout.activity_exam_collection_classify.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_collection_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamCollectionClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_collection_classify, null, false, component);
  }

  public static ActivityExamCollectionClassifyBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast in the next method to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamCollectionClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamCollectionClassifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_exam_collection_classify);
  }
}
