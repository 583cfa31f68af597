/*
 * Declares the base binding for R.layout.fragment_qa_list_from_ep, with six non-null view fields:
 * the root LinearLayout content, a FrameLayout noData with its own TextView, a RecyclerView and
 * two more TextViews. It has no data logic, and the constructor only stores the views. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, filling in DataBindingUtil.getDefaultComponent() when none is passed.
 * FragmentQaListFromEpBindingImpl extends it and supplies the views from the inflated tree.
 */
package com.draremex.saas.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.qa.R;

public abstract class FragmentQaListFromEpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout noData;

  @NonNull
  public final TextView noDataToQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toQuestion;

  /**
   * Parameters arrive in field-name order, while FragmentQaListFromEpBindingImpl maps each one to
   * its array index. Adding a view therefore means keeping both places in step.
   */
  public FragmentQaListFromEpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout noData, TextView noDataToQuestion, RecyclerView recyclerView,
      TextView title, TextView toQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.noData = noData;
    this.noDataToQuestion = noDataToQuestion;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toQuestion = toQuestion;
  }

  @NonNull
  public static FragmentQaListFromEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent, when given, is passed through so inflation can use it for layout params.
   * attachToRoot decides whether the root is added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentQaListFromEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_list_from_ep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQaListFromEpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() filled in as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the result is a detached view tree.
   */
  @Deprecated
  @NonNull
  public static FragmentQaListFromEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_list_from_ep, null, false, component);
  }

  public static FragmentQaListFromEpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.fragment_qa_list_from_ep, because the
   * lookup is keyed on that id.
   */
  @Deprecated
  public static FragmentQaListFromEpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQaListFromEpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_qa_list_from_ep);
  }
}
