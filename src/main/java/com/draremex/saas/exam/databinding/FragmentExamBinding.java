/*
 * Gives typed access to every view with an id in the fragment_exam layout, plus a nested binding
 * for its included pull-handle layout. Callers get an instance through the static bind or inflate
 * methods, which hand the layout id to ViewDataBinding and cast the object it builds. The view
 * references are then fixed for the life of the binding. Nothing here sets view content, so
 * callers write to the views directly through the public final fields.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.widget.LoadingView;
import com.draremex.saas.exam.R;
import com.draremex.saas.exam.view.ExamTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract so that ViewDataBinding's lookup for R.layout.fragment_exam can supply the concrete
 * subclass; code holds instances through this type and uses only the fields and the factories
 * below.
 */
public abstract class FragmentExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView AiTextBoth;

  @NonNull
  public final ImageView AiTextSingle;

  @NonNull
  public final AppCompatTextView aboutTime;

  @NonNull
  public final GifImageView aiBg;

  @NonNull
  public final GifImageView aiHeader;

  @NonNull
  public final ImageView aiJCWD;

  @NonNull
  public final ImageView aiJYFS;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ExamTextView etvMaterial;

  @NonNull
  public final ExamTextView etvQuestion;

  @NonNull
  public final LinearLayout flAnswerArea;

  @NonNull
  public final FrameLayout flResultArea;

  @NonNull
  public final RelativeLayout llAiAbout;

  @NonNull
  public final LinearLayoutCompat llAiDe1;

  @NonNull
  public final LinearLayoutCompat llAiDe2;

  @NonNull
  public final LinearLayoutCompat llAiJC;

  @NonNull
  public final LinearLayoutCompat llCommitAndAiDe;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout qaFragment;

  @NonNull
  public final AppCompatTextView rightAnswerForDebug;

  @NonNull
  public final ScrollView svMaterial;

  @NonNull
  public final NestedScrollView svQuestion;

  @NonNull
  public final ExamTextView tvAdvisoryAnswer;

  @NonNull
  public final AppCompatTextView tvAdvisoryAnswerLabel;

  @NonNull
  public final AppCompatTextView tvMaterialSeq;

  @NonNull
  public final AppCompatTextView tvMaterialTitle;

  @NonNull
  public final AppCompatTextView tvQuestionType;

  @NonNull
  public final AppCompatTextView tvQuestionTypeMaterial;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Unlike the other fields this is a binding, not a view, so the handle's own views are reached
   * through vPull's fields.
   */
  @NonNull
  public final ExamIncludeMaterialPullHandleBinding vPull;

  @NonNull
  public final View vSepLine;

  @NonNull
  public final View viewPlaceHolder;

  @NonNull
  public final WebView wvMaterial;

  @NonNull
  public final WebView wvQuestion;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass views in
   * exactly this order. Several parameters share a type, such as the eight AppCompatTextView ones,
   * so a swapped pair still compiles but leaves two fields pointing at each other's views.
   */
  public FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView AiTextBoth, ImageView AiTextSingle, AppCompatTextView aboutTime, GifImageView aiBg,
      GifImageView aiHeader, ImageView aiJCWD, ImageView aiJYFS, AppCompatButton btnCommit,
      ExamTextView etvMaterial, ExamTextView etvQuestion, LinearLayout flAnswerArea,
      FrameLayout flResultArea, RelativeLayout llAiAbout, LinearLayoutCompat llAiDe1,
      LinearLayoutCompat llAiDe2, LinearLayoutCompat llAiJC, LinearLayoutCompat llCommitAndAiDe,
      LoadingView loadingView, FrameLayout qaFragment, AppCompatTextView rightAnswerForDebug,
      ScrollView svMaterial, NestedScrollView svQuestion, ExamTextView tvAdvisoryAnswer,
      AppCompatTextView tvAdvisoryAnswerLabel, AppCompatTextView tvMaterialSeq,
      AppCompatTextView tvMaterialTitle, AppCompatTextView tvQuestionType,
      AppCompatTextView tvQuestionTypeMaterial, AppCompatTextView tvState,
      ExamIncludeMaterialPullHandleBinding vPull, View vSepLine, View viewPlaceHolder,
      WebView wvMaterial, WebView wvQuestion) {
    // The base class keeps the component and root view; _localFieldCount tells it how many
    // observed fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.AiTextBoth = AiTextBoth;
    this.AiTextSingle = AiTextSingle;
    this.aboutTime = aboutTime;
    this.aiBg = aiBg;
    this.aiHeader = aiHeader;
    this.aiJCWD = aiJCWD;
    this.aiJYFS = aiJYFS;
    this.btnCommit = btnCommit;
    this.etvMaterial = etvMaterial;
    this.etvQuestion = etvQuestion;
    this.flAnswerArea = flAnswerArea;
    this.flResultArea = flResultArea;
    this.llAiAbout = llAiAbout;
    this.llAiDe1 = llAiDe1;
    this.llAiDe2 = llAiDe2;
    this.llAiJC = llAiJC;
    this.llCommitAndAiDe = llCommitAndAiDe;
    this.loadingView = loadingView;
    this.qaFragment = qaFragment;
    this.rightAnswerForDebug = rightAnswerForDebug;
    this.svMaterial = svMaterial;
    this.svQuestion = svQuestion;
    this.tvAdvisoryAnswer = tvAdvisoryAnswer;
    this.tvAdvisoryAnswerLabel = tvAdvisoryAnswerLabel;
    this.tvMaterialSeq = tvMaterialSeq;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvQuestionType = tvQuestionType;
    this.tvQuestionTypeMaterial = tvQuestionTypeMaterial;
    this.tvState = tvState;
    this.vPull = vPull;
    this.vSepLine = vSepLine;
    this.viewPlaceHolder = viewPlaceHolder;
    this.wvMaterial = wvMaterial;
    this.wvQuestion = wvQuestion;
  }

  /**
   * Binds an already inflated fragment_exam root view using the app-wide default component from
   * DataBindingUtil. The view is expected to be that layout's root, since the lookup is keyed on
   * R.layout.fragment_exam.
   */
  public static FragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh fragment_exam hierarchy. As with LayoutInflater, root supplies layout
   * parameters and, when attachToRoot is true, also receives the new views; a fragment's container
   * takes false here because the fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View) but with an explicit component; the cast relies on the lookup for
   * R.layout.fragment_exam producing a subclass of this type.
   */
  @Deprecated
  public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exam);
  }

  @Deprecated
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one step, returning the binding
    // typed as ViewDataBinding.
    return (FragmentExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam, root, attachToRoot, component);
  }

  /**
   * Convenience for when no parent is known; delegates with the default component.
   */
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view's layout_ attributes have no parent to
    // resolve against, so whoever adds the view later must supply layout parameters.
    return (FragmentExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
  }
}
