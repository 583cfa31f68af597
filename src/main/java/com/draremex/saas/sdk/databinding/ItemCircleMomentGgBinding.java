/*
 * Declares typed handles for 22 id-tagged views of the item_circle_moment_gg layout and the static
 * bind and inflate entry points. The handles are final and set once by the constructor, which the
 * concrete binding calls with views it has already located. Each entry point ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_circle_moment_gg. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.draremex.saas.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.R;

/**
 * Generated Binding class.
 */
public abstract class ItemCircleMomentGgBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView header;

    @NonNull
    public final TextView imageCount;

    /**
     * The digits after ivPostImg follow the ids: ivPostImg11 holds iv_post_img_1_1, ivPostImg21
     * and ivPostImg22 hold iv_post_img_2_1 and iv_post_img_2_2, and the three ivPostImg3x fields
     * hold the iv_post_img_3_ views.
     */
    @NonNull
    public final ImageView ivPostImg11;

    @NonNull
    public final ImageView ivPostImg21;

    @NonNull
    public final ImageView ivPostImg22;

    @NonNull
    public final ImageView ivPostImg31;

    @NonNull
    public final ImageView ivPostImg32;

    @NonNull
    public final ImageView ivPostImg33;

    @NonNull
    public final LinearLayout llPicture1;

    @NonNull
    public final LinearLayout llPicture2;

    @NonNull
    public final LinearLayout llPicture3;

    @NonNull
    public final TextView publisherName;

    /**
     * rlImageSL is typed RelativeLayout, unlike the LinearLayout tag and picture rows, so changing
     * its container type means changing this field and the cast in the concrete binding together.
     */
    @NonNull
    public final RelativeLayout rlImageSL;

    @NonNull
    public final LinearLayout tag1;

    @NonNull
    public final LinearLayout tag2;

    @NonNull
    public final ImageView tagImage1;

    @NonNull
    public final ImageView tagImage2;

    @NonNull
    public final TextView tagName1;

    @NonNull
    public final TextView tagName2;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow field declaration order rather than layout order. Nine are ImageViews,
     * seven TextViews and five LinearLayouts, so swapping two of the same type compiles but fills
     * the wrong field.
     */
    public ItemCircleMomentGgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView header, TextView imageCount,
            ImageView ivPostImg11, ImageView ivPostImg21, ImageView ivPostImg22, ImageView ivPostImg31, ImageView ivPostImg32, ImageView ivPostImg33,
            LinearLayout llPicture1, LinearLayout llPicture2, LinearLayout llPicture3, TextView publisherName, RelativeLayout rlImageSL, LinearLayout tag1,
            LinearLayout tag2, ImageView tagImage1, ImageView tagImage2, TextView tagName1, TextView tagName2, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
        this.imageCount = imageCount;
        this.ivPostImg11 = ivPostImg11;
        this.ivPostImg21 = ivPostImg21;
        this.ivPostImg22 = ivPostImg22;
        this.ivPostImg31 = ivPostImg31;
        this.ivPostImg32 = ivPostImg32;
        this.ivPostImg33 = ivPostImg33;
        this.llPicture1 = llPicture1;
        this.llPicture2 = llPicture2;
        this.llPicture3 = llPicture3;
        this.publisherName = publisherName;
        this.rlImageSL = rlImageSL;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tagImage1 = tagImage1;
        this.tagImage2 = tagImage2;
        this.tagName1 = tagName1;
        this.tagName2 = tagName2;
        this.time = time;
        this.title = title;
    }

    /**
     * Both bind overloads resolve the concrete binding from the layout id
     * R.layout.item_circle_moment_gg, not from the view's class.
     */
    public static ItemCircleMomentGgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleMomentGgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCircleMomentGgBinding)ViewDataBinding.bind(component, view, R.layout.item_circle_moment_gg);
    }

    @NonNull
    public static ItemCircleMomentGgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleMomentGgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        return (ItemCircleMomentGgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_moment_gg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCircleMomentGgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleMomentGgBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates without a parent and without attaching; the caller adds getRoot to a container
        // itself.
        return (ItemCircleMomentGgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_moment_gg, null, false, component);
    }
}
