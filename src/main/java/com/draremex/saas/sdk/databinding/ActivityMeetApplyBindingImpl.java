/*
 * Concrete binding for activity_meet_apply that pushes one CourseRegisterBean into three views.
 * setMeet, or setVariable with BR.meet, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads the category, course
 * name and cover URL from the bean, and applies them through binding adapters. invalidateAll sets
 * the separate bit 0x2, so a full pass also runs when no bean was ever set.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

public class ActivityMeetApplyBindingImpl extends ActivityMeetApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions appear here, at slots 4 to 7. Slots 1 to 3, the cover,
        // title and category, are found by mapBindings through their binding tags, and slot 0 is
        // the root, which gives the array size of 8.
        sViewsWithIds.put(R.id.ivNavBack, 4);
        sViewsWithIds.put(R.id.tvMeetPeriod, 5);
        sViewsWithIds.put(R.id.tvMeetApplyNum, 6);
        sViewsWithIds.put(R.id.tvMeetOp, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeetApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: ivNavBack is the second parameter but sits
        // in slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views that carry expressions, since those tags were only
        // needed for mapBindings to locate them.
        this.ivMeetCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeetCategory.setTag(null);
        this.tvMeetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, labelled null in the mapping below, which means rebind everything. It
                // is kept apart from the meet bit 0x1.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for any other id, so a generic caller learns that the variable isn't part
        // of this layout.
        if (BR.meet == variableId) {
            setMeet((com.draremex.saas.sdk.findclass.bean.CourseRegisterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeet(@Nullable com.draremex.saas.sdk.findclass.bean.CourseRegisterBean Meet) {
        // Stores the bean before setting the bit, so a pass triggered by requestRebind reads the
        // new value. notifyPropertyChanged then tells observers of BR.meet.
        this.mMeet = Meet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meet);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setMeet that runs during this pass re-sets
        // the bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draremex.saas.sdk.findclass.bean.CourseRegisterBean meet = mMeet;
        java.lang.String meetCategoryText = null;
        java.lang.String meetCourseName = null;
        java.lang.String meetCoverUrl = null;

        // The mask 0x3 covers both bits. After only setMeet the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the pass runs. After invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null.
                if (meet != null) {
                    // read meet.categoryName
                    meetCategoryText = meet.getCategoryName();
                    // read meet.courseName
                    meetCourseName = meet.getCourseName();
                    // read meet.coverUrl
                    meetCoverUrl = meet.getCoverUrl();
                }


                // A fixed prefix literal is always prepended. With a null bean or a null category
                // name, Java concatenation produces the prefix followed by the four letters null.
                meetCategoryText = "\u7c7b\u76ee\uff1a" + meetCategoryText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL, possibly null, goes to the app's image adapter together with a null
            // third argument.
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindImage(this.ivMeetCover, meetCoverUrl, null);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetCategory, meetCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetTitle, meetCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meet
        flag 1 (0x2L): null
    flag mapping end*/
}
