/*
 * Declares the typed fields for the live edit view layout: an input row with an EditText, an icon,
 * a send area and two TextViews. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.include_live_edit_view, and the bind overloads call ViewDataBinding.bind with the same
 * layout; each result is cast to this abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class IncludeLiveEditViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWarn;

  /**
   * _root and the component go to ViewDataBinding, and each child view is stored exactly as given,
   * so the caller must supply the children already resolved from that root.
   */
  public IncludeLiveEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInput, ImageView ivFlower, LinearLayout llBackground, LinearLayout sendBtn,
      TextView tvSend, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.ivFlower = ivFlower;
    this.llBackground = llBackground;
    this.sendBtn = sendBtn;
    this.tvSend = tvSend;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static IncludeLiveEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers of this overload never pick one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLiveEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the layout must map to a subclass of
    // it, or the cast throws ClassCastException.
    return (IncludeLiveEditViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_live_edit_view, null, false, component);
  }

  @NonNull
  public static IncludeLiveEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLiveEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent the
    // view is added to.
    return (IncludeLiveEditViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_live_edit_view, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument bind with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static IncludeLiveEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating one; the layout id tells the library
    // which binding to create for it.
    return (IncludeLiveEditViewBinding)ViewDataBinding.bind(component, view, R.layout.include_live_edit_view);
  }
}
