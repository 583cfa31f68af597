/*
 * Typed handle on the activity_login_out layout, exposing its overlay title, content and confirm
 * text views and a top view as final fields. Static factories either inflate the layout or bind an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_out and cast the result to this type.
 */
package com.draremex.saas.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.user.R;

public abstract class ActivityLoginOutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOverlayConfirm;
    @NonNull
    public final TextView tvOverlayContent;
    @NonNull
    public final TextView tvOverlayTitle;
    @NonNull
    public final View viewOverlayTopTransparent;

    /**
     * The subclass supplies the views it found; _localFieldCount is the number of observable
     * fields that subclass watches.
     */
    public ActivityLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvOverlayConfirm
            , TextView tvOverlayContent
            , TextView tvOverlayTitle
            , View viewOverlayTopTransparent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOverlayConfirm = tvOverlayConfirm;
        this.tvOverlayContent = tvOverlayContent;
        this.tvOverlayTitle = tvOverlayTitle;
        this.viewOverlayTopTransparent = viewOverlayTopTransparent;

    }


    /**
     * root may be null; attachToRoot decides whether the new tree is added to root or only uses it
     * for layout parameters.
     */
    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is created detached and is not given
        // a parent's layout parameters.
        return (ActivityLoginOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_out, null, false, component);
    }

    public static ActivityLoginOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_login_out.
        return (ActivityLoginOutBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_out);
    }
}
