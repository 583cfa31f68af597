/*
 * Declares the view handles for the profile sampling camera screen and the static entry points
 * that produce them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_profile_sampling layout, and the result is cast to this
 * type. The one bindable variable, mActivity, is what the subclass reads when a click arrives.
 * setActivity is left abstract so the subclass can record the change and schedule a rebind.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.core.ui.view.AutoFitTextureView;
import com.draremex.saas.sdk.R;
import com.draremex.saas.sdk.mine.activity.ProfileSamplingActivity;

public abstract class ActivityProfileSamplingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivOpenAlbum;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final ImageView ivSwitchCamera;
    @NonNull
    public final ImageView ivTakeShot;
    @NonNull
    public final TextView tvRetakePhoto;
    @NonNull
    public final TextView tvSampleGuide;
    @NonNull
    public final TextView tvUsePhoto;
    @NonNull
    public final AutoFitTextureView txPreview;
    @NonNull
    public final View vPreviewHover;
    @NonNull
    public final View vSampleOutline;
    /**
     * This field is set only through setActivity. It stays null until a caller assigns it, and
     * getActivity returns it unchanged.
     */
    @Bindable
    public ProfileSamplingActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * follow this parameter order, so the subclass must pass its array entries in the same order.
     */
    public ActivityProfileSamplingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivCancel, ImageView ivOpenAlbum, ImageView ivPreview, ImageView ivSwitchCamera, ImageView ivTakeShot, TextView tvRetakePhoto, TextView tvSampleGuide, TextView tvUsePhoto, AutoFitTextureView txPreview, View vPreviewHover, View vSampleOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivCancel = ivCancel;
        this.ivOpenAlbum = ivOpenAlbum;
        this.ivPreview = ivPreview;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivTakeShot = ivTakeShot;
        this.tvRetakePhoto = tvRetakePhoto;
        this.tvSampleGuide = tvSampleGuide;
        this.tvUsePhoto = tvUsePhoto;
        this.txPreview = txPreview;
        this.vPreviewHover = vPreviewHover;
        this.vSampleOutline = vSampleOutline;
    }

    /**
     * An implementation must store the activity and request a rebind. Null is an accepted value.
     */
    public abstract void setActivity(@Nullable ProfileSamplingActivity activity);

    @Nullable
    public ProfileSamplingActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityProfileSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileSamplingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root.
        return (ActivityProfileSamplingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_sampling, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProfileSamplingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root.
        return (ActivityProfileSamplingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_sampling, root, attachToRoot, component);
    }

    public static ActivityProfileSamplingBinding bind(@NonNull View view) {
        // Builds the binding over an already-inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileSamplingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the given view.
        return (ActivityProfileSamplingBinding) ViewDataBinding.bind(component, view, R.layout.activity_profile_sampling);
    }
}
