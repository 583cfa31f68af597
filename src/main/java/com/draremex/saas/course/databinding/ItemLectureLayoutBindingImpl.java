/*
 * Copies the lecture's name into tvLectureName and batches updates with a dirty-flag word.
 * setLectureVo and invalidateAll set bits in mDirtyFlags and call requestRebind, which makes
 * ViewDataBinding run executeBindings later. executeBindings takes and clears the flags under the
 * object lock and writes the text only when a bit in mask 0x3 is set. The constructor maps the two
 * views from the inflated root, clears their tags and forces the first full bind.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draremex.saas.course.BR;
import com.draremex.saas.course.bean.CourseLectureBean;

public class ItemLectureLayoutBindingImpl extends ItemLectureLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no views looked up by id.
        // The two views are located through tags in the layout, and the constructor clears those
        // tags afterwards.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // flag 0 (0x1L): lectureVo, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1;

    public ItemLectureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root ConstraintLayout and index 1
        // is the name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLectureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLectureName.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings writes the name even
        // if setLectureVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind bit. executeBindings tests mask 0x3, so this
                // bit alone is enough to update the text.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lectureVo id is recognised, and any other id returns false so the caller knows
        // the value was not applied. The cast throws ClassCastException if the value is not a
        // CourseLectureBean.
        if (BR.lectureVo == variableId) {
            setLectureVo((CourseLectureBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLectureVo(@Nullable CourseLectureBean LectureVo) {
        this.mLectureVo = LectureVo;
        synchronized(this) {
            // Bit 0x1 marks the lecture as changed. The OR keeps any full-rebind bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for BR.lectureVo are notified before the rebind is requested.
        notifyPropertyChanged(BR.lectureVo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setLectureVo that runs during this
            // call leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lectureVoName = null;
        CourseLectureBean lectureVo = mLectureVo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null lecture leaves lectureVoName null, so the text view is given null text.
                // Example: flags 0x1 with a name of "Intro" set the text to Intro, while flags 0
                // skip both blocks.
                if (lectureVo != null) {
                    // read lectureVo.name
                    lectureVoName = lectureVo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLectureName, lectureVoName);
        }
    }
}
