/*
 * Declares the binding type for the activity_net_video layout, holding its frame layout as a
 * public field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using that same layout id.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public abstract class ActivityNetVideoBinding extends ViewDataBinding {

    /**
     * This is the only view exposed, and it is taken from the frame with id fl_video in the
     * layout.
     */
    @NonNull
    public final FrameLayout flVideo;

    /**
     * Subclasses pass in the frame they found while mapping the layout, along with the binding
     * component and the count of observed fields.
     */
    public ActivityNetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout flVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
    }

    @NonNull
    public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent and no attachment, then uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view hierarchy is returned detached,
        // and the caller must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_net_video, null,
                false, component);
    }

    @Deprecated()
    @NonNull
    public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_net_video, root,
                attachToRoot, component);
    }

    public static ActivityNetVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static ActivityNetVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic result of ViewDataBinding.bind to this layout's binding
        // type.
        return (ActivityNetVideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_net_video);
    }
}
