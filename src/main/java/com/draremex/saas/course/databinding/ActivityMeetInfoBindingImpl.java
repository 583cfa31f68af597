/*
 * Binds a meeting course object and an owning activity to a meeting-info screen that includes a
 * nested meeting-info layout. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, reads the cover URL
 * and the meeting's button text, status text, visibility and route handler, and pushes them into
 * the views and into the nested binding. The owner is read only when the clickable image is
 * tapped, and a tap finishes the owner activity if one is set.
 */
package com.draremex.saas.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draremex.saas.core.newFeature.utils.DataBindingAdapters;
import com.draremex.saas.course.BR;
import com.draremex.saas.course.R;
import com.draremex.saas.course.generated.callback.OnClickListener;

public class ActivityMeetInfoBindingImpl extends ActivityMeetInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used; slot 0 is the root, and the layout included under it gets
        // its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_meeting_info"}, new int[]{5}, new int[]{R.layout.layout_meeting_info});
        // No view is found by resource id alone; every bound view is located through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This is the included layout's binding; lifecycle owner, invalidation, pending-state checks
     * and execution are all forwarded to it.
     */
    @Nullable
    private final LayoutMeetingInfoBinding mboundView01;
    @NonNull
    private final AppCompatImageView mboundView2;
    // variables
    private OnClickListenerImpl mCourseVoMeetingHandleRouteAndroidViewViewOnClickListener;

    // OnClickListener Callbacks
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityMeetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (an image) and slots 4 and 3 (two text views) become the public fields of the
        // superclass, in that argument order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only to locate views during mapping, so they are cleared
        // afterwards.
        this.ivMeetCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.draremex.saas.course.databinding.LayoutMeetingInfoBinding) bindings[5];
        // Registering the included binding makes it part of this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMeetOp.setTag(null);
        this.tvMeetStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x4, which satisfies both the 0x6
                // test and the 0x4 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so callers wait for both levels.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.owner == variableId) {
            setOwner((com.draremex.saas.course.activity.MeetInfoActivity) variable);
        }
        else if (BR.courseVo == variableId) {
            setCourseVo((com.draremex.saas.course.bean.MeetingCourseVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable com.draremex.saas.course.activity.MeetInfoActivity Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the owner is used only at click time, so
            // setting it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }
    @Override
    public void setCourseVo(@Nullable com.draremex.saas.course.bean.MeetingCourseVo CourseVo) {
        this.mCourseVo = CourseVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseVo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBtnText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBizPlaybackStatusStr = null;
        com.draremex.saas.course.bean.MeetingCourseVo courseVo = mCourseVo;
        boolean androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBtnVisibility = false;
        java.lang.String courseVoCoverImageUrl = null;
        com.draremex.saas.course.bean.MeetingPlayInfoVo courseVoMeeting = null;
        OnClickListenerImpl courseVoMeetingHandleRouteAndroidViewViewOnClickListener = null;

        // 0x6 covers courseVo (0x2) and a full refresh (0x4); after setOwner alone the flags are
        // 0x1, and 0x1 & 0x6 = 0 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null course, every local stays null or false, so the views below receive
                // null text, a null URL and a false visibility value.
                if (courseVo != null) {
                    // read courseVo.coverImageUrl
                    courseVoCoverImageUrl = courseVo.getCoverImageUrl();
                    // read courseVo.meeting
                    courseVoMeeting = courseVo.getMeeting();
                }


                if (courseVoMeeting != null) {
                    // read courseVo.meeting.btnText
                    androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBtnText = courseVoMeeting.getBtnText();

                    // One listener instance is reused across passes; only the meeting it points at
                    // changes.
                    if (mCourseVoMeetingHandleRouteAndroidViewViewOnClickListener == null) {
                        mCourseVoMeetingHandleRouteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null meeting, so no click handler is attached in
                    // that case.
                    courseVoMeetingHandleRouteAndroidViewViewOnClickListener = mCourseVoMeetingHandleRouteAndroidViewViewOnClickListener.setValue(courseVoMeeting);
                    // read courseVo.meeting.bizPlaybackStatusStr
                    androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBizPlaybackStatusStr = courseVoMeeting.getBizPlaybackStatusStr();
                    // read courseVo.meeting.btnVisibility
                    androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBtnVisibility = courseVoMeeting.getBtnVisibility();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is handed to the image adapter together with the URL, which
            // may be null.
            DataBindingAdapters.bindImage(this.ivMeetCover, courseVoCoverImageUrl, AppCompatResources.getDrawable(this.ivMeetCover.getContext(), R.drawable.ic_meeting_cover_placeholder));
            // The nested layout receives the same meeting object, possibly null, before it is
            // executed below.
            this.mboundView01.setPlayInfo(courseVoMeeting);
            DataBindingAdapters.bindVisibility(this.tvMeetOp, androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBtnVisibility);
            this.tvMeetOp.setOnClickListener(courseVoMeetingHandleRouteAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetOp, androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetStatus, androidxDatabindingViewDataBindingSafeUnboxCourseVoMeetingBizPlaybackStatusStr);
        }
        // The close listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
        }
        // Runs the nested binding after its play info has been set in this pass.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.draremex.saas.course.bean.MeetingPlayInfoVo value;
        public OnClickListenerImpl setValue(com.draremex.saas.course.bean.MeetingPlayInfoVo value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's click listener in
            // the same call.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this,arg0);
            value.handleRoute(arg0);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // owner
        com.draremex.saas.course.activity.MeetInfoActivity Owner = mOwner;
        // owner != null
        boolean ownerJavaLangObjectNull = false;

        // If no owner was ever set, the click does nothing.
        ownerJavaLangObjectNull = (Owner) != (null);
        if (ownerJavaLangObjectNull) {
            Owner.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): owner
        flag 1 (0x2L): courseVo
        flag 2 (0x4L): _all
    flag mapping end*/
}
