/*
 * Wires the study-room screen's views to a StudyRoomActivity. The constructor collects thirteen
 * views and an included top-bar binding from the inflated tree, creates three click listeners and
 * marks everything dirty. Setters and field-change callbacks set bits in mDirtyFlags under the
 * binding's lock. executeBindings later swaps those bits out and does only the work each bit calls
 * for. The activity is shared with the included top bar, which is invalidated, checked for pending
 * work and executed together with this binding. Clicks on three image views come back through
 * _internalCallbackOnClick, which picks an activity method by the listener's source id.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draremex.saas.sdk.BR;

/**
 * Implements Listener so the three click listeners can route each click back to this binding along
 * with an id.
 */
public class ActivityStudyRoomBindingImpl extends ActivityStudyRoomBinding implements com.draremex.saas.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    static {
        // Thirteen slots match the array size passed to mapBindings. Index 0 is the root
        // ConstraintLayout, and its include of layout_study_room_top_bar is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_study_room_top_bar"},
            new int[] {4},
            new int[] {com.draremex.saas.sdk.R.layout.layout_study_room_top_bar});
        // Views found only by id get fixed indices 5 to 12. Indices 1 to 3 are the clickable image
        // views, which are not in this table and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.rvMemberList, 5);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.bottomStatusBar, 6);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvBeginCounter, 7);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvStatus, 8);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.tvCounting, 9);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.danMuLayout, 10);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.groupCountDown, 11);
        sViewsWithIds.put(com.draremex.saas.sdk.R.id.bottomStatusBarGroup, 12);
    }

    public ActivityStudyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStudyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable field 0 for clTopBar, matching case 0 in
        // onFieldChange. Each cast depends on the index fixed in the static block, so the two must
        // change together.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.draremex.saas.sdk.databinding.LayoutStudyRoomTopBarBinding) bindings[4]
            , (com.draremex.saas.sdk.studyroom.ui.SingleLineAnimationDanMuLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Marks this binding as the container of the top-bar binding.
        setContainedBinding(this.clTopBar);
        // Clears the binding tags that mapBindings used to find these views.
        this.ivBackToTop.setTag(null);
        this.ivFocusMode.setTag(null);
        this.ivMiniMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.draremex.saas.sdk.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind sees every view and listener already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. executeBindings reads that bit as both
     * "push the activity to the top bar" and "attach click listeners". The included binding is
     * invalidated too, so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        clTopBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the top bar's are non-zero. The lock
     * guards only the local read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.activity and returns false for any other id. A value that is not a
     * StudyRoomActivity fails the cast with ClassCastException, while null is accepted and clears
     * the activity.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, so executeBindings passes the new activity to the top
     * bar without reattaching listeners. The click handlers read mActivity directly, so a new
     * activity takes effect for clicks immediately.
     */
    @Override
    public void setActivity(@Nullable com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the top bar so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clTopBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the top-bar binding, is handled; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClTopBar((com.draremex.saas.sdk.databinding.LayoutStudyRoomTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which signals that a
     * rebind is needed. Changes to single properties of the top bar return false.
     */
    private boolean onChangeClTopBar(LayoutStudyRoomTopBarBinding ClTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits for the next one. Example: after setActivity alone the flags are 0x2. Since 0x2 & 0x6
     * is non-zero, the top bar gets the activity; since 0x2 & 0x4 is zero, the listeners are left
     * as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity activity = mActivity;
        if ((dirtyFlags & 0x6L) != 0) {

            this.clTopBar.setActivity(activity);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBackToTop.setOnClickListener(mCallback24);
            this.ivFocusMode.setOnClickListener(mCallback22);
            this.ivMiniMode.setOnClickListener(mCallback23);
        }
        // Runs the top bar's pending bindings in this same pass, whatever flags were set.
        ViewDataBinding.executeBindingsOn(clTopBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity once and calls its method only when it is non-null, so a click
        // with no activity set does nothing. An unknown source id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.focusMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.miniMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.draremex.saas.sdk.studyroom.ui.StudyRoomActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.listScrollToTop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTopBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
