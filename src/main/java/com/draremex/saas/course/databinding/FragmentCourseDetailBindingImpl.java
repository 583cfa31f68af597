/*
 * Assembles the concrete binding for fragment_course_detail. One pass over the inflated tree fills
 * an array by the slots in sViewsWithIds, and the private constructor casts each slot into the
 * parent's fields. Nothing is bound from data, so executeBindings only clears mDirtyFlags.
 * invalidateAll sets that flag and hasPendingBindings reads it, each under the instance lock.
 */
package com.draremex.saas.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.course.R;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 17 belong to the ids below; slot 0 is the root FrameLayout. The id qa_content
     * here fills the qaContent field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestScrollView, 1);
        sViewsWithIds.put(R.id.tvCourseTitle, 2);
        sViewsWithIds.put(R.id.llOp, 3);
        sViewsWithIds.put(R.id.btnCollectVideo, 4);
        sViewsWithIds.put(R.id.btnDownloadVideo, 5);
        sViewsWithIds.put(R.id.tvScoreAward, 6);
        sViewsWithIds.put(R.id.tvCourseDesTitle, 7);
        sViewsWithIds.put(R.id.tvCourseDes, 8);
        sViewsWithIds.put(R.id.khzyLay, 9);
        sViewsWithIds.put(R.id.questionNum, 10);
        sViewsWithIds.put(R.id.tvKHZYStart, 11);
        sViewsWithIds.put(R.id.tvLectureTitle, 12);
        sViewsWithIds.put(R.id.rvLecture, 13);
        sViewsWithIds.put(R.id.qa_content, 14);
        sViewsWithIds.put(R.id.ivBizLogo, 15);
        sViewsWithIds.put(R.id.tvBizCopyRight, 16);
        sViewsWithIds.put(R.id.tvErrorTip, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen ids, so slot 17 (tvErrorTip) is the last valid index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, for example nestScrollView from 1 and ivBizLogo from 15; a view whose
        // type differs from its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root FrameLayout has no id entry and is read from slot 0; nestScrollView in slot 1
        // is a descendant of it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) returns it;
        // the tag is cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind; one bit is all this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind pass; view content is left to the calling code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
