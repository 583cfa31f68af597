/*
 * Declares the data-binding holder for the screening item layout: an arrow ImageView, a
 * LinearLayout and a CheckBox held in the tvName field. The class is abstract.
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind pick the concrete subclass for
 * R.layout.item_screening_item and return it, which these methods cast to this type. Every entry
 * point ends in one of those two library calls, keyed by the same layout ID.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class ItemScreeningItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as CheckBox even though the name suggests plain text, so checked state can be read and
   * set through this field.
   */
  @NonNull
  public final CheckBox tvName;

  /**
   * The concrete subclass calls this with views it has already located; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public ItemScreeningItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llRoot, CheckBox tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemScreeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
    // so both paths use the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_screening_item, since that layout ID is what
   * ViewDataBinding.bind uses to find the matching subclass.
   */
  public static ItemScreeningItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the inflater itself attaches the root when attachToRoot is true, so no addView call is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_screening_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScreeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and a false attach flag always produce a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_screening_item, null, false, component);
  }

  @Deprecated
  public static ItemScreeningItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout ID.
    return (ItemScreeningItemBinding)ViewDataBinding.bind(component, view, R.layout.item_screening_item);
  }
}
