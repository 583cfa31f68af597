/*
 * Gives typed access to three views of the dialog_share_multiple_channel layout: two
 * LinearLayoutCompat columns and a cancel TextView, which the constructor stores once in final
 * fields. Instances come from the static methods. The short bind and inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.draremex.saas.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.R;

public abstract class DialogShareMultipleChannelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat channels1stColumn;

  @NonNull
  public final LinearLayoutCompat channels2ndColumn;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; DialogShareMultipleChannelBindingImpl
   * passes 0 because it observes no fields.
   */
  public DialogShareMultipleChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat channels1stColumn,
      LinearLayoutCompat channels2ndColumn, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channels1stColumn = channels1stColumn;
    this.channels2ndColumn = channels2ndColumn;
    this.tvCancel = tvCancel;
  }

  /**
   * Forwards to the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static DialogShareMultipleChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned root view stays
   * detached from it.
   */
  @NonNull
  public static DialogShareMultipleChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from dialog_share_multiple_channel instead of creating one.
   */
  @Deprecated
  public static DialogShareMultipleChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShareMultipleChannelBinding)ViewDataBinding.bind(component, view, R.layout.dialog_share_multiple_channel);
  }

  @Deprecated
  @NonNull
  public static DialogShareMultipleChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShareMultipleChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multiple_channel, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned root view is attached to nothing until the caller adds it.
   */
  @NonNull
  public static DialogShareMultipleChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogShareMultipleChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShareMultipleChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_multiple_channel, null, false, component);
  }
}
