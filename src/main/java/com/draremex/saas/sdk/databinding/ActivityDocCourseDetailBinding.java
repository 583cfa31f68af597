/*
 * Declares the typed view references for the course-detail layout and the static entry points that
 * create a binding for it. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. Those pass the layout id
 * activity_doc_course_detail to ViewDataBinding and cast what comes back to this type. A concrete
 * subclass supplies the views through the constructor, which stores each one in a final field.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.flow.TagFlowLayout;
import com.draremex.saas.sdk.R;

public abstract class ActivityDocCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btEnroll;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView courseDes;

  @NonNull
  public final AppCompatTextView courseName;

  @NonNull
  public final AppCompatTextView courseType;

  @NonNull
  public final ConstraintLayout enrollContent;

  @NonNull
  public final AppCompatTextView enrollNum;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TagFlowLayout labelContainer;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final AppCompatTextView tvNoDes;

  /**
   * Parameters come in the same order as the fields above, so a subclass must pass its resolved
   * views in this order. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  public ActivityDocCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btEnroll, AppCompatImageButton btnBack, AppCompatTextView courseDes,
      AppCompatTextView courseName, AppCompatTextView courseType,
      ConstraintLayout enrollContent, AppCompatTextView enrollNum, AppCompatImageView img,
      TagFlowLayout labelContainer, RelativeLayout title, AppCompatTextView tvNoDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEnroll = btEnroll;
    this.btnBack = btnBack;
    this.courseDes = courseDes;
    this.courseName = courseName;
    this.courseType = courseType;
    this.enrollContent = enrollContent;
    this.enrollNum = enrollNum;
    this.img = img;
    this.labelContainer = labelContainer;
    this.title = title;
    this.tvNoDes = tvNoDes;
  }

  public static ActivityDocCourseDetailBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast assumes the tree was
    // inflated from activity_doc_course_detail.
    return (ActivityDocCourseDetailBinding)bind(component, view, R.layout.activity_doc_course_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityDocCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return (ActivityDocCourseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by way of the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's XML layout parameters, so
    // callers that need them should use the overload that takes a parent.
    return (ActivityDocCourseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_course_detail, null, false, component);
  }
}
