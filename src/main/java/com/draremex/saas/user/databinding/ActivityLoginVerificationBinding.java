/*
 * Typed handle on the activity_login_verification layout, holding its back image, send-code row,
 * title, phone and countdown text views, and a VerificationCodeView as final fields. Static
 * inflate and bind factories fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_verification, and the concrete subclass built there is cast back to this
 * type.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;
import com.draremex.saas.user.login.view.VerificationCodeView;

public abstract class ActivityLoginVerificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout rlSendCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVerDescTime;
    @NonNull
    public final TextView tvVerPhone;
    @NonNull
    public final VerificationCodeView vcvCode;

    /**
     * Views arrive already found by the subclass; the field count tells the base how many
     * observable fields it watches.
     */
    public ActivityLoginVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , LinearLayout rlSendCode
            , TextView tvTitle
            , TextView tvVerDescTime
            , TextView tvVerPhone
            , VerificationCodeView vcvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlSendCode = rlSendCode;
        this.tvTitle = tvTitle;
        this.tvVerDescTime = tvVerDescTime;
        this.tvVerPhone = tvVerPhone;
        this.vcvCode = vcvCode;

    }


    /**
     * root may be null; attachToRoot controls whether the inflated tree is added to it.
     */
    @NonNull
    public static ActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root.
        return (ActivityLoginVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_verification, null, false, component);
    }

    public static ActivityLoginVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_login_verification.
        return (ActivityLoginVerificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_verification);
    }
}
