/*
 * Binds a notice bean to a floating layout made of an avatar image, a title text and a clickable
 * root. setNotice stores the bean, raises dirty bit 0x1 and schedules a rebind. executeBindings
 * later reads and clears the dirty bits under the object lock, takes the title and the publisher's
 * avatar URL from the bean, and pushes them into the views. The text and the root share one cached
 * click listener that forwards taps to the bean's goNoticeDetail. A null bean clears the text, the
 * image URL and both listeners.
 */
package com.draremex.saas.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draremex.saas.sdk.BR;
import com.draremex.saas.sdk.R;

/**
 * 动态公告浮窗
 */
public class LayoutMessageNoticeFloatBindingImpl extends LayoutMessageNoticeFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mNoticeGoNoticeDetailAndroidViewViewOnClickListener;

    public LayoutMessageNoticeFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array. Slot 0 is the root ConstraintLayout and slots 1 and 2
        // are the avatar and content views. With no id map, these views are located by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMessageNoticeFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared only after mapBindings has read them. The root is then
        // tagged with this binding, and invalidateAll makes the first executeBindings run with
        // dirty bit 0x2.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the invalidate-all bit. Assigning it instead of OR-ing drops a pending notice
        // bit, and that does no harm because executeBindings tests both bits with the same 0x3
        // mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use, so a bit
            // raised on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notice variable is accepted. Any other id returns false, which tells the caller
        // the variable was not applied.
        if (BR.notice == variableId) {
            setNotice((com.draremex.saas.sdk.circle.remind.NoticeRemindBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.draremex.saas.sdk.circle.remind.NoticeRemindBean Notice) {
        // The bean is stored before the dirty bit is raised, so the next pass reads the new value.
        // Observers of BR.notice are notified before the rebind is scheduled.
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base was given a local field count of
        // 0. So field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setNotice that arrives during
            // this pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draremex.saas.sdk.circle.remind.NoticeRemindBean mLet_noticeTitle = mNotice;
        java.lang.String mLet_noticePublisherPublisherAvatar = null;
        com.draremex.saas.sdk.circle.remind.NoticePublisher mNoticePublisher = null;
        com.draremex.saas.sdk.databinding.LayoutMessageNoticeFloatBindingImpl.OnClickListenerImpl mLetNoticeGoNoticeDetailAndroidViewView = null;
        java.lang.String mLet_noticeTitleGetTitle = null;

        // Either bit, a notice change or a full invalidation, recomputes every value. When mNotice
        // is null, all the locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mLet_noticeTitle != null) {
                    // read let_noticeTitle.getTitle()
                    mLet_noticeTitleGetTitle = mLet_noticeTitle.getTitle();

                    // read let_noticeTitle.getPublisher()
                    mNoticePublisher = mLet_noticeTitle.getPublisher();

                    // the click listener is created once and reused
                    com.draremex.saas.sdk.databinding.LayoutMessageNoticeFloatBindingImpl.OnClickListenerImpl mNoticeGoNoticeDetailAndroidViewViewOnClickListener = this.mNoticeGoNoticeDetailAndroidViewViewOnClickListener;
                    if (mNoticeGoNoticeDetailAndroidViewViewOnClickListener == null) {
                        mNoticeGoNoticeDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mNoticeGoNoticeDetailAndroidViewViewOnClickListener = mNoticeGoNoticeDetailAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself here because the bean is non-null; for
                    // a null bean it would return null.
                    mLetNoticeGoNoticeDetailAndroidViewView = mNoticeGoNoticeDetailAndroidViewViewOnClickListener.setValue(mLet_noticeTitle);
                }
            // This test sits outside the bean test. A bean whose publisher is null still leaves
            // the avatar URL null.
            if (mNoticePublisher != null) {
                // read let_noticePublisher.getPublisherAvatar()
                mLet_noticePublisherPublisherAvatar = mNoticePublisher.getPublisherAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a null notice, bindImage gets a null URL plus the default portrait
            // drawable, and both the content and the root lose their click listener.
            com.draremex.saas.core.newFeature.utils.DataBindingAdapters.bindImage(this.avatar, mLet_noticePublisherPublisherAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.icon_default_portrait));
            this.content.setOnClickListener(mLetNoticeGoNoticeDetailAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, mLet_noticeTitleGetTitle);
            this.mboundView0.setOnClickListener(mLetNoticeGoNoticeDetailAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.draremex.saas.sdk.circle.remind.NoticeRemindBean value;
        public OnClickListenerImpl setValue(com.draremex.saas.sdk.circle.remind.NoticeRemindBean value) {
            this.value = value;
            // Returning null for a null bean lets the caller remove the view's listener instead of
            // installing one that would call goNoticeDetail on null.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // value is non-null whenever this listener is attached to a view, because setValue is
            // only called, and its result only used, inside the non-null notice branch.
            value.goNoticeDetail(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
