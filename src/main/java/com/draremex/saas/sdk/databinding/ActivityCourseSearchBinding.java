/*
 * Gives typed access to nine views of the activity_course_search layout, among them an
 * AppCompatEditText, a RecyclerView, an AppCompatTextView and several TextViews. Callers get an
 * instance from the static inflate or bind overloads. These pass R.layout.activity_course_search
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores each view in its final
 * field.
 */
package com.draremex.saas.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.draremex.saas.sdk.R;

public abstract class ActivityCourseSearchBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView clearLast;

    /**
     * Typed as AppCompatEditText rather than EditText, so AppCompat methods are reachable without
     * a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;

    @NonNull
    public final android.widget.ImageView iconSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lastSearchList;

    @NonNull
    public final android.widget.TextView lastSearchTitle;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View searchBg;

    @NonNull
    public final android.widget.FrameLayout searchContent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSearchText;

    /**
     * Views are passed by position, so the concrete subclass must supply them in this order.
     * Swapping two parameters of the same type, such as clearLast and tvCancel, would compile but
     * would attach each field to the other view.
     */
    public ActivityCourseSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView clearLast
            , androidx.appcompat.widget.AppCompatEditText etSearch
            , android.widget.ImageView iconSearch
            , androidx.recyclerview.widget.RecyclerView lastSearchList
            , android.widget.TextView lastSearchTitle
            , android.view.View searchBg
            , android.widget.FrameLayout searchContent
            , android.widget.TextView tvCancel
            , androidx.appcompat.widget.AppCompatTextView tvSearchText
            ) {
        // ViewDataBinding must be set up with the component, root and local field count before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearLast = clearLast;
        this.etSearch = etSearch;
        this.iconSearch = iconSearch;
        this.lastSearchList = lastSearchList;
        this.lastSearchTitle = lastSearchTitle;
        this.searchBg = searchBg;
        this.searchContent = searchContent;
        this.tvCancel = tvCancel;
        this.tvSearchText = tvSearchText;
    }

    // methods
    @Deprecated
    public static ActivityCourseSearchBinding bind (@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast means this only makes sense for a view tree that was inflated from
        // activity_course_search.
        return (ActivityCourseSearchBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_course_search);
    }

    @androidx.annotation.NonNull
    public static ActivityCourseSearchBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and continues in the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCourseSearchBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false for attach return the inflated tree detached, without
        // parent-based layout parameters for its root.
        return (ActivityCourseSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_search, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityCourseSearchBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCourseSearchBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The only path that forwards a caller-chosen parent and attach flag to inflateInternal.
        return (ActivityCourseSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_search, root, attachToRoot, component);
    }

    public static ActivityCourseSearchBinding bind (@NonNull android.view.View view) {
        // Binds a view tree that is already inflated, using the default component through the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


}
