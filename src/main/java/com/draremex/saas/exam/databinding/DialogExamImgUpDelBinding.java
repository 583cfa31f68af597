/*
 * Holds the six views of the dialog_exam_img_up_del layout as final fields and offers static ways
 * to get an instance: bind wraps a view that is already inflated, and inflate builds the layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result. DialogExamImgUpDelBindingImpl supplies the views through the constructor.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.exam.R;

public abstract class DialogExamImgUpDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final View dividerProtocol1;

  @NonNull
  public final View dividerProtocol2;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  /**
   * Takes the views a subclass has already resolved and passes _localFieldCount, the number of
   * observed fields, on to ViewDataBinding.
   */
  public DialogExamImgUpDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, View dividerProtocol1, View dividerProtocol2,
      TextView tvProtocolContent, TextView tvProtocolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dividerProtocol1 = dividerProtocol1;
    this.dividerProtocol2 = dividerProtocol2;
    this.tvProtocolContent = tvProtocolContent;
    this.tvProtocolTitle = tvProtocolTitle;
  }

  /**
   * Wraps an inflated view using the default component from DataBindingUtil.
   */
  public static DialogExamImgUpDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamImgUpDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamImgUpDelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExamImgUpDelBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exam_img_up_del);
  }

  @Deprecated
  @NonNull
  public static DialogExamImgUpDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the binding for the
    // new root view is returned.
    return (DialogExamImgUpDelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_img_up_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExamImgUpDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExamImgUpDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (DialogExamImgUpDelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_img_up_del, null, false, component);
  }
}
