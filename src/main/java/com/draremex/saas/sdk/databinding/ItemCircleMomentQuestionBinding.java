/*
 * Holds typed references to the eleven views of R.layout.item_circle_moment_question and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type, so callers reach the views through the fields without
 * findViewById. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work.
 */
package com.draremex.saas.sdk.databinding;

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

import com.draremex.saas.sdk.R;

public abstract class ItemCircleMomentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView header;

    @NonNull
    public final TextView publisherName;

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
     * Stores each view exactly as passed. The subclass picks these views out of its bindings
     * array, so its argument order must match this parameter order, not the array index order.
     */
    public ItemCircleMomentQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView content, ImageView header, TextView publisherName,
            LinearLayout tag1, LinearLayout tag2, ImageView tagImage1, ImageView tagImage2,
            TextView tagName1, TextView tagName2, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
        this.publisherName = publisherName;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tagImage1 = tagImage1;
        this.tagImage2 = tagImage2;
        this.tagName1 = tagName1;
        this.tagName2 = tagName2;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ItemCircleMomentQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleMomentQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_circle_moment_question under root, attaching only when
        // attachToRoot is true, and casts the binding returned for that layout to this type.
        return (ItemCircleMomentQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_moment_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCircleMomentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleMomentQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attachment, so the returned root has no parent layout params
        // until the caller adds it to a container.
        return (ItemCircleMomentQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_moment_question, null, false, component);
    }

    public static ItemCircleMomentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleMomentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already shows this layout instead of inflating a new one; the cast
        // assumes view came from R.layout.item_circle_moment_question.
        return (ItemCircleMomentQuestionBinding)ViewDataBinding.bind(component, view, R.layout.item_circle_moment_question);
    }
}
