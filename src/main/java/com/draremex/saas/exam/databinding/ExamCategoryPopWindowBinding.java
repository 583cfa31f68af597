/*
 * Binds the exam_category_pop_window layout, turning its buttons, radio options, dividers, mask
 * view, list, radio group and QMUIConstraintLayout into final typed fields. The constructor sets
 * each field once. Static factories either attach to an already inflated view or inflate the
 * layout. The overloads without a component fill in DataBindingUtil's default one and call the
 * deprecated overloads, which pass this layout id to ViewDataBinding and cast the result.
 */
package com.draremex.saas.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draremex.saas.core.ui.view.qmui.layout.QMUIConstraintLayout;
import com.draremex.saas.exam.R;

public abstract class ExamCategoryPopWindowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final AppCompatButton btnReset;
    @NonNull
    public final QMUIConstraintLayout clRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final View lineSecond;
    @NonNull
    public final View lineThird;
    @NonNull
    public final View mask;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioButton rbThird;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RadioGroup rgCategory;

    /**
     * Takes thirteen views, each stored in the field of the same name. A subclass must pass them
     * in this order, since divider, divider2, lineSecond, lineThird and mask all share the plain
     * View type and a swap would still compile.
     */
    public ExamCategoryPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, AppCompatButton btnReset,
            QMUIConstraintLayout clRoot, View divider, View divider2, View lineSecond, View lineThird, View mask, RadioButton rbFirst,
            RadioButton rbSecond, RadioButton rbThird, RecyclerView recyclerview, RadioGroup rgCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.clRoot = clRoot;
        this.divider = divider;
        this.divider2 = divider2;
        this.lineSecond = lineSecond;
        this.lineThird = lineThird;
        this.mask = mask;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.recyclerview = recyclerview;
        this.rgCategory = rgCategory;
    }

    /**
     * Uses the default component; the view is expected to be the root of an inflated
     * exam_category_pop_window.
     */
    public static ExamCategoryPopWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the shared ViewDataBinding lookup is cast to this type, so the view must come
     * from this layout.
     */
    @Deprecated
    public static ExamCategoryPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExamCategoryPopWindowBinding)ViewDataBinding.bind(component, view, R.layout.exam_category_pop_window);
    }

    /**
     * root may be null; attachToRoot decides whether the new tree is added to root or only takes
     * root's layout parameters.
     */
    @NonNull
    public static ExamCategoryPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamCategoryPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExamCategoryPopWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_category_pop_window, root, attachToRoot, component);
    }

    /**
     * The result has no parent and no parent layout parameters, so the caller decides where the
     * root view is placed.
     */
    @NonNull
    public static ExamCategoryPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExamCategoryPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExamCategoryPopWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exam_category_pop_window, null, false, component);
    }
}
