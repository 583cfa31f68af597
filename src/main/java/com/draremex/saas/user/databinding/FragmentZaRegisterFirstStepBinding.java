/*
 * Gives typed, final references to the views of the fragment_za_register_first_step layout, with
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. The views arrive once through the constructor, so callers read them directly instead of
 * searching by id. Each short bind or inflate overload fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. Inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in the inherited bind, both keyed by the same
 * layout id.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;
import com.draremex.saas.user.register.RegisterItem;

public abstract class FragmentZaRegisterFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final AppCompatEditText etDepartment;

  @NonNull
  public final RegisterItem itemArea;

  @NonNull
  public final RegisterItem itemAttribution;

  @NonNull
  public final RegisterItem itemCompany;

  @NonNull
  public final RegisterItem itemMinerCat;

  @NonNull
  public final RegisterItem itemNature;

  @NonNull
  public final TextView tvDepartmentLabel;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * the views in exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentZaRegisterFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNextStep, AppCompatEditText etDepartment,
      RegisterItem itemArea, RegisterItem itemAttribution, RegisterItem itemCompany,
      RegisterItem itemMinerCat, RegisterItem itemNature, TextView tvDepartmentLabel,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etDepartment = etDepartment;
    this.itemArea = itemArea;
    this.itemAttribution = itemAttribution;
    this.itemCompany = itemCompany;
    this.itemMinerCat = itemMinerCat;
    this.itemNature = itemNature;
    this.tvDepartmentLabel = tvDepartmentLabel;
    this.tvWelcome = tvWelcome;
  }

  public static FragmentZaRegisterFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZaRegisterFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (FragmentZaRegisterFirstStepBinding)bind(component, view, R.layout.fragment_za_register_first_step);
  }

  @NonNull
  public static FragmentZaRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZaRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflated root take its layout params from
    // that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentZaRegisterFirstStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_za_register_first_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZaRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // stays detached.
    return (FragmentZaRegisterFirstStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_za_register_first_step, null, false, component);
  }
}
