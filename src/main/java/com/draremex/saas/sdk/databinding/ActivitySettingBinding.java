/*
 * Exposes the settings screen's rows and labels, an included title bar binding, and the static
 * factories that build them from the activity_setting layout. The rows are LinearLayouts and the
 * texts are TextViews. titleBar is a nested binding of the title bar layout from the core package,
 * not a plain view. No bindable variable is declared, so callers wire click handling and text onto
 * these fields after inflate or bind. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_setting layout and casts the result to this type.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.sdk.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAboutUs;
    @NonNull
    public final LinearLayout llAccountSecurity;
    @NonNull
    public final LinearLayout llPrivacyAgreement;
    @NonNull
    public final LinearLayout llSelfCollect;
    @NonNull
    public final LinearLayout llThirdDataCollect;
    @NonNull
    public final LinearLayout llYSSetting;
    /**
     * This is a child binding rather than a view, so the title bar's own views are reached through
     * its fields.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvAccountSecurity;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvModifyCompany;
    @NonNull
    public final TextView tvPrivacyAgreement;
    @NonNull
    public final TextView tvYSSetting;
    /**
     * Thirteen handles follow the binding component, the root and the local field count. A
     * subclass must pass them in this parameter order, because each one is assigned to the field
     * of the same name.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAboutUs, LinearLayout llAccountSecurity, LinearLayout llPrivacyAgreement, LinearLayout llSelfCollect, LinearLayout llThirdDataCollect, LinearLayout llYSSetting, IncludeTitleBarBinding titleBar, TextView tvAboutUs, TextView tvAccountSecurity, TextView tvLoginOut, TextView tvModifyCompany, TextView tvPrivacyAgreement, TextView tvYSSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAboutUs = llAboutUs;
        this.llAccountSecurity = llAccountSecurity;
        this.llPrivacyAgreement = llPrivacyAgreement;
        this.llSelfCollect = llSelfCollect;
        this.llThirdDataCollect = llThirdDataCollect;
        this.llYSSetting = llYSSetting;
        this.titleBar = titleBar;
        this.tvAboutUs = tvAboutUs;
        this.tvAccountSecurity = tvAccountSecurity;
        this.tvLoginOut = tvLoginOut;
        this.tvModifyCompany = tvModifyCompany;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvYSSetting = tvYSSetting;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Standalone inflation, with no parent and nothing attached.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new hierarchy is added to root.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Builds the binding over a view already inflated from activity_setting instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }
}
