/*
 * Exposes each view of the fragment_course_ai layout that carries an id as a typed final field, so
 * calling code reaches them without findViewById or casts. The bind overloads wrap a view tree
 * that is already inflated, and the inflate overloads inflate the layout and wrap it in one call.
 * Every path ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_course_ai.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variant that takes one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;

/**
 * Declared abstract; FragmentCourseAiBindingImpl locates the views and hands them to the
 * constructor below.
 */
public abstract class FragmentCourseAiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aiText;

  @NonNull
  public final LinearLayout allContent;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final ImageView comImage;

  @NonNull
  public final TextView comText;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final LinearLayoutCompat good;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llHaveCom;

  @NonNull
  public final LinearLayout llOpenOrClose;

  @NonNull
  public final LinearLayoutCompat llToCom;

  @NonNull
  public final LinearLayoutCompat noGood;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayoutCompat veryGood;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentCourseAiBindingImpl passes 0, so no
   * observable fields are tracked.
   */
  public FragmentCourseAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aiText, LinearLayout allContent, ImageView closeImage,
      AppCompatTextView closeText, ImageView comImage, TextView comText, ImageView copy,
      LinearLayoutCompat good, LinearLayout llContent, LinearLayoutCompat llEmpty,
      LinearLayoutCompat llHaveCom, LinearLayout llOpenOrClose, LinearLayoutCompat llToCom,
      LinearLayoutCompat noGood, RecyclerView rvContent, LinearLayoutCompat veryGood) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views arrive by position, so this parameter order and the order of casts in the subclass
    // must stay in step; closeImage and comImage share a type, so swapping them would still
    // compile.
    this.aiText = aiText;
    this.allContent = allContent;
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.comImage = comImage;
    this.comText = comText;
    this.copy = copy;
    this.good = good;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llHaveCom = llHaveCom;
    this.llOpenOrClose = llOpenOrClose;
    this.llToCom = llToCom;
    this.noGood = noGood;
    this.rvContent = rvContent;
    this.veryGood = veryGood;
  }

  public static FragmentCourseAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving R.layout.fragment_course_ai to this
    // binding type.
    return (FragmentCourseAiBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_ai);
  }

  @NonNull
  public static FragmentCourseAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseAiBinding)inflateInternal(inflater, R.layout.fragment_course_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores layout_ attributes on the layout's root element.
    return (FragmentCourseAiBinding)inflateInternal(inflater, R.layout.fragment_course_ai, null, false, component);
  }
}
