/*
 * Declares the typed binding for the activity_change_env layout, exposing the etRnRoute text field
 * and the listView RecyclerView. The inflate and bind overloads resolve the layout through
 * ViewDataBinding with activity_change_env, and the one- and three-argument forms add the default
 * binding component before delegating to the deprecated overloads.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.user.R;

public abstract class ActivityChangeEnvBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRnRoute;

  @NonNull
  public final RecyclerView listView;

  /**
   * Views arrive in the order etRnRoute then listView; both are assigned by position, so a
   * subclass must pass them in that order.
   */
  public ActivityChangeEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRnRoute, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRnRoute = etRnRoute;
    this.listView = listView;
  }

  @NonNull
  public static ActivityChangeEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangeEnvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_env, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached to one.
    return (ActivityChangeEnvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_env, null, false, component);
  }

  public static ActivityChangeEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so the view must come from activity_change_env
    // for the cast to hold.
    return (ActivityChangeEnvBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_env);
  }
}
