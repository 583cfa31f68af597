/*
 * Holds typed references to a back image, a header text and a WebView from the
 * activity_load_image_web_view layout. Its static methods either bind an inflated view or inflate
 * the layout through ViewDataBinding and cast the result to this abstract type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ActivityLoadImageWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView header;
    @NonNull
    public final WebView webView;

    /**
     * Only stores the three views. The component, root and observed-field count pass on to
     * ViewDataBinding.
     */
    public ActivityLoadImageWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView header, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.header = header;
        this.webView = webView;
    }

    /**
     * The view must be the root of this layout's inflated tree for the cast to succeed.
     */
    public static ActivityLoadImageWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoadImageWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoadImageWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoadImageWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_load_image_web_view);
    }

    @Deprecated
    @NonNull
    public static ActivityLoadImageWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return (ActivityLoadImageWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_load_image_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoadImageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoadImageWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return (ActivityLoadImageWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_load_image_web_view, null, false, component);
    }
}
