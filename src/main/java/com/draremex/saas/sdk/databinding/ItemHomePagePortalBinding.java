/*
 * Gives typed access to the views of the item_home_page_portal layout, which exposes a single
 * RecyclerView. The short inflate and bind overloads fill in the default binding component and
 * forward to the overloads that take a component. Those overloads pass this layout's resource id
 * to the ViewDataBinding base class, which builds the concrete binding instance.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.sdk.R;

/**
 * Abstract so that the view lookup and dirty tracking can live in a subclass, while callers only
 * ever see the public view field.
 */
@SuppressWarnings("unused")
public abstract class ItemHomePagePortalBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so the list can be read as soon as inflate or bind returns,
   * before any adapter is attached.
   */
  @NonNull
  public final RecyclerView rvHomeCfg;

  /**
   * Subclasses pass the views they located; the local field count goes to the base class, which
   * uses it for observable field tracking.
   */
  public ItemHomePagePortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeCfg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeCfg = rvHomeCfg;
  }

  @NonNull
  public static ItemHomePagePortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePagePortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from item_home_page_portal, and returns the binding for it
   * using the default component.
   */
  public static ItemHomePagePortalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePagePortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePagePortalBinding>inflateInternal(inflater, R.layout.item_home_page_portal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePagePortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater applies no parent layout
    // parameters to the new root.
    return ViewDataBinding.<ItemHomePagePortalBinding>inflateInternal(inflater, R.layout.item_home_page_portal, null, false, component);
  }

  @Deprecated
  public static ItemHomePagePortalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base lookup is keyed by this layout's id.
    return (ItemHomePagePortalBinding)bind(component, view, R.layout.item_home_page_portal);
  }
}
