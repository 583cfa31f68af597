package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class DialogRegisterChooseTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final RecyclerView rvFirstTitle;

  @NonNull
  public final RecyclerView rvSecondTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateNewCat;

  @NonNull
  public final View vSearchBar;

  protected DialogRegisterChooseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etSearch, Group groupSearch, RecyclerView rvFirstTitle, RecyclerView rvSecondTitle, TextView tvCancel, TextView tvCreateNewCat, View vSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.groupSearch = groupSearch;
    this.rvFirstTitle = rvFirstTitle;
    this.rvSecondTitle = rvSecondTitle;
    this.tvCancel = tvCancel;
    this.tvCreateNewCat = tvCreateNewCat;
    this.vSearchBar = vSearchBar;
  }

  @NonNull
  public static DialogRegisterChooseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterChooseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRegisterChooseTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterChooseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRegisterChooseTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_choose_title, null, false, component);
  }

  public static DialogRegisterChooseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterChooseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegisterChooseTitleBinding)bind(component, view, R.layout.dialog_register_choose_title);
  }
}
