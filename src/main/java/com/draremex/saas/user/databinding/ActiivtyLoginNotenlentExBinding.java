/*
 * Declares the typed binding for the actiivty_login_notenlent_ex layout, holding its back image
 * and otherTe text views as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding with that layout id, and the object returned is the concrete subclass that maps
 * the views. The one- and three-argument forms only add the default binding component before
 * delegating.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class ActiivtyLoginNotenlentExBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView otherTe;

  /**
   * Called by the subclass once its views are located; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ActiivtyLoginNotenlentExBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView otherTe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.otherTe = otherTe;
  }

  @NonNull
  public static ActiivtyLoginNotenlentExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiivtyLoginNotenlentExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyLoginNotenlentExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActiivtyLoginNotenlentExBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_login_notenlent_ex, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActiivtyLoginNotenlentExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActiivtyLoginNotenlentExBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_login_notenlent_ex, null, false, component);
  }

  public static ActiivtyLoginNotenlentExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyLoginNotenlentExBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout, since the layout id decides which
    // binding class maps it and the result is cast to this type.
    return (ActiivtyLoginNotenlentExBinding)ViewDataBinding.bind(component, view, R.layout.actiivty_login_notenlent_ex);
  }
}
