/*
 * Holds final, non-null references to the eighteen id-bearing views of the activity_exam layout,
 * so callers use fields instead of findViewById lookups. The static inflate overloads build a
 * fresh view hierarchy from R.layout.activity_exam, and bind(View) wraps a hierarchy that already
 * exists. Each route ends in ViewDataBinding, which picks the concrete subclass and fills these
 * fields through the constructor. No bindable variables are declared, so after creation the
 * binding only holds views.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draremex.saas.exam.R;

public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aiLogo;

  @NonNull
  public final AppCompatImageButton btnAnswerCard;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDeleteCollectExam;

  @NonNull
  public final AppCompatImageButton btnDeleteErrorExam;

  @NonNull
  public final TextView btnExamAvoidCheat;

  @NonNull
  public final AppCompatImageButton btnMoreOption;

  @NonNull
  public final TextView emptyExam;

  @NonNull
  public final AppCompatImageView ivTimeBg;

  @NonNull
  public final LinearLayout llTimeTips;

  @NonNull
  public final ProgressBar pbCount;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView tvCurrentExamIndex;

  @NonNull
  public final AppCompatTextView tvExamCount;

  @NonNull
  public final AppCompatTextView tvExamName;

  @NonNull
  public final AppCompatTextView tvRemindTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final ViewPager2 vpExam;

  /**
   * Called by the concrete subclass after it has found every view. Views arrive by position, so
   * the argument order must match this list; same-typed neighbours would swap silently if
   * reordered, such as the five AppCompatImageButton parameters or the AppCompatTextView ones.
   * _localFieldCount is the number of observable fields the base class may track.
   */
  public ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aiLogo, AppCompatImageButton btnAnswerCard, AppCompatImageButton btnBack,
      AppCompatImageButton btnDeleteCollectExam, AppCompatImageButton btnDeleteErrorExam,
      TextView btnExamAvoidCheat, AppCompatImageButton btnMoreOption, TextView emptyExam,
      AppCompatImageView ivTimeBg, LinearLayout llTimeTips, ProgressBar pbCount,
      AppCompatTextView titleName, AppCompatTextView tvCurrentExamIndex,
      AppCompatTextView tvExamCount, AppCompatTextView tvExamName, AppCompatTextView tvRemindTime,
      TextView tvTimeTips, ViewPager2 vpExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLogo = aiLogo;
    this.btnAnswerCard = btnAnswerCard;
    this.btnBack = btnBack;
    this.btnDeleteCollectExam = btnDeleteCollectExam;
    this.btnDeleteErrorExam = btnDeleteErrorExam;
    this.btnExamAvoidCheat = btnExamAvoidCheat;
    this.btnMoreOption = btnMoreOption;
    this.emptyExam = emptyExam;
    this.ivTimeBg = ivTimeBg;
    this.llTimeTips = llTimeTips;
    this.pbCount = pbCount;
    this.titleName = titleName;
    this.tvCurrentExamIndex = tvCurrentExamIndex;
    this.tvExamCount = tvExamCount;
    this.tvExamName = tvExamName;
    this.tvRemindTime = tvRemindTime;
    this.tvTimeTips = tvTimeTips;
    this.vpExam = vpExam;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
    // supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; inflateInternal inflates
    // R.layout.activity_exam and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  public static ActivityExamBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of an activity_exam hierarchy rather
    // than one of its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class ViewDataBinding returns for
    // the view.
    return (ActivityExamBinding)ViewDataBinding.bind(component, view, R.layout.activity_exam);
  }
}
