package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

public abstract class ItemCoursePackgeCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemCoursePackgeCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemCoursePackgeCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackgeCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoursePackgeCatalogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_packge_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursePackgeCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePackgeCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCoursePackgeCatalogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_packge_catalog, null, false, component);
  }

  public static ItemCoursePackgeCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePackgeCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePackgeCatalogBinding)bind(component, view, R.layout.item_course_packge_catalog);
  }
}
