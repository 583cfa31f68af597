/*
 * Gives typed access to the item_home_page_to_do layout: a name text, a "more" text, a container
 * and a RecyclerView. Callers get an instance through inflate or bind. The short overloads add the
 * default component, and the component-taking overloads pass this layout's id to ViewDataBinding,
 * which creates the concrete subclass.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

@SuppressWarnings("unused")
public abstract class ItemHomePageToDoBinding extends ViewDataBinding {
  /**
   * Title text of the item, found by R.id.name.
   */
  @NonNull
  public final TextView name;

  /**
   * Text view found by R.id.to_more; click handling, if any, is attached by the caller.
   */
  @NonNull
  public final TextView toMore;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view rather than an inner
   * child.
   */
  @NonNull
  public final LinearLayout todayLiveContainer;

  /**
   * Nested list found by R.id.today_live_recycler; it has no adapter until the caller sets one.
   */
  @NonNull
  public final RecyclerView todayLiveRecycler;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order; mixing up
   * the two TextViews would not fail the cast.
   */
  public ItemHomePageToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView toMore, LinearLayout todayLiveContainer,
      RecyclerView todayLiveRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.toMore = toMore;
    this.todayLiveContainer = todayLiveContainer;
    this.todayLiveRecycler = todayLiveRecycler;
  }

  @NonNull
  public static ItemHomePageToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_page_to_do, since the lookup is keyed by that layout's id.
   */
  public static ItemHomePageToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged, and null is accepted.
    return ViewDataBinding.<ItemHomePageToDoBinding>inflateInternal(inflater, R.layout.item_home_page_to_do, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePageToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not applied
    // here.
    return ViewDataBinding.<ItemHomePageToDoBinding>inflateInternal(inflater, R.layout.item_home_page_to_do, null, false, component);
  }

  @Deprecated
  public static ItemHomePageToDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup matching R.layout.item_home_page_to_do.
    return (ItemHomePageToDoBinding)bind(component, view, R.layout.item_home_page_to_do);
  }
}
