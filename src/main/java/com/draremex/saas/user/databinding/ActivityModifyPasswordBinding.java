/*
 * Typed handle on the activity_modify_password layout, exposing its new and repeat password
 * fields, SMS code field, clear and eye icons, phone number and get-code text views, and submit
 * button as final fields. The title bar is held as a nested IncludeTitleBarBinding from the core
 * module instead of a plain view, so its views are reached through that object. Static factories
 * supply DataBindingUtil's default component and delegate to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_modify_password, casting the concrete result to this type.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.databinding.IncludeTitleBarBinding;
import com.draremex.saas.user.R;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnModifyPassword;
    @NonNull
    public final EditText etPasswordNew;
    @NonNull
    public final EditText etPasswordRepeat;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final AppCompatImageView ivCLearBottom;
    @NonNull
    public final AppCompatImageView ivClearTop;
    @NonNull
    public final AppCompatImageView ivEyeTop;
    /**
     * A binding object for an included layout rather than a view; the subclass registers it as a
     * child so it rebinds with this one.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvSmsGet;

    /**
     * All views and the title bar binding are passed in by the subclass; _localFieldCount counts
     * the fields it observes.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnModifyPassword
            , EditText etPasswordNew
            , EditText etPasswordRepeat
            , EditText etSmsCode
            , AppCompatImageView ivCLearBottom
            , AppCompatImageView ivClearTop
            , AppCompatImageView ivEyeTop
            , IncludeTitleBarBinding titleBar
            , TextView tvPhoneNumber
            , TextView tvSmsGet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnModifyPassword = btnModifyPassword;
        this.etPasswordNew = etPasswordNew;
        this.etPasswordRepeat = etPasswordRepeat;
        this.etSmsCode = etSmsCode;
        this.ivCLearBottom = ivCLearBottom;
        this.ivClearTop = ivClearTop;
        this.ivEyeTop = ivEyeTop;
        this.titleBar = titleBar;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSmsGet = tvSmsGet;

    }


    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent layout parameters.
        return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
    }

    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from activity_modify_password.
        return (ActivityModifyPasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_modify_password);
    }
}
