/*
 * Exposes the views of the item_week_to_offline layout as public final fields, alongside static
 * factories that inflate that layout or wrap an existing row. Compared with the exam row, this
 * layout adds llLiveAddress and tvOfflineTime and has no tvExamState. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_week_to_offline,
 * which create the concrete binding and fill the constructor's view arguments. The non-deprecated
 * overloads only supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.shadow.ShadowLayout;
import com.draremex.saas.sdk.R;

/**
 * Abstract: instances come from the factories below, which return a subclass built by the data
 * binding runtime.
 */
public abstract class ItemWeekToOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final LinearLayout llLiveAddress;

  @NonNull
  public final LinearLayout llLiveSubject;

  @NonNull
  public final LinearLayout llLiveTime;

  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseCert;

  @NonNull
  public final TextView tvCourseCompulsory;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOfflineTime;

  /**
   * Keeps the thirteen views found in the inflated tree. _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field tracking from it.
   */
  public ItemWeekToOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentPanel, LinearLayout llLiveAddress, LinearLayout llLiveSubject,
      LinearLayout llLiveTime, ShadowLayout slRoot, TextView tvCourseAddress, TextView tvCourseCert,
      TextView tvCourseCompulsory, TextView tvCourseName, TextView tvCourseTime,
      TextView tvExamScore, TextView tvItemType, TextView tvOfflineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.llLiveAddress = llLiveAddress;
    this.llLiveSubject = llLiveSubject;
    this.llLiveTime = llLiveTime;
    this.slRoot = slRoot;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseCert = tvCourseCert;
    this.tvCourseCompulsory = tvCourseCompulsory;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvExamScore = tvExamScore;
    this.tvItemType = tvItemType;
    this.tvOfflineTime = tvOfflineTime;
  }

  /**
   * A non-null root provides layout parameters. attachToRoot true also adds the inflated row to
   * root.
   */
  @NonNull
  public static ItemWeekToOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Plain factories forward to the component-taking overloads with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the row stays detached and gets no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemWeekToOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from item_week_to_offline rather than creating a new
   * one.
   */
  public static ItemWeekToOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekToOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this type ends here, and the layout id decides which binding class
    // is produced.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_week_to_offline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeekToOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_week_to_offline, null, false, component);
  }

  @Deprecated
  public static ItemWeekToOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an item_week_to_offline tree.
    return (ItemWeekToOfflineBinding)ViewDataBinding.bind(component, view, R.layout.item_week_to_offline);
  }
}
