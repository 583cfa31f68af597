/*
 * Abstract binding for the push message image dialog layout, giving typed references to a
 * ViewPager, a linear layout and an image view named finish, with no layout variables. The inflate
 * overloads build the layout and the binding together, and the bind overloads attach to an
 * existing view. The short forms supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draremex.saas.sdk.R;

public abstract class DialogPushMessageImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView finish;

    @NonNull
    public final LinearLayout llIn;

    @NonNull
    public final ViewPager vp;

    /**
     * Stores the three views the concrete subclass takes from its mapped array; none of them is
     * looked up again later.
     */
    public DialogPushMessageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView finish,
            LinearLayout llIn,
            ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.llIn = llIn;
        this.vp = vp;
    }

    @NonNull
    public static DialogPushMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPushMessageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPushMessageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params for the
        // inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogPushMessageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message_image, null, false, component);
    }

    public static DialogPushMessageImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPushMessageImageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for the layout id passed here and returns it as
        // the base type, hence the cast.
        return (DialogPushMessageImageBinding)ViewDataBinding.bind(component, view, R.layout.dialog_push_message_image);
    }
}
