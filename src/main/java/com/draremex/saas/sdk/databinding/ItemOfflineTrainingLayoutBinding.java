/*
 * Gives typed access to six text views of the item_offline_training_layout layout: tvCategory,
 * tvLocation, tvMustLearn, tvPeriod, tvPeriodTime and tvTitle. tvPeriodTime and tvTitle are
 * AppCompatTextView, so callers can use them as such without casting. Static factories inflate the
 * layout or wrap an existing view. The plain factories supply DataBindingUtil's default component
 * and forward to the deprecated overloads, which rely on ViewDataBinding to create the concrete
 * subclass that fills these fields through the constructor.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemOfflineTrainingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMustLearn;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPeriodTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters come in alphabetical order by field name, not in the slot order the subclass uses.
   * Each argument must therefore be matched by name when the subclass calls this constructor.
   */
  public ItemOfflineTrainingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategory, TextView tvLocation, TextView tvMustLearn,
      TextView tvPeriod, AppCompatTextView tvPeriodTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
    this.tvMustLearn = tvMustLearn;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTime = tvPeriodTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an unattached root, and no parent layout params are applied because no parent is
   * given.
   */
  @NonNull
  public static ItemOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOfflineTrainingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the binding component explicitly. The plain overloads above delegate
   * here, passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_training_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_training_layout, null, false, component);
  }

  /**
   * Passes R.layout.item_offline_training_layout so ViewDataBinding can pick the matching concrete
   * class for the view.
   */
  @Deprecated
  public static ItemOfflineTrainingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOfflineTrainingLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_offline_training_layout);
  }
}
