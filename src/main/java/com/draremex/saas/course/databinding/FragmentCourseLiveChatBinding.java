/*
 * Exposes the five views with ids in fragment_course_live_chat as typed fields, among them two
 * RecyclerViews and a LiveEditView from this app's chat widget package. bind wraps an inflated
 * tree, and inflate builds one from R.layout.fragment_course_live_chat. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.course.R;
import com.draremex.saas.course.widget.chat.LiveEditView;

public abstract class FragmentCourseLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final LiveEditView liveEditView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvSubsection;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSubsectionTitle;

  /**
   * FragmentCourseLiveChatBindingImpl passes 0 for _localFieldCount.
   */
  public FragmentCourseLiveChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveEditView liveEditView, RecyclerView rvChat,
      RecyclerView rvSubsection, AppCompatTextView tvEmpty, AppCompatTextView tvSubsectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvChat and rvSubsection share a type, as do tvEmpty and tvSubsectionTitle, so the order in
    // which the subclass passes them is the only thing keeping each field on its own view.
    this.liveEditView = liveEditView;
    this.rvChat = rvChat;
    this.rvSubsection = rvSubsection;
    this.tvEmpty = tvEmpty;
    this.tvSubsectionTitle = tvSubsectionTitle;
  }

  public static FragmentCourseLiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseLiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this type.
    return (FragmentCourseLiveChatBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_live_chat);
  }

  @NonNull
  public static FragmentCourseLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned binding already holds every view
    // field.
    return (FragmentCourseLiveChatBinding)inflateInternal(inflater, R.layout.fragment_course_live_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCourseLiveChatBinding)inflateInternal(inflater, R.layout.fragment_course_live_chat, null, false, component);
  }
}
